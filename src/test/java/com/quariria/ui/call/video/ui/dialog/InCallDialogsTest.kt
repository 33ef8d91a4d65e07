/*
 * Opens the gift, time-sale and mission dialogs as real fragments through
 * TestActivity.showDialogFragment, drives them with touches and clicks, and checks what they
 * report back: the sendGift callback, the result bundle, or the tab they show. After each
 * interaction the tests call idle(), which advances the main looper by one second, so posted work
 * and the click guard have passed before anything is read. The gift tests open the dialog through
 * openGifts and reach the first gift cell through firstGift, so the pager and its grid must
 * already be laid out when a cell is touched.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R
import com.quariria.data.model.GiftData
import com.quariria.data.model.MissionData
import com.quariria.data.model.MissionStatsData
import com.quariria.data.model.MissionType
import com.quariria.ui.call.mission.ui.DailyMissionFragment
import com.quariria.ui.call.mission.ui.WeeklyMissionFragment
import com.quariria.ui.test.TestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The in-call dialogs opened the way the call screens open them (showDialogFragment), hosted by TestActivity. */
@RunWith(RobolectricTestRunner::class)
class InCallDialogsTest {
    /**
     * JUnit creates a new instance for every test, so each test gets its own TestActivity with no
     * dialogs left over.
     */
    private val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

    // the clicks go through SafeClick / setFirstClickEvent, which drop a click within 600 ms of the start
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * crystal is the price of one gift. Every gift built here is on page 1, on sale and allowed to
     * combo, the same positions that InCallRulesTest varies.
     */
    private fun gift(code: String, crystal: Int) =
        GiftData(code, "name $code", 1, crystal, 1, 0, 0, 0, 1, "n", "y", "desc $code", "", "", "y", 100)

    /**
     * Sends a down/up pair at (1,1) with the same timestamp through dispatchTouchEvent. The cell's
     * touch handling then runs as it would for a finger, rather than only its click listener.
     */
    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * crystals is the member's balance, which the dialog checks against price times combo. The
     * default list holds g1 at 30 and g2 at 50, so the first cell is g1.
     */
    private fun openGifts(crystals: Int, gifts: ArrayList<GiftData> = arrayListOf(gift("g1", 30), gift("g2", 50))): GiftItemBottomDialog {
        val dialog = activity.showDialogFragment(GiftItemBottomDialog.TAG, GiftItemBottomDialog::class.java, bundleOf(
            GiftItemBottomDialog.KEY_GIFT_LIST to gifts,
            GiftItemBottomDialog.KEY_IS_CALLER to true,
            GiftItemBottomDialog.KEY_USER_CRYSTAL_COUNT to crystals,
            GiftItemBottomDialog.KEY_MEMBER_SEX to "m",
            GiftItemBottomDialog.KEY_IS_FROM_VIDEO_TOK to true)) as GiftItemBottomDialog
        idle()
        return dialog
    }

    private fun firstGift(dialog: GiftItemBottomDialog): View {
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. The holder is
        // fetched for currentItem, because position 0 need not be the page on screen.
        val pager = dialog.mBinding.viewPager.getChildAt(0) as RecyclerView
        val page = pager.findViewHolderForAdapterPosition(dialog.mBinding.viewPager.currentItem)!!.itemView
        return page.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0).findViewById(R.id.button_item)
    }

    @Test
    fun giftDialogSendsTheTappedGiftWithItsCombo() {
        val dialog = openGifts(crystals = 100)
        var sent: List<Any>? = null
        dialog.sendGift = { _, code, combo, crystal -> sent = listOf(code, combo, crystal) }
        val item = firstGift(dialog)
        // Two taps on the same cell make a combo of 2 for g1.
        tap(item)
        tap(item)
        idle()
        assertEquals(true, dialog.isSelectItem.value)
        dialog.mBinding.buttonItemSend.performClick()
        idle()
        // The callback receives code, combo and unit price: g1, 2 and 30. The dialog then
        // dismisses itself.
        assertEquals(listOf("g1", 2, 30), sent)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun giftDialogRefusesWhatTheBalanceCannotPay() {
        val dialog = openGifts(crystals = 40)
        var sent = false
        dialog.sendGift = { _, _, _, _ -> sent = true }
        val item = firstGift(dialog)
        tap(item)
        // There is no idle between the taps, so both land inside one combo.
        tap(item)   // 2 x 30 > 40
        dialog.mBinding.buttonItemSend.performClick()
        idle()
        assertFalse(sent)
        // The send is refused silently: the callback never runs, and the dialog stays open for
        // another choice.
        assertTrue(dialog.isAdded)
    }

    @Test
    fun aGiftListWithNothingOnSaleOpensWithNoPages() {
        // The only gift is off sale (useYn "n"), so no page is built. The dialog still opens with
        // an empty pager instead of failing.
        val dialog = openGifts(crystals = 100, gifts = arrayListOf(gift("g1", 30).copy(useYn = "n")))
        assertTrue(dialog.isAdded)
        assertEquals(0, dialog.mBinding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun timeSaleDialogReportsTheChoice() {
        val results = mutableListOf<Bundle>()
        // The fourth argument receives the dialog's result bundle, and each result is collected in
        // order.
        val dialog = activity.showDialogFragment(TimeSaleDialogFragment.TAG, TimeSaleDialogFragment::class.java, null, { results.add(it) }) as TimeSaleDialogFragment
        idle()
        dialog.mBinding.openBtn.performClick()
        idle()
        // The open button reports OPEN_TIME_SALE under TIME_SALE_KEY, and single() shows it
        // reported exactly once.
        assertEquals(TimeSaleDialogFragment.OPEN_TIME_SALE, results.single().getString(TimeSaleDialogFragment.TIME_SALE_KEY))
    }

    @Test
    fun missionDialogShowsTheMissionsTabAndSwitchesTabs() {
        // The weekly mission has 1200 of 3600 seconds done, so its progress text reads 20 min 0 s
        // out of 60 min in the Korean format asserted below.
        val week = MissionData(timeCurrentSecond = 1200, timeMaxSecond = 3600, jewelMaxCount = 100, allReward = "50", endDate = "1893456000")
        val stats = MissionStatsData(MissionData(timeMaxSecond = 1800, endDate = "1893456000"), weekMission = week)
        val dialog = activity.showDialogFragment(MissionBottomDialog.TAG, MissionBottomDialog::class.java, bundleOf(
            MissionBottomDialog.KEY_MISSION_TYPE to MissionType.MISSION_DAY_TIME,
            MissionBottomDialog.KEY_MISSION_STATE_DATA to stats)) as MissionBottomDialog
        idle()
        // A daily-type mission opens on the daily fragment, yet the weekly button is shown because
        // the stats also carry a week mission.
        assertTrue(dialog.childFragmentManager.findFragmentById(R.id.missionDetailContainer) is DailyMissionFragment)
        assertEquals(View.VISIBLE, dialog.mBinding.btnWeeklyMission.visibility)

        dialog.mBinding.btnWeeklyMission.performClick()
        idle()
        val weekly = dialog.childFragmentManager.findFragmentById(R.id.missionDetailContainer) as WeeklyMissionFragment
        // After the switch, the weekly fragment shows the week's allReward as its bonus and the
        // 1200/3600 time progress.
        assertEquals("50", weekly.mBinding.tvBonusReward.text.toString())
        assertEquals("20분 0초 / 60분", weekly.mBinding.containerTimeMission.findViewById<android.widget.TextView>(R.id.text_mission_progress).text.toString())
    }
}
