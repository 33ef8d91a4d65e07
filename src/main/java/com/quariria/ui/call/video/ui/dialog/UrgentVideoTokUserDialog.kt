/*
 * Shows a dialog for reporting the current video-call partner. initData reads a VideoTokUrgentData
 * parcel and the partner details from the arguments, then adds one radio button per ReportData,
 * using its code as the view id. Checking a button stores that id in selectedReportCode, and the
 * reason field is shown only when useContents is set. The report button passes the code, the
 * trimmed reason and the partner member number to sendUserUrgent, which the caller must assign
 * first, then dismisses. Reason text is capped at 300 characters and checked against an allowed
 * character pattern.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import com.quariria.R
import com.quariria.data.model.ReportData
import com.quariria.data.model.VideoTokUrgentData
import com.quariria.databinding.DialogUrgentVideoTokUserBinding
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.CommonUtil
import com.quariria.util.ReduceToast
import com.quariria.util.SafeClick

class UrgentVideoTokUserDialog: BaseDialogFragment<DialogUrgentVideoTokUserBinding>() {

    companion object {
        val TAG = "UrgentVideoTokUserDialog"
        const val KEY_URGENT_DATA = "urgentData"
        const val KEY_PARTNER_NICKNAME = "partnerName"
        const val KEY_PARTNER_MEMBER_NUMBER = "partnerMemNo"
        const val KEY_LOCAL_MEMBER_NUMBER = "localMemNo"
        const val KEY_IMAGE_FILE_PATH = "imageFilePath"
    }

    init {
        dimBehind = true
        bottomSlideAnimation = false
    }

    /**
     * These fields keep their defaults unless the arguments hold a VideoTokUrgentData parcel,
     * because the other keys are read only in that case.
     */
    private var mUrgentData: VideoTokUrgentData? = null
    private var mPartnerName: String = ""
    private var mPartnerMemberNumber: String = ""
    private var mLocalMemberNumber: Int = -1
    private var mImageFilePath: String = ""


    // 신고 사유 입력창 표시 여부
    private var mUseContents: Boolean = false

    /**
     * When the list is built, the button whose code equals this starting value is checked; for
     * example, a reason with code 1 starts selected.
     */
    private var selectedReportCode: Int = 1

    /**
     * Arguments in order: report code as a string, reason text, partner member number.
     */
    lateinit var sendUserUrgent: (String, String, String) -> Unit

    /**
     * Each radio button's id is set to its report code, so checkedId here is the code itself.
     */
    val radioCheckedListener: RadioGroup.OnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        selectedReportCode = checkedId
    }

    override fun getLayoutResourceId(): Int = R.layout.dialog_urgent_video_tok_user

    override fun initView() {
        setEditTextFilters()
        addKeyboardCallback()
    }

    override fun initData(args: Bundle?) {
        with(mBinding) {
            lifecycleOwner = viewLifecycleOwner
            dialog = this@UrgentVideoTokUserDialog

            if (args != null) {
                // Passing the class to BundleCompat.getParcelable lets the same lookup work across
                // API levels.
                BundleCompat.getParcelable(args, KEY_URGENT_DATA, VideoTokUrgentData::class.java)?.let {
                    mUrgentData = it
                    mPartnerName = args.getString(KEY_PARTNER_NICKNAME) ?: ""
                    mPartnerMemberNumber = args.getString(KEY_PARTNER_MEMBER_NUMBER) ?: ""
                    // getInt yields 0 when the key is absent, not the field's -1 default.
                    mLocalMemberNumber = args.getInt(KEY_LOCAL_MEMBER_NUMBER)
                    mImageFilePath = args.getString(KEY_IMAGE_FILE_PATH) ?: ""

                    mUseContents = mUrgentData?.useContents ?: false
                    mUrgentData?.urgentList?.let { urgentList -> setRadioButtons(urgentList) }
                }
            }
        }
    }

    private fun setRadioButtons(urgentList: ArrayList<ReportData>) {
        with(mBinding) {
            textUrgentTargetUser.text = String.format(
                resources.getString(R.string.multi_chat_manage_dialog_chat_name), mPartnerName
            )
            containerInputUrgentReason.visibility = if (mUseContents) View.VISIBLE else View.GONE

            for (urgent in urgentList) {
                val radioButton = RadioButton(context).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,  // 너비
                        CommonUtil.doDpToPx(context, 40f)
                    )
                    setPadding(0, 0, CommonUtil.doDpToPx(context, 9f), 0)
                    buttonDrawable = null
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.manage_multi_chat_user_radio_btn_style, 0, 0, 0)
                    compoundDrawablePadding = CommonUtil.doDpToPx(context, 8f)
                    text = urgent.fname
                    textSize = 14f
                    setTextColor(ContextCompat.getColor(context, R.color.black))
                    setBackgroundResource(0)
                    // Because the code doubles as the view id, codes need to be distinct within
                    // the list for RadioGroup to tell the buttons apart.
                    id = urgent.code
                    if (id == selectedReportCode) {
                        // RadioGroup.addView sees a child that is already checked and makes it the
                        // group's checked button.
                        isChecked = true
                    }
                }
                radioGroup.addView(radioButton)
            }
        }
    }

    val onSingleClickListener = object : SafeClick.OnSafeClickListener {
        // Cancel only dismisses, while the report button goes through sendUrgentUser, which keeps
        // the dialog open if the required reason is blank.
        override fun onClick(v: View) {
            when (v.id) {
                R.id.btn_cancel -> {
                    dismiss()
                }

                R.id.btn_urgent -> {
                    sendUrgentUser()
                }
            }
        }
    }

    //긴급 신고를 전송한다.
    private fun sendUrgentUser() {
        //메시지가 없는 경우  toast 를 출력한다.
        val message = mBinding.editTextInputUrgentReason.text?.trim()
        // The text is trimmed first, so when the reason box is shown a reason made only of whitespace is rejected.
        if (!mUseContents || !message.isNullOrEmpty()) {
            // When the reason box is hidden the blank check is skipped, and a null text is sent as
            // an empty string.
            sendUserUrgent(
                selectedReportCode.toString(),
                (message ?: "").toString(),
                mPartnerMemberNumber
            )
            dismiss()
        } else {
            ReduceToast.showToast(
                requireContext(),
                R.string.dialog_urgent_text_blank_toast
            )
        }
    }

    /**
     * An InputFilter that returns an empty string throws away the inserted text, and null keeps it
     * as is. The pattern must match every character of the inserted chunk, so a paste with a
     * single disallowed character is rejected entirely.
     */
    private val specialCharacterFilter = InputFilter { source, _, _, _, _, _ ->
        val pattern =
            "^[a-zA-Z0-9ㄱ-ㅎ가-힣\\u3131-\\u3163\\uAC00-\\uD7A3\\-_=+×÷♡♤♧○●·□■◇€￡￥※《》¿¡¤☆`~!@#\$%^&*()￦\\[{\\]}\\\\|;:,<.>?º\\s]+\$".toRegex()
        if (source.isNotEmpty() && !pattern.matches(source)) {
            // Slash, single quote and double quote get the special-character message; any other
            // rejected character, such as an emoji, gets the emoticon message.
            if (isContainSpecialChar(source)) {
                ReduceToast.showToast(
                    requireContext(),
                    R.string.dialog_urgent_impossible_contain_special_char
                )
            } else {
                ReduceToast.showToast(
                    requireContext(),
                    R.string.dialog_urgent_impossible_contain_emoticon
                )
            }
            return@InputFilter ""
        }
        null
    }

    /**
     * 긴급 신고시 입력되는 텍스트의 필터를 설정한다.
     * 1. 특수문자 입력 불가
     * 2. 글자 길이
     */
    private fun setEditTextFilters() {
        // Filters run in array order, so input is first cut down to fit the 300-character limit
        // and only the remaining text is tested against the pattern.
        mBinding.editTextInputUrgentReason.filters = arrayOf(
            InputFilter.LengthFilter(300),
            specialCharacterFilter
        )
    }

    private fun isContainSpecialChar(message: CharSequence): Boolean {
        if (message.contains("/") || message.contains("'") || message.contains("\""))
            return true
        return false
    }

    private fun addKeyboardCallback() {
        with(mBinding) {
            isCallbackKeyboardState = true
            callbackKeyBoardOpened = { isOpened: Boolean ->
                // 키보드가 닫히면 입력창 포커스를 해제한다.
                if (!isOpened) {
                    editTextInputUrgentReason.clearFocus()
                }
            }
        }
    }
}
