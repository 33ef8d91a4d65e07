/*
 * Shows one member's profile inside a multi-chat room as a dimmed dialog and routes the actions
 * taken on it: messaging, video tok requests, gifts, reports, bans and owner mute controls.
 * initData copies the argument bundle into flags, initView renders the profile through setProfile
 * and asks the session for the jewel count, and the binding receives this dialog so the layout can
 * reach its public flags and listeners. Each child dialog opened from here is kept in a field,
 * cleared by that dialog's dismiss callback, and closed from onDismiss. The host must assign
 * takeSnapshot and the three navigation lambdas before the matching action runs, because they are
 * lateinit.
 */
package com.quariria.ui.chat.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.BridgeData
import com.quariria.data.model.MultiChat
import com.quariria.data.model.MultiChatData
import com.quariria.data.model.MultiChatProfileMemberData
import com.quariria.data.model.ReportData
import com.quariria.data.model.RoomType
import com.quariria.databinding.DialogProfileInChatBinding
import com.quariria.multichat.BaseMultiChatControlSession.MultiChatSendMessage
import com.quariria.multichat.GiftItemDialog
import com.quariria.multichat.MultiChatApi
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.chat.MultiChatViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.ImageDetailDialog
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.ui.sub.SubActivity
import com.quariria.util.ActivityUtil
import com.quariria.util.AnimationUtil
import com.quariria.util.AppConfig
import com.quariria.util.AvStatus
import com.quariria.util.CommonUtil
import com.quariria.util.PreferenceManager
import com.quariria.util.ReduceToast
import com.quariria.util.SafeClick
import com.quariria.util.image.ImageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

class ProfileInChatDialog : BaseDialogFragment<DialogProfileInChatBinding>() {
    companion object {
        val TAG = "ProfileInChatDialog"
        /**
         * Put under "profileKey" in the dismiss result whenever the dialog closes because it
         * navigated elsewhere, such as the message page, a started video tok or the crystal
         * purchase page.
         */
        const val MULTI_CHAT_PROFILE_CLOSE = "profileClose"
        const val MULTI_CHAT_REFRESH_USER_LIST = "refreshUserList"
        /**
         * Preference flag that initializeTooltip sets on first display, so the tooltip shows only
         * while the flag is still false.
         */
        const val KEY_MULTI_CHAT_TOK_NOTI_ON = "multiChatTokNotificationOn"
    }

    init {
        // Runs at construction, before the fragment is shown, so the dimmed background applies
        // from the first frame.
        setDimBehind(true)
    }

    override fun getLayoutResourceId(): Int = R.layout.dialog_profile_in_chat

    private lateinit var mNavigator: BaseNavigator
    /**
     * Fragment-scoped view model that caches the crystal count and gift item info for this dialog
     * instance.
     */
    private val mViewModel by viewModels<MultiChatViewModel>()

    /**
     * Public state is set once in initData; because initData passes this dialog to the binding,
     * the layout can read these flags directly.
     */
    var profileInfo: MultiChatProfileMemberData? = null
    var crystalCount = 0

    private var isAdmin = false
    var isManager = false
    private var isGhost = false

    var isMine = false
    var isNotiOn = false
    var isEnableVideoTok = false

    var btnManageVisible = false
    var btnSirenVisible = false
    var btnOutVisible = false
    var imageCountVisibility = false

    /**
     * These come from the arguments and are separate from profileInfo; requestVideoTok sends memNo
     * together with the profile's member number and compares memSex with the profile's sex. memNo
     * falls back to -1 when absent.
     */
    var memNo = 0
    var memSex = ""
    private var paperUrl = ""
    private var myProfileUrl = ""
    /**
     * Passed on unchanged to ManageMultiUserDialog so the media state chosen in the room is kept.
     */
    var avStatus = AvStatus.AVSTATE_NONE.status
    /**
     * Replaced from the arguments, with an empty string when the key is missing, so only an
     * explicit VIDEO value turns on the snapshot step in showManageDialog.
     */
    private var roomType = RoomType.CHAT.roomType

    /**
     * Child dialog handles; each is nulled by its own dismiss callback and closed in onDismiss if
     * still set.
     */
    private var mDialog: BaseDialogFragment<*>? = null
    private var mImageDialog: BaseDialogFragment<*>? = null
    private var mMultiPurposeDialog: MultiPurposeDialog? = null
    private var mManageMultiUserDialog: BaseDialogFragment<*>? = null
    private var mManageMultiChatUserDialog: BaseDialogFragment<*>? = null
    internal var mPhotoServerUrl = ""

    // 신고 시 스냅샷 이미지 전송을 위한 스냅샷 저장 작업
    lateinit var takeSnapshot: ((String) -> Unit) -> Unit

    /**
     * Nothing is read unless the bundle carries a "profileInfo" parcel; without it every flag
     * keeps its default and the profile views are never filled.
     */
    override fun initData(args: Bundle?) {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this

        args?.run {
            BundleCompat.getParcelable(this, "profileInfo", MultiChatProfileMemberData::class.java)?.let {
                profileInfo = it
                isMine = (it.isMe() == "y")
                isNotiOn = it.starNotiEnable == "y"
                // Video tok is offered only for someone else whose notification is on:
                // starNotiEnable "y" with isMe "n" gives true, while "y" with isMe "y", or any
                // value other than "y", gives false.
                isEnableVideoTok = (if (isNotiOn) !isMine else false)
                paperUrl = getString("paper", "")
                memNo = getInt("memNo", -1)
                memSex = getString("memSex", "")
                myProfileUrl = getString("myProfileUrl", "")
                isAdmin = getBoolean("isAdmin")
                isManager = getBoolean("isManager")
                isGhost = getBoolean("isGhost")
                roomType = getString("roomType", "")
                avStatus = getInt("avStatus")
                mPhotoServerUrl = getString("photoServerUrl", "")
                // Managers get the manage button and no siren; everyone else gets the siren, and
                // the out button appears only for an admin who is not also a manager.
                btnManageVisible = isManager
                btnSirenVisible = !isManager
                btnOutVisible = if (!isManager) isAdmin else false
                // Must run after profileInfo is assigned above, since imageCountVisibility reads
                // it.
                imageCountVisibility = imageCountVisibility()
            }
        }
    }

    override fun initView() {
        // The hosting activity must implement BaseNavigator; otherwise this cast throws.
        mNavigator = activity as BaseNavigator

        profileInfo?.let { setProfile(it) }
        // Runs even when profileInfo is null, so the view model's crystal count is refreshed
        // regardless.
        getJewelCount()
    }

    // 설정이 되어있지 않은 동영상 토크 알림 기본 컨테이너 표시 및 타이머
    private fun initializeTooltip() {
        // The flag is written right after it is found false, so the tooltip appears once and later
        // openings skip it.
        if (!PreferenceManager.getInstance(requireContext().applicationContext).getBoolean(KEY_MULTI_CHAT_TOK_NOTI_ON, false)) {
            mBinding.imgTooltipAlert.visibility = View.VISIBLE
            PreferenceManager.getInstance(requireContext().applicationContext).put(KEY_MULTI_CHAT_TOK_NOTI_ON, true)
            val coroutineScope = CoroutineScope(Dispatchers.Main)
            // After 5000 ms the tooltip fades out over 200 ms and is then set to GONE.
            coroutineScope.launch {
                delay(5000)
                AnimationUtil.fadeOut(mBinding.imgTooltipAlert, 200L) {
                    mBinding.imgTooltipAlert.visibility = View.GONE
                }
            }
        }
    }

    // 본인 프로필의 론치 기능 토글 버튼
    private fun setNotification() {
        with(mBinding.switchVideoTok) {
            visibility = if (isMine) View.VISIBLE else View.GONE
            // When the listener is attached, setting the same value as isNotiOn is a no-op for it,
            // because onSwitchListener only reacts when the two differ.
            isChecked = isNotiOn
        }
        setNotiImage(isNotiOn)
    }

    private fun setNotiImage(notiOn: Boolean) {
        val icon = if (notiOn) R.drawable.call_receive_on else R.drawable.call_receive_off
        ImageUtil.setImage(mBinding.imgVideoTokOnOff.context, mBinding.imgVideoTokOnOff, icon)
    }

    // 론치 기능 토글 버튼 클릭 시 업데이트 후 이미지 변경
    private fun updateNotiState(starNotiEnable: Boolean) {
        // Converts the switch state into the "y"/"n" form the server call expects.
        val enableState = if (starNotiEnable) {
            "y"
        } else {
            "n"
        }
        // Local state and icon change at once; the server's reply is only shown as a toast text.
        isNotiOn = starNotiEnable
        profileInfo?.let {
            MultiChatApi.updateStarNoti(it.memNo.toString(), enableState) { result ->
                runOnUiThread {
                    context?.let { ctx -> Toast.makeText(ctx, result, Toast.LENGTH_SHORT).show() }
                }
            }
        }
        setNotiImage(isNotiOn)
    }

    // 프로필 설정 및 버튼에 따른 텍스트 설정
    private fun setProfile(data: MultiChatProfileMemberData) {
        // Any value other than "m" gets the female styling, including an empty or unknown sex.
        val isMale = data.memSex == "m"
        val cachedBackground = if (isMale) R.drawable.img_profile_line_m else R.drawable.img_profile_line_fm
        mBinding.btnDefaultImage.setBackgroundResource(cachedBackground)

        // A null photo URL is passed as an empty string, and the corner radius is 45.
        ImageUtil.setImageRound(mBinding.imageProfile.context, mBinding.imageProfile, data.memPhotoUrl ?: "", 45)
        mBinding.textImageCount.text = "+" + data.memAllPhotoUrl?.size
        mBinding.textNickname.text = data.chatName
        // Missing location names become empty strings, so setDistance always receives non-null
        // text.
        setDistance(data.distance, data.memLocName ?: "", data.memLocDetailName ?: "")
        mBinding.myTextAge.text = data.memAge.toString()
        mBinding.textAge.text = data.memAge.toString()

        val sexTextColor = if (isMale) R.color.dialog_profile_male_sex_text_color else R.color.dialog_profile_female_sex_text_color
        mBinding.myTextAge.setTextColor(ContextCompat.getColor(mBinding.myTextAge.context, sexTextColor))
        mBinding.textAge.setTextColor(ContextCompat.getColor(mBinding.myTextAge.context, sexTextColor))

        val sexBackgroundColor = if (isMale) R.drawable.dialog_profile_in_tok_sex_background_male else R.drawable.dialog_profile_in_tok_sex_background_female
        mBinding.myContainerSex.setBackgroundResource(sexBackgroundColor)

        mBinding.containerSex.setBackgroundResource(sexBackgroundColor)

        val sex = if (isMale) R.drawable.ico_sex_m else R.drawable.ico_sex_fm
        mBinding.myImageSex.setImageResource(sex)
        mBinding.imageSex.setImageResource(sex)

        // The same two buttons switch meaning: on one's own profile they open the message box and
        // crystal purchase; on others they send a message or a gift.
        val messageText = if (isMine) "쪽지함" else "쪽지보내기"
        mBinding.btnMessage.text = messageText

        val giftText = if (isMine) "보석 구매" else "선물하기"
        mBinding.btnGift.text = giftText

        // The tooltip and the notification switch exist only on one's own profile.
        if (isMine) {
            initializeTooltip()
            setNotification()
        }
    }

    // 이미지 카운트 텍스트 표시 및 세팅
    private fun imageCountVisibility(): Boolean {
        // The "+N" count shows only with two or more photos: a list of 3 gives true, a list of 1
        // or a null list gives false.
        return profileInfo?.memAllPhotoUrl?.size?.let { it > 1 } ?: false
    }

    // 거리 설정 및 텍스트 표시
    private fun setDistance(distance: Float, location: String, location2: String) {
        // One's own profile, or a distance of 1000 or more, shows the location names; a distance
        // below 1000 shows the number instead. For example 1500f shows the location, while 350.5f
        // shows "350.5 km".
        if (isMine || !(distance < 1000f)) {
            mBinding.containerLocation.visibility = View.VISIBLE
            mBinding.textLocation1.text = location
            mBinding.textLocation2.text = location2
        } else {
            mBinding.containerDistanceDetail.visibility = View.VISIBLE
            // Zero is special-cased so it reads "0 km"; string templating would otherwise render
            // it as "0.0 km".
            mBinding.textDistance.text = if (distance == 0f) {
                "0 km"
            } else {
                "$distance km"
            }
        }
    }

    // disable mode 확인 후 동작 실행
    private fun setDisableMode(onActive: () -> Unit) {
        // onActive is handed to mNavigator.setDisableMode as its callback along with isGhost;
        // whether and when it runs is decided there.
        mNavigator.setDisableMode(requireContext(), isGhost) { onActive() }
    }

    // 쪽지 보내기 버튼 클릭 시 쪽지 페이지로 이동
    internal fun goToMessagePage() {
        // A null profile turns these numbers into the literal string "null", because toString is
        // called on the nullable value.
        MultiChatApi.insertStartLog(profileInfo?.memNo.toString(), profileInfo?.roomNo.toString(), "b", "")
        // The member number is appended to the paper URL as text, so member 123 adds "123".
        val url = paperUrl + profileInfo?.memNo.toString()
        mNavigator.goToFloating()
        checkTopActivityIsSubAndClose(url)
        // The result is set before dismiss so the close reason travels with the dismissal.
        setDismissResult(bundleOf("profileKey" to MULTI_CHAT_PROFILE_CLOSE))
        dismiss()
    }

    private fun goToMyProfile() {
        mNavigator.goToFloating()
        checkTopActivityIsSubAndClose(myProfileUrl)
    }

    /**
     * When SubActivity is on top, the URL is stored in AppConfig.URL_CLOSE_ACTIVITY and that
     * activity is finished, so the URL is handed over through that shared value; otherwise the
     * paper page opens directly. A null URL clears the stored value on the first path and does
     * nothing on the second.
     */
    private fun checkTopActivityIsSubAndClose(url: String?) {
        val isSubActivity = ActivityUtil.isRunningTopActivity(requireContext(), SubActivity::class.java.name)
        if (isSubActivity) {
            AppConfig.URL_CLOSE_ACTIVITY = url?.run { BridgeData(url,"","",false) }
            mNavigator.finishActivity(false)
        } else {
            url?.let {
                mNavigator.goToPaperPage(it)
            }
        }
    }

    // 론치 기능 버튼 클릭 시 남자 통화, 여자 통화에 따른 동작
    internal fun requestVideoTok(context: Context) {
        // Only a female viewer looking at a male profile takes the female request path, with no
        // result handling; every other pairing, such as male to female or same sex, takes the male
        // path below.
        if (profileInfo?.memSex == "m" && memSex == "f") {
            MultiChatApi.requestPmChatByFemale(context, memNo.toString(), profileInfo?.memNo.toString(), "star", profileInfo?.roomNo.toString()) {}
        } else {
            MultiChatApi.requestPmChatByMale(context, memNo.toString(), profileInfo?.memNo.toString(), "star", profileInfo?.roomNo.toString(), { conversationEnterData ->
                if (!ConversationHelper.getInstance().checkIsInConversation()) {
                    setDismissResult(bundleOf("profileKey" to MULTI_CHAT_PROFILE_CLOSE))
                    ConversationHelper.getInstance().requestVideoTokInChat(context, conversationEnterData)
                    mNavigator.goToFloating()
                    dismiss()
                }
            }, { errorMessage ->
                mMultiPurposeDialog = mNavigator.showSimpleDialog(2001, errorMessage, true, R.string.dialog_quick_audio_request_video_on_cancel, R.string.multi_chat_buy_crystal, object : SimpleDialogNavigator {
                    override fun onClickRightButton(buttonId: Int) {
                        goToCrystalBuyPage()
                    }

                    override fun onClickLeftButton(buttonId: Int) {}
                })
            })
        }
    }

    private fun showImageDialog() {
        // Avatar profiles and profiles without photos open no viewer.
        if (profileInfo?.isAvata() == "y") return
        // 프로필 모달창(온톡)에 들어가는 이미지 관련 세팅 (default_image 버튼)
        val imageArray: List<String>? = profileInfo?.memAllPhotoUrl
        if (imageArray.isNullOrEmpty()) return
        // The viewer opens on the first photo and receives the whole list as its source.
        val args = bundleOf(
            "select_image_url" to imageArray[0],
            "source" to imageArray.toTypedArray()
        )
        val tag = ImageDetailDialog.TAG
        mNavigator.showDialogFragment(tag, ImageDetailDialog::class.java, args)
        (mImageDialog as? ProfileImageDialog)?.apply {
            setDismissCallback {
                mImageDialog = null
            }
        }
    }

    private fun showOutSimpleDialog(context: Context) {
        val msg = context.getString(R.string.multi_chat_manage_dialog_out_msg)
        // Reached only from the out button paths; the member's chat name fills the format
        // placeholder of the confirmation text.
        val message = String.format(msg, profileInfo!!.chatName)

        mMultiPurposeDialog = mNavigator.showSimpleDialog(2001, message, true, R.string.multi_chat_manage_dialog_out_right_btn_text, object : SimpleDialogNavigator {
            override fun onClickRightButton(buttonId: Int) {
                // The simple out flow sends a block without a reason code and closes this dialog
                // once the request's callback fires.
                profileInfo?.let {
                    requestUserBlock(it.memNo, null) { this@ProfileInChatDialog.dismiss() }
                }
            }

            override fun onClickLeftButton(buttonId: Int) {}
        })
    }

    // 관리 버튼 클릭 시 퇴장 버튼 클릭에 따른 다이얼로그 표시
    private fun showOutDialog() {
        // The admin out flow fetches ban codes with their ban info and opens the manage dialog in
        // out mode.
        MultiChatApi.requestManageList("getStarBanCode") { output, banInfo ->
            showManageDialog(output, false, banInfo)
        }
    }

    // 관리 버튼 클릭 시 신고 버튼 클릭에 따른 다이얼로그 표시
    internal fun showSirenDialog() {
        // Report codes carry no ban info, so the manage dialog opens in siren mode without it.
        MultiChatApi.requestManageList("getStarReportCode") { output, _ ->
            showManageDialog(output, true)
        }
    }

    // 관리 버튼 클릭 시 관리 다이얼로그 표시
    private fun showManageDialog(roomType: String) {
        // 자기자신의 다중채팅 화면에서 설정한 비디오, 오디어 상태를 유지하기 위한 세팅(roomType)
        val args = bundleOf(
            "roomType" to roomType,
            "memNo" to (profileInfo!!.memNo),
            "avStatus" to (avStatus)
        )
        // The returned dialog is wired back to this one through lambdas, but only when it really
        // is a ManageMultiUserDialog.
        val tag = ManageMultiUserDialog.TAG
        mManageMultiUserDialog = mNavigator.showDialogFragment(tag, ManageMultiUserDialog::class.java, args)
        (mManageMultiUserDialog as? ManageMultiUserDialog)?.apply {
            showSirensDialog = { showSirenDialog() }
            // Admins get the full ban code list, managers get the simple confirmation, and anyone
            // else gets nothing.
            showOutsDialog = {
                if (this@ProfileInChatDialog.isAdmin) showOutDialog() else if (this@ProfileInChatDialog.isManager) showOutSimpleDialog(this.requireContext())
            }
            // Inside apply, dismiss closes the manage dialog, not the profile dialog.
            setVideoHiddenState = { sendOwnerMute(MultiChatSendMessage.SEND_MUTE_VIDEO, it); dismiss() }
            setAudioMuteState = { sendOwnerMute(MultiChatSendMessage.SEND_MUTE_AUDIO, it); dismiss() }
            goToPurchasesPackage = { goToPackagePurchasePage() }
            setDismissCallback { mManageMultiUserDialog = null }
        }
    }

    // The owner's mute or screen cover of this member; the room hears it as rcvSetMute* / rcvMuteStatus.
    private fun sendOwnerMute(message: MultiChatSendMessage, mute: Boolean) {
        // Sends {"toNo": member number, "mute": "y"} or "n" when the session is connected.
        SessionHelper.sendChatIfConnected(message, JSONObject().put("toNo", profileInfo?.memNo).put("mute", if (mute) "y" else "n"))
    }

    // 신고/퇴장 관리 다이얼로그 표시
    private fun showManageDialog(output: ArrayList<ReportData>, isSirenMode: Boolean, banInfo: JSONObject? = null) {
        // 비디오 방이면 스냅샷을 저장한 뒤 다이얼로그 표시
        if (roomType == RoomType.VIDEO.roomType) {
            // In video rooms the manage dialog opens only after the snapshot callback delivers a
            // file path; other rooms pass an empty path at once.
            takeSnapshot { filePath ->
                showManageDialog(output, isSirenMode, banInfo, filePath)
            }
        } else {
            showManageDialog(output, isSirenMode, banInfo, "")
        }
    }

    // 신고/퇴장 관리 다이얼로그 표시
    private fun showManageDialog(output: ArrayList<ReportData>, isSirenMode: Boolean, banInfo: JSONObject? = null, snapshotFilePath: String) {
        // 다이얼로그로 넘어가는 세팅 (reportData, isSirenMode, profileData, banInfo, roomType, snapshotFilePath)
        val args = bundleOf(
            "isSirenMode" to isSirenMode,
            "profileData" to profileInfo
        )
        args.putParcelableArrayList("reportData", output)
        // Ban info travels as a JSON string and is left out of the bundle when null.
        banInfo?.let { args.putString("banInfo", banInfo.toString()) }
        args.apply {
            putString("roomType", roomType)
            putString("snapshotFilePath", snapshotFilePath)
        }

        val tag = ManageMultiChatUserDialog.TAG
        mManageMultiChatUserDialog = mNavigator.showDialogFragment(tag, ManageMultiChatUserDialog::class.java, args)
        (mManageMultiChatUserDialog as? ManageMultiChatUserDialog)?.apply {
            // A confirmed block closes both the manage dialog and this profile dialog once the
            // request's callback fires.
            sendUserBlock = { memNo, reportCode ->
                requestUserBlock(memNo, reportCode) {
                    dismiss()
                    this@ProfileInChatDialog.dismiss()
                }
            }
            // Reporting only closes the manage dialog; the profile dialog stays open.
            sendUserReported = { _, _, _, _, _, _ -> dismiss() }
            setDismissCallback { mManageMultiChatUserDialog = null }
        }
    }

    // 신고하기 버튼 클릭 시 전송
    internal fun sendUserReported(memNo: Int) {
        // The report message carries only the target member number.
        val body = JSONObject().put("toNo", memNo)
        SessionHelper.sendChatIfConnected(MultiChatSendMessage.SEND_USER_REPORTED, body)
    }

    // 신고용 최근 채팅 목록(최대 50개)을 JSON 문자열로 변환
    internal fun sendReportChatList(chatList: ArrayList<MultiChatData>): String {
        val reportJsonArray = JSONArray()

        // Walks the list from its last element to the first, so the newest entries come first in
        // the output when the list is in time order.
        loop@ for (chatDataItem in chatList.reversed()) {
            // The limit is checked before adding, so at most 50 entries are kept; for example, 60
            // text messages give the last 50 in reverse order.
            if (reportJsonArray.length() >= 50) {
                return reportJsonArray.toString()
            }
            val jsonObject = JSONObject().apply {
                put("chat_name", chatDataItem.memberName)
                put("mem_no", chatDataItem.memberNumber)
                put("mem_id", chatDataItem.memId)
                put("at", chatDataItem.time)
            }

            when (chatDataItem.chatType) {
                MultiChat.CHAT_MESSAGE.type -> {
                    jsonObject.put("msg", chatDataItem.message)
                    reportJsonArray.put(jsonObject)
                }

                MultiChat.PHOTO_MESSAGE.type -> {
                    jsonObject.put("fileName", chatDataItem.photo)
                    reportJsonArray.put(jsonObject)
                }

                else -> {
                    // Entries other than text and photo messages are skipped and do not count
                    // toward the 50.
                    continue@loop
                }
            }
        }

        // Returns an empty string, not "[]", when no message qualified.
        return if (reportJsonArray.length() > 0) reportJsonArray.toString() else ""
    }

    private fun requestUserBlock(memNo: Int, code: Int?, onSuccess: () -> Unit) {
        val body = JSONObject().put("toNo", memNo)
        // The reason code is added only when given; the simple out flow sends none.
        code?.let { body.put("code", it) }
        SessionHelper.sendChatIfConnected(MultiChatSendMessage.REQUEST_USER_BLOCK, body) { onSuccess() }
    }

    private fun getJewelCount() {
        // The reply's first element holds remainJewelCnt, which is stored in the view model as an
        // integer.
        SessionHelper.sendChatIfConnected(MultiChatSendMessage.REQUEST_JEWEL_INFO, JSONObject()) { msgArray ->
            val data = msgArray[0] as JSONObject
            mViewModel.crystalCount = CommonUtil.getJsonDataString("remainJewelCnt", data).toInt()
        }
    }

    // 선물하기 클릭 시 다이얼로그 표시
    internal fun showGiftDialog() {
        // 선물하기 버튼 클릭 시 다이얼로그 보여주기 전 세션 요청(REQUEST_JEWEL_INFO)
        SessionHelper.sendChatIfConnected(MultiChatSendMessage.REQUEST_JEWEL_INFO, JSONObject()) { msgArray ->
            val data = msgArray[0] as JSONObject
            // This request is not awaited; the gift dialog below opens with whatever count the
            // view model holds at that moment.
            val count = CommonUtil.getJsonDataString("remainJewelCnt", data).toInt()
            mViewModel.crystalCount = count
        }

        // 아이템 정보가 없을 경우 요청 후 다이얼로그 표시
        val itemInfoList = mViewModel.giftItemInfo
        // Gift items are fetched only when the cache is empty; a null result opens no dialog, and
        // a failure is ignored.
        if (itemInfoList.isNullOrEmpty()) {
            MultiChatApi.requestItemInfo(
                null,
                {
                    if (it != null) {
                        mViewModel.setGiftItemInfo(it)
                        showGiftDialogWithItemInfo()
                    }
                },
                {}
            )
        } else {
            showGiftDialogWithItemInfo()
        }
    }

    // 선물하기 클릭 시 다이얼로그 표시
    private fun showGiftDialogWithItemInfo() {
        // 선물하기 버튼 클릭 시 세션 요청 후 받은 정보로 필요한 리스트를 세팅
        val args = bundleOf(
            "userCrystalCount" to (mViewModel.crystalCount ?: 0)
        )
        args.putParcelableArrayList("itemList", mViewModel.giftItemList)
        val tag = GiftItemDialog.getTAG()
        mDialog = mNavigator.showDialogFragment(tag, GiftItemDialog::class.java, args)
        (mDialog as? GiftItemDialog)?.apply {
            goToPurchaseCrystal = {
                this@ProfileInChatDialog.setDismissResult(bundleOf("profileKey" to MULTI_CHAT_PROFILE_CLOSE))
                goToCrystalBuyPage()
                this@ProfileInChatDialog.dismiss()
            }
        }
        (mDialog as? GiftItemDialog)?.apply {
            // The recipient goes as a single-element array, and the profile dialog closes once the
            // gift request's callback fires.
            sendGift = { _, itemCode, combo, _ ->
                val body = JSONObject()
                    .put("toNo", JSONArray(arrayOf<Int?>(this@ProfileInChatDialog.profileInfo?.memNo)))
                    .put("itemCode", itemCode)
                    .put("combo", combo)

                SessionHelper.sendChatIfConnected(MultiChatSendMessage.REQUEST_SEND_GIFT, body) {
                    this@ProfileInChatDialog.dismiss()
                }
            }
        }
        (mDialog as? GiftItemDialog)?.apply {
            setDismissCallback { mDialog = null }
        }
    }

    /**
     * Closes any child dialog still open so none outlives the profile dialog; the fields are
     * nulled by their own dismiss callbacks.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (mDialog as? GiftItemDialog)?.apply {
            dismiss()
        }
        (mImageDialog as? ProfileImageDialog)?.apply {
            dismiss()
        }
        (mManageMultiChatUserDialog as? ManageMultiChatUserDialog)?.apply {
            dismiss()
        }
        (mManageMultiUserDialog as? ManageMultiUserDialog)?.apply {
            dismiss()
        }
        mMultiPurposeDialog?.let {
            it.dismiss()
        }
    }

    /**
     * The comparison avoids a server update when the switch is set to the value already stored.
     */
    val onSwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isNotiOn != isChecked) {
            updateNotiState(isChecked)
        }
    }

    val onSafeClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btn_siren -> setDisableMode { showSirenDialog() }
                R.id.btn_video_tok -> setDisableMode { requestVideoTok(v.context) }
                R.id.btn_default_image -> showImageDialog()// 프로필 모달창(온톡)에 들어가는 이미지 관련 세팅 버튼
                R.id.btn_out -> if (isAdmin) showOutDialog() else showOutSimpleDialog(v.context)
                // On one's own profile with the message box route set, that route opens without
                // the disable-mode check; otherwise the message page opens through setDisableMode,
                // even for one's own profile.
                R.id.btn_message -> if (isMine && ::goToPaperListPage.isInitialized) goToPaperListPage() else setDisableMode { goToMessagePage() }
                R.id.btn_gift -> {
                    // One's own profile goes straight to crystal purchase and closes; anyone
                    // else's opens the gift flow after the disable-mode check.
                    if (isMine) {
                        goToCrystalBuyPage()
                        dismiss()
                    } else {
                        setDisableMode { showGiftDialog() }
                    }
                }
                // The nickname area reacts only on one's own profile.
                R.id.name_container -> if (isMine) goToMyProfile() // 본인 프로필에 들어가는 닉네임 버튼 (클릭 시 마이페이지 이동)
                R.id.btn_manage -> showManageDialog(roomType)
            }
        }
    }

    // 미디어 제어 결과 토스트 표시
    internal fun showMediaControlToast(toastMsg: Int) {
        // toastMsg is an integer message passed straight to ReduceToast with the fragment's
        // context.
        ReduceToast.showToast(requireContext(), toastMsg)
    }

    /**
     * Assigned by the host; only goToPaperListPage is checked with isInitialized before use, so
     * calling the other two before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var goToPaperListPage: () -> Unit
    lateinit var goToCrystalBuyPage: () -> Unit
    lateinit var goToPackagePurchasePage: () -> Unit
}
