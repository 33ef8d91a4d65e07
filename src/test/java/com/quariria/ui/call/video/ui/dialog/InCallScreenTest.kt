/*
 * Robolectric tests that run a full incoming video call and then work the dialogs and overlays
 * opened from the call screens. Each test starts with openCall. It seeds both members on the
 * server, hands the app a push for the partner's call, lets the receive service accept it, and
 * opens the chosen call activity. It also connects the partner as a raw socket.io client whose
 * received messages pile up in heard. Tests then act as the partner through peerSend, click views,
 * wait for dialogs by tag, and check both the UI and the member records read back through standin.
 * startServer must run first, since url reads the lateinit server, and stop then releases the
 * socket, the RTC engines, the shared conversation, the REST cookie, the countdown timer and the
 * server, in that order.
 */
package com.quariria.ui.call.video.ui.dialog

import android.Manifest
import android.content.Intent
import android.util.Base64
import android.view.View
import android.webkit.CookieManager
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.quariria.MainScreen.Companion.idle
import com.quariria.MainScreen.Companion.waitFor
import com.quariria.R
import com.quariria.StandInServer
import com.quariria.call.ConversationHelper
import com.quariria.call.data.VideoInstance
import com.quariria.call.session.SessionHelper
import com.quariria.data.rest.RestApiManager
import com.quariria.service.call.CallAction
import com.quariria.service.call.receive.VideoReceiveForegroundService
import com.quariria.ui.call.video.ui.VideoTokActivity
import com.quariria.ui.call.video.ui.VideoTokFuegoActivity
import com.quariria.util.AppConfig
import com.quariria.util.CountDownUtil
import com.quariria.util.resource.ResourceHelper
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The in-call dialogs opened from the video call screen, in a call against the stand-in server:
 * the partner calls as a plain socket.io client; the app takes the call.
 */
@RunWith(RobolectricTestRunner::class)
class InCallScreenTest {
    /**
     * Member number of the app's own account: it goes into the login cookie and is the RTC uid the
     * partner's engine waits to see.
     */
    private val me = 701
    /**
     * Member number of the caller; its engine joins the RTC channel with this uid, and reports and
     * favorites are checked against it.
     */
    private val partner = 702
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A process-wide instance from getInstance, so stop clears its conversation before the next
     * test reuses it.
     */
    private val helper = ConversationHelper.getInstance()
    private var peer: Socket? = null
    /**
     * Filled on the socket.io callback thread while the test thread scans it with first, hence a
     * copy-on-write list.
     */
    private val heard = CopyOnWriteArrayList<JSONObject>()
    private lateinit var server: StandInServer
    /**
     * Read through a getter so it only touches server after startServer has assigned it.
     */
    private val url get() = server.url

    @Before
    fun startServer() {
        server = StandInServer()
        // The memNo cookie is how the app identifies as member me to the server.
        CookieManager.getInstance().setCookie(AppConfig.URL_COOKIE_HOST, "memNo=$me")
        // Both permissions are granted up front so the call code's permission checks pass without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun stop() {
        // Null when openCall failed before the partner's socket was made.
        peer?.close()
        SessionHelper.destroyEngines()
        RtcEngine.destroy()
        helper.clearConversation()
        RestApiManager.setCookie("")   // the call session handed the REST client the login cookie
        CountDownUtil.stopTimer()   // the jewel lack countdown runs on a timer thread
        server.close()
    }

    /**
     * Server-side helper; an empty query asks for the path with memNo alone, and the result is
     * read as a JSON record.
     */
    private fun standin(path: String, memNo: Int, query: String = "") = server.standin(path, memNo, query)

    /**
     * Puts cmd into the given object itself and emits it on the "message" event; peer!! throws if
     * no call has been opened yet.
     */
    private fun peerSend(cmd: String, data: JSONObject = JSONObject()) = peer!!.emit("message", data.put("cmd", cmd))

    /**
     * The cast throws if the current conversation holds no VideoInstance, so it is only read after
     * openCall.
     */
    private val video get() = helper.videoData as VideoInstance

    /**
     * The partner (of the other sex) calls; the app takes the call from its push, opens [screen] as
     * the receive service starts it, and both sides meet on the call socket and the RTC channel.
     */
    private fun <T : FragmentActivity> openCall(mySex: String, screen: Class<T>, myJewel: Int = 10000): T {
        // Any value other than "m" gives a male partner.
        val partnerSex = if (mySex == "m") "f" else "m"
        standin("setup", partner, "&jewel=10000&memSex=$partnerSex")
        // booster=1 gives the app's member the single booster the booster tests wait for.
        standin("setup", me, "&jewel=$myJewel&memSex=$mySex&booster=1")
        // tokServ and referer both point at the server, so the call socket and page requests reach
        // it; the partner's age 30 is what the profile card later shows.
        val call = JSONObject().put("memNo", me).put("memSex", mySex).put("ptrNo", partner).put("ptrChatName", "member$partner")
            .put("ptrSex", partnerSex).put("ptrAge", 30).put("tokServ", url).put("referer", url).put("photoUploadUrl", "${url}upload")
        // The call data travels as a string under "etc", as a push payload would carry it.
        helper.receiveVideoTokFromPush(JSONObject().put("etc", call.toString()).put("title", "member$partner calls").put("msg", "call")) {}
        // The push started the receive service; nextStartedService hands over that intent, and the
        // service is built, created and started with start id 1.
        val service = Robolectric.buildService(VideoReceiveForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // A second start command with the accept action, start id 2, takes the call.
        service.onStartCommand(Intent().putExtra("call_action", CallAction.DO_ACCEPT), 0, 2)
        idle(100)
        // The accept started an activity; its intent is retargeted so the same extras open either
        // call screen.
        val intent = shadowOf(app).nextStartedActivity.setClass(app, screen)
        // forceNew keeps this socket off any connection already open in the process; the query
        // marks the partner as the caller of me.
        peer = IO.socket(url, IO.Options().apply { query = "isCaller=y&chatMember=$me&memNo=$partner"; forceNew = true }).apply {
            // The listener goes on before connect so no early message is missed.
            on("message") { args -> heard += args[0] as JSONObject }
            connect()
        }
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // waitFor ends once the lambda gives a non-null value: rank data present and a non-empty
        // gift list.
        waitFor { video.rankData?.takeIf { video.giftItemInfo?.isNotEmpty() == true } }
        idle(1000)   // the call screen's clicks drop what comes within 600 ms of the start
        return activity
    }

    private fun openCall(mySex: String, myJewel: Int = 10000): VideoTokActivity = openCall(mySex, VideoTokActivity::class.java, myJewel)

    /**
     * The reified as? D gives null for a missing, unresumed or differently typed fragment, so the
     * wait goes on until the right dialog is resumed.
     */
    private inline fun <reified D> dialog(activity: FragmentActivity, tag: String): D =
        waitFor { activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed } as? D }

    private fun VideoTokActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Lets the work posted by the click run before the caller checks anything.
        idle(100)
    }

    @Test
    fun theRankBadgeAndStatusShowTheScoreTheGiftsEarned() {
        val activity = openCall("f")
        peerSend("reqSendGift", JSONObject().put("itemCode", "G005").put("combo", 1))   // 300 jewels: rank 3
        waitFor { video.rankData?.takeIf { it.totalScore == 300 } }
        idle(100)
        val badge = activity.findViewById<View>(R.id.btn_ranking)
        // createdFromResId tells which drawable resource the badge background came from.
        assertEquals(R.drawable.ranking_3, shadowOf(badge.background).createdFromResId)
        activity.click(R.id.btn_ranking)
        val status = dialog<NewRankingStatusDialog>(activity, NewRankingStatusDialog.TAG)
        assertEquals("300", status.mBinding.textRankingScore.text.toString())

        status.mBinding.btnInformation.performClick()
        val info = dialog<NewRankingInformationDialog>(activity, NewRankingInformationDialog.TAG)
        // takeIf turns false into null, so the wait lasts until the flag is true.
        waitFor { info.isRankingInformation.value?.takeIf { it } }
    }

    @Test
    fun aBoosterIsUsedFromTheBoosterDialog() {
        val activity = openCall("f")
        // One remaining booster comes from booster=1 in the setup of me.
        waitFor { video.rewardData?.takeIf { video.rankBoosterRemainCount == 1 } }
        activity.click(R.id.btn_booster)
        val booster = dialog<NewRankingUseBoosterDialog>(activity, NewRankingUseBoosterDialog.TAG)
        // Before use the dialog reports the booster off.
        assertEquals(false, booster.isRankingBoosterOn.value)
        booster.mBinding.btnUseBooster.performClick()
        idle(100)   // the confirmation binds its buttons on the next frame
        // The latest dialog is the confirmation; its right button confirms the use.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        waitFor { booster.isRankingBoosterOn.value?.takeIf { it } }
        // The server record shows the single booster spent.
        assertEquals(0, standin("member", me).getInt("boosterCnt"))
    }

    @Test
    fun theProfileDialogShowsThePartnerMarksAFavoriteAndOpensThePhoto() {
        val activity = openCall("m")
        val card = activity.findViewById<View>(R.id.btn_show_profile)   // the detail UI's partner card
        waitFor { card.findViewById<TextView>(R.id.text_profile_nickname).text.toString().takeIf { it == "member$partner" } }
        // Matches the ptrAge of 30 sent in the call data.
        assertTrue(card.findViewById<TextView>(R.id.text_profile_info).text.startsWith("30"))
        activity.click(R.id.btn_show_profile)
        val profile = dialog<ProfileInTokDialog>(activity, ProfileInTokDialog.TAG)
        assertEquals("member$partner", profile.mBinding.textNickname.text.toString())
        assertEquals(View.VISIBLE, profile.mBinding.btnBookmark.visibility)

        profile.mBinding.btnBookmark.performClick()
        waitFor { video.favoritePartner?.takeIf { it } }
        // The bookmark reaches the server as the first entry of the favorites of me.
        assertEquals(partner, standin("member", me).getJSONArray("favorites").getInt(0))

        // The photo list must load before the default image can open it.
        waitFor { profile.photoList.value?.takeIf { it.isNotEmpty() } }
        profile.mBinding.btnDefaultImage.performClick()   // the partner's photo opens in the photo viewer
        assertTrue(dialog<ImageShowDialog>(activity, ImageShowDialog.TAG).pagerList.isNotEmpty())
    }

    @Test
    fun thePayersGiftDialogShowsThePaybackCoachMark() {
        val activity = openCall("m")
        waitFor { video.showPaybackCoachMark.takeIf { it } }
        activity.click(R.id.btn_gift_box)
        val coach = dialog<PaybackCoachDialog>(activity, PaybackCoachDialog.TAG)
        idle(700)
        assertEquals(View.VISIBLE, coach.requireView().findViewById<View>(R.id.coachContainer).visibility)   // the call's coach mark flag shows it
        coach.requireView().findViewById<View>(R.id.coachContainer).performClick()
        idle(100)
        // The tap on the coach container dismisses the coach dialog.
        assertTrue(!coach.isAdded)
    }

    @Test
    fun theReportSendsTheSnapshotWithItsReason() {
        val activity = openCall("m")
        // the partner's camera joins the RTC channel (after the app's engine: creating one
        // releases every engine of the process, as the SDK keeps one)
        val info = heard.first { it.optString("cmd") == "getConnectionInfo" }
        var seesMe = false
        RtcEngine.create(app, "", object : IRtcEngineEventHandler() {
            // Becomes true only when the joined uid is me, and stays true after that.
            override fun onUserJoined(uid: Int, elapsed: Int) { seesMe = seesMe || uid == me }
        }).apply {
            enableVideo()
            joinChannel(null, info.getString("channel"), "", partner)
        }
        waitFor { seesMe.takeIf { it } }
        activity.click(R.id.btn_urgent)
        val report = dialog<UrgentVideoTokUserDialog>(activity, UrgentVideoTokUserDialog.TAG)
        val reasons = report.mBinding.radioGroup
        // The report offers five reasons.
        assertEquals(5, reasons.childCount)
        report.mBinding.btnUrgent.performClick()      // no reason written: refused
        idle(700)
        // With no reason written, the report dialog stays open.
        assertTrue(report.isAdded)

        (reasons.getChildAt(1) as RadioButton).isChecked = true
        report.mBinding.editTextInputUrgentReason.setText("rude words")
        report.mBinding.btnUrgent.performClick()
        val sent = waitFor { standin("member", partner).getJSONArray("reportsAgainst").optJSONObject(0) }
        // The reason at child index 1 reaches the server as slct "2".
        assertEquals("2", sent.getString("slct"))
        assertEquals("rude words", sent.getString("conts"))
        // One snapshot name goes with the report.
        assertEquals(1, sent.getJSONArray("viewnames").length())
    }

    @Test
    fun aPhotoFromThePartnerOpensInTheImageViewer() {
        val activity = openCall("m")
        // The image bytes are fetched from the server so the partner sends a real picture.
        val bytes = java.net.URL("${url}res/img/photo.png").readBytes()
        // NO_WRAP keeps line breaks out of the encoded string.
        peerSend("sendPhotoMessage", JSONObject().put("photo", Base64.encodeToString(bytes, Base64.NO_WRAP)))
        // Each try idles first so the chat list can bind the new row, then returns the first row
        // holding a background container.
        val item = waitFor {
            idle(100)
            (0 until activity.recyclerViewChat.childCount).firstNotNullOfOrNull { activity.recyclerViewChat.getChildAt(it).findViewById<View>(R.id.container_background) }
        }
        item.performClick()
        val viewer = dialog<ImageShowDialog>(activity, ImageShowDialog.TAG)
        // A single photo opens without the multi-image paging.
        assertEquals(false, viewer.multipleImages.value)
        viewer.mBinding.btnClose.performClick()
        idle(100)
        assertTrue(!viewer.isAdded)
    }

    @Test
    fun aGiftFromThePartnerPlaysItsAnimation() {
        var loaded = false
        // Gift resources are checked and loaded before the call, so the animations have their
        // files.
        ResourceHelper.checkVersion(app, ResourceHelper.GIFT_ITEM_RESOURCE_FOLDER, object : ResourceHelper.CheckVersionListener {
            override fun onSuccess() { loaded = true }
            override fun onFail(message: String) {}
            override fun onDownload(percent: Int) {}
        })
        waitFor { loaded.takeIf { it } }
        val activity = openCall("f")
        val animation = activity.mBinding.layoutUiAnimation
        // a webp gift: its images fly up one by one (each leaves the container when its flight ends)
        var flying = 0
        // Counts each ImageView added; removals are ignored, so the count only grows.
        animation.animationViewGiftItemWebp.findViewById<android.view.ViewGroup>(R.id.container_webp).setOnHierarchyChangeListener(object : android.view.ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) { if (child is android.widget.ImageView) flying++ }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        peerSend("reqSendGift", JSONObject().put("itemCode", "G003").put("combo", 1))
        waitFor { flying.takeIf { it > 0 } }

        peerSend("reqSendGift", JSONObject().put("itemCode", "G002").put("combo", 1))   // a Lottie gift
        // The Lottie path is chosen by item code, so it must end in the G002 folder's file.
        waitFor { activity.mAnimationViewModel.filePathLottieAnimation.value?.takeIf { it.endsWith("G002/G002.json") } }
        // the Lottie view holds the gift's animation and is told to play it (Robolectric's window
        // reports itself gone, so the drawable itself waits)
        val lottie = animation.animationGiftItemLottie
        // Waits for both the loaded composition and the play flag.
        waitFor { lottie.composition?.takeIf { lottie.playLottieAnimation == true } }
        waitFor { animation.textVideoTokNewAnimationItemName.text.takeIf { it == "Heart" } }   // its name tag
    }

    /** Taps the Compose node whose merged text passes [matches]. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun tap(compose: ComposeView, matches: (String) -> Boolean) = waitFor {
        (compose.getChildAt(0) as? ViewRootForTest)?.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            ?.firstOrNull { n -> matches(n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: "") }
            ?.config?.getOrNull(SemanticsActions.OnClick)?.action
    }.invoke().also { idle(100) }

    @Test
    fun aPayerShortOfJewelsSeesTheCountdownAndPaysFromTheCall() {
        val activity = openCall("m", myJewel = 50)   // the partner's price: the first minute, then short
        // The warning must carry a whole number of seconds left.
        waitFor { activity.mBinding.textWarningJewelLack.text.toString().takeIf { it.matches(Regex("Not enough jewels\nThe call ends in \\d+ s")) } }
        // Waits for the layer flag to turn false.
        waitFor { activity.mViewModel.isJewelLackLayerExpand.value?.takeIf { !it } }   // folds after 3 s

        activity.click(R.id.btn_go_to_charge)
        val compose = dialog<JewelPurchaseDialog>(activity, JewelPurchaseDialog.TAG).mBinding.composeView
        // Overlay drawing is reported as allowed before the payment starts.
        ShadowSettings.setCanDrawOverlays(true)
        tap(compose) { it == "Do pay" }
        tap(compose) { it == "Payment card" }
        tap(compose) { "pay button text" in it }
        // The payment page opens as an activity whose postValue starts with buySlct=.
        waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.getStringExtra("postValue")?.startsWith("buySlct=") == true } }
        assertTrue(activity.isFinishing)   // the call goes on floating while the pay page opens
    }

    @Test
    fun thePaybackRollingLeavesTheMissionPagerRolling() {
        val activity = openCall("m")
        // Called on the UI thread, as the session listener's calls are.
        activity.runOnUiThread { activity.controlSessionListener.onGetPaybackStats(listOf("paid back 10", "paid back 20")) }
        // The page before the rolling starts, so any change afterwards counts as a move.
        val page = activity.missionViewPager.currentItem
        waitFor { activity.missionViewPager.currentItem.takeIf { it != page } }
    }

    @Test
    fun theFuegoScreenOpensItsSettingsBoosterProfileAndPhoto() {
        val activity = openCall("f", VideoTokFuegoActivity::class.java)
        val binding = activity.mBinding
        // the simple UI's reward shows, as the detail UI's does (its binding handed its includes no view model)
        assertEquals(View.VISIBLE, binding.simpleUiContainer.rewardContainer.btnReward.visibility)
        binding.controlContainer.btnSetting.performClick()
        val settings = dialog<VideoTokSettingBottomDialog>(activity, VideoTokSettingBottomDialog.TAG)
        idle(700)
        settings.mBinding.btnReport.performClick()
        idle(100)
        // Tapping report closes the settings dialog.
        assertTrue(!settings.isAdded)

        waitFor { video.rewardData }
        binding.controlContainer.btnBooster.performClick()
        val booster = dialog<NewRankingBoosterDialog>(activity, NewRankingBoosterDialog.TAG)
        booster.mBinding.btnUseBooster.performClick()
        idle(100)
        // This confirmation uses btn_purchase rather than btn_right.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_purchase).performClick()
        waitFor { booster.isRankingBoosterOn.value?.takeIf { it } }
        booster.dismiss()
        // Lets the dismissal and the click guard settle before the next tap.
        idle(700)

        binding.detailUiContainer.tvNickName.performClick()
        val profile = dialog<ProfileInVideoCallDialog>(activity, ProfileInVideoCallDialog.TAG)
        profile.requireView().findViewById<View>(R.id.btn_follow).performClick()
        // optInt gives 0 for an empty array, so the wait lasts until the follow lands as the first
        // entry.
        waitFor { standin("member", me).getJSONArray("follows").optInt(0).takeIf { it == partner } }
        waitFor { profile.photoList.value?.takeIf { it.isNotEmpty() } }
        profile.requireView().findViewById<View>(R.id.container_user_profile_image).performClick()
        // The profile photo opens the photo viewer with at least one page.
        assertTrue(dialog<ImageShowDialog>(activity, ImageShowDialog.TAG).pagerList.isNotEmpty())
    }

    @Test
    fun aTapOnTheFuegoScreenWhileTheRewardDetailIsOpenOnlyClosesIt() {
        val activity = openCall("f", VideoTokFuegoActivity::class.java)   // a man calls: his reward detail opens after the first 20 s
        // Moves the clock past the 20 s before the reward detail can open.
        idle(20000)
        // The reward countdown must reach zero or below.
        waitFor { activity.mViewModel.rewardTimer.value?.takeIf { it <= 0 } }
        activity.mBinding.detailUiContainer.rewardContainer.root.performClick()
        waitFor { activity.mViewModel.isShowRewardDetail.value?.takeIf { it } }
        idle(700)
        activity.mBinding.controlContainer.btnSetting.performClick()
        idle(700)
        // The tap on settings closes the reward detail only.
        assertEquals(false, activity.mViewModel.isShowRewardDetail.value)
        // The settings dialog was never added.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag(VideoTokSettingBottomDialog.TAG))
    }
}
