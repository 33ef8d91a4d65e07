/*
 * Shows the pending entry requests for a multi-chat room and lets the host accept or reject each
 * one. The list lives in the bound service, reached through the activity-scoped shared view model.
 * An observer on that service list redraws the whole adapter and switches between the list and the
 * empty placeholder. Each row sends an allow or deny message over the chat session, removes the
 * request from the service and then calls the host callback. While a row is attached to the window
 * it collects its own countdown flow and removes the request when that countdown finishes.
 */
package com.quariria.ui.chat.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.RcvEnterRequestAdd
import com.quariria.databinding.DialogMultiChatRequestEnterUserListBinding
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.multichat.RequestUserTimeState
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.chat.MultiChatSharedViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.asLiveData
import com.quariria.util.image.ImageUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class RequestEnterUserDialog : BaseDialogFragment<DialogMultiChatRequestEnterUserListBinding>() {
    companion object {
        val TAG = "RequestEnterUserDialog"
    }

    /**
     * Activity-scoped, so this dialog and its host activity share one instance; it is the only
     * source of mService here.
     */
    private val mMultiChatSharedViewModel: MultiChatSharedViewModel by activityViewModels()

    init {
        setDimBehind(true)
    }

    /**
     * Held in a field so the LiveData observer can refresh it; it stays null until
     * bindRequestEnterUserRecyclerView has run.
     */
    private var mRequestEnterUserAdapter: RecyclerView.Adapter<RequestEnterUserViewHolder>? = null
    lateinit var mService: MultiChatBindService
    private val _userListEmpty = MutableLiveData(false)
    val userListEmpty: LiveData<Boolean> = _userListEmpty.asLiveData()
    /**
     * The host must assign both callbacks before any button is pressed, because calling an
     * unassigned lateinit lambda throws.
     */
    lateinit var clickAcceptOrReject: () -> Unit
    lateinit var clickCloseChat: () -> Unit
    /**
     * Only the close-chat button id is handled; clicks from any other view id fall through and do
     * nothing.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_close_chat -> clickCloseChat()
        }
    }

    override fun getLayoutResourceId(): Int = R.layout.dialog_multi_chat_request_enter_user_list

    /**
     * When args is null, the title, the date and the list are never set up and mService stays
     * unassigned.
     */
    override fun initData(args: Bundle?) {
        mBinding.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.dialog = this
            if (args != null) {
                it.roomTitle.text = args.getString("roomTitle")
                it.roomOpenDate.text = args.getString("roomCreateDate")
                mService = mMultiChatSharedViewModel.mService
                bindRequestEnterUserRecyclerView()
            }
        }
    }

    override fun initView() {
    }

    /**
     * Reads mService, so initData must already have assigned it from non-null args; otherwise the
     * lateinit access throws. Each emission rebinds every row rather than computing a diff.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mService.requestEnterUserList.observe(viewLifecycleOwner) {
            mRequestEnterUserAdapter?.notifyDataSetChanged()
            setLayout()
        }
    }

    /**
     * The size is null when the LiveData holds no value, and null is not 0, so in that case the
     * list stays visible and the placeholder stays hidden.
     */
    private fun setLayout() = mBinding.run {
        val requestEnterUserSize = mService.requestEnterUserList.value?.size
        if (requestEnterUserSize == 0) {
            containerNoRequestUser.visibility = View.VISIBLE
            rvMultiChatMemberList.visibility = View.GONE
        } else {
            containerNoRequestUser.visibility = View.GONE
            rvMultiChatMemberList.visibility = View.VISIBLE
        }
    }

    private fun bindRequestEnterUserRecyclerView(): RecyclerView = mBinding.rvMultiChatMemberList.apply {
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mRequestEnterUserAdapter = createRequestEnterUserAdapter()
        adapter = mRequestEnterUserAdapter
    }

    private fun createRequestEnterUserAdapter() = object : RecyclerView.Adapter<RequestEnterUserViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RequestEnterUserViewHolder(parent)

        // Each bind copies the current service list into a new ArrayList and reads from it at the
        // holder's adapter position. For example, with three requests and position 1, the second
        // request is bound.
        override fun onBindViewHolder(holder: RequestEnterUserViewHolder, position: Int) {
            val requestEnterUserList = arrayListOf<RcvEnterRequestAdd>().apply {
                mService.requestEnterUserList.value?.let { addAll(it) }
            }
            val requestEnterUser = requestEnterUserList[holder.bindingAdapterPosition]
            holder.bind(requestEnterUser)
        }

        // Returns 0 while the service list has no value, so nothing is bound before the first
        // emission.
        override fun getItemCount(): Int = mService.requestEnterUserList.value?.size ?: 0

        // Starts the countdown on attach and stops it on detach, so only rows that are on screen
        // collect timer updates. The item is fetched from the service by position instead of being
        // taken from bind.
        override fun onViewAttachedToWindow(holder: RequestEnterUserViewHolder) {
            super.onViewAttachedToWindow(holder)
            holder.setTimer(mService.getRequestEnterUserItemByIndex(holder.bindingAdapterPosition))
        }

        override fun onViewDetachedFromWindow(holder: RequestEnterUserViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.timerStop()
        }
    }

    /**
     * An inner class, so each row can use the dialog's mService, its callbacks, getString and
     * lifecycleScope.
     */
    inner class RequestEnterUserViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_multi_chat_request_room_enter_user,
            parent,
            false
        )
    ) {
        private val memberPhoto = itemView.findViewById<ImageView>(R.id.item_multi_chat_user_img)
        private val memName = itemView.findViewById<TextView>(R.id.item_multi_chat_user_name)
        private val memAge = itemView.findViewById<TextView>(R.id.item_multi_chat_user_age)
        private val memLocation = itemView.findViewById<TextView>(R.id.item_multi_chat_user_loc)
        private val enterRequestAcceptBtn = itemView.findViewById<TextView>(R.id.btn_accept_user)
        private val enterRequestRejectBtn = itemView.findViewById<TextView>(R.id.btn_reject_user)
        val userRemainTime = itemView.findViewById<TextView>(R.id.tv_remain_time)

        /**
         * The running collection of this row's countdown; it is null when no timer is attached.
         */
        var job: Job? = null

        fun bind(item: RcvEnterRequestAdd) {
            // 유저 사진
            setMemberPhoto(item)
            // 남, 여
            setGenderRelatedMemberInfo(item)
            // 수락버튼
            enterRequestAcceptBtn.setOnClickListener {
                // The request is identified to the session only by memNo. It is then removed
                // locally, and the host is notified after the removal.
                SessionHelper.sendChatIfConnected(
                    BaseMultiChatControlSession.MultiChatSendMessage.SEND_ENTER_REQUEST_ALLOW,
                    JSONObject().put("memNo", item.memNo)
                )
                mService.removeRequestEnterUser(item)
                clickAcceptOrReject()
            }
            // 거절버튼
            enterRequestRejectBtn.setOnClickListener {
                // Follows the same steps as accept, but sends the deny message type.
                SessionHelper.sendChatIfConnected(
                    BaseMultiChatControlSession.MultiChatSendMessage.SEND_ENTER_REQUEST_DENY,
                    JSONObject().put("memNo", item.memNo)
                )
                mService.removeRequestEnterUser(item)
                clickAcceptOrReject()
            }
        }

        // 각 유저 타이머
        fun setTimer(item: RcvEnterRequestAdd) {
            // When the item has no timer state or no timer flow, job stays null and no countdown
            // text is shown. The flow runs in the fragment's lifecycleScope, so it also ends when
            // the fragment is destroyed.
            job = item.timerState?.timer?.onEach {
                when (it) {
                    is RequestUserTimeState.OnTime -> {
                        val temp: String =
                            getString(R.string.multi_chat_request_enter_user_remain_time)
                        // The remaining time is placed into the format placeholder of the string
                        // resource, and the row text is updated on every OnTime emission.
                        val strTimer = String.format(temp, it.time)
                        userRemainTime.text = strTimer
                    }
                    is RequestUserTimeState.OnDone -> {
                        // Cancels this collection first, then removes the request from the
                        // service, and that removal triggers the list observer.
                        timerStop()
                        mService.removeRequestEnterUser(item)
                    }
                    else -> {}
                }
            }?.launchIn(lifecycleScope)
        }

        /**
         * Cancels only a job that is still active and always clears the reference, so calling it
         * again has no further effect.
         */
        fun timerStop() {
            job?.takeIf { it.isActive }?.cancel()
            job = null
        }

        /**
         * With no photo, the Glide request on the view is cleared, so a recycled row does not keep
         * the previous user's image.
         */
        private fun setMemberPhoto(item: RcvEnterRequestAdd) {
            item.memberPhoto?.let {
                ImageUtil.setImageRound(memberPhoto.context, memberPhoto, it, 20)
            } ?: Glide.with(memberPhoto.context).clear(memberPhoto)
        }

        private fun setGenderRelatedMemberInfo(item: RcvEnterRequestAdd) {
            val colorRes: Int
            val backgroundRes: Int
            // Only "m" and "f" are recognised. Any other value gives isMale false and 0 for both
            // resources. For example, "x" gets the female gender, age and location icons, no
            // text-color change, and a location background of 0.
            val isMale = when (item.memSex) {
                "m" -> {
                    colorRes = R.color.multi_chat_male_color
                    backgroundRes = R.drawable.multi_chat_mem_loc_male_bg
                    true
                }
                "f" -> {
                    colorRes = R.color.multi_chat_female_color
                    backgroundRes = R.drawable.multi_chat_mem_loc_female_bg
                    false
                }
                else -> {
                    colorRes = 0
                    backgroundRes = 0
                    false
                }
            }
            setMemberGenderImage(isMale)
            setMemberBasicInto(item)
            setMemberAge(isMale, colorRes, item)
            setMemLocation(isMale, colorRes, backgroundRes, item)
        }

        private fun setMemberGenderImage(isMale: Boolean) {
            val drawableRes = if (isMale) R.drawable.list_type_men else R.drawable.list_type_women
            memName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableRes,
                0,
                0,
                0
            )
        }

        private fun setMemberBasicInto(item: RcvEnterRequestAdd) {
            memName.text = item.memberName
        }

        private fun setMemberAge(isMale: Boolean, genderTextColor: Int, item: RcvEnterRequestAdd) {
            val drawableRes = if (isMale) R.drawable.dialog_profile_in_tok_sex_background_male
            else R.drawable.dialog_profile_in_tok_sex_background_female
            // A color of 0 means the gender is unknown, so the text color is left as it is.
            if (genderTextColor != 0) {
                memAge.setTextColor(ContextCompat.getColor(memAge.context, genderTextColor))
            }
            memAge.setBackgroundResource(drawableRes)
            // Appends the Korean age suffix directly to the number, e.g. memAge 25 gives "25세".
            memAge.text = "${item.memAge}세"
        }

        private fun setMemLocation(
            isMale: Boolean,
            genderTextColor: Int,
            genderBgResId: Int,
            item: RcvEnterRequestAdd,
        ) {
            val drawableRes = if (isMale) R.drawable.icon_cps_m else R.drawable.icon_gps_w
            memLocation.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
            if (genderTextColor != 0) {
                memLocation.setTextColor(ContextCompat.getColor(memLocation.context, genderTextColor))
            }
            // A resource id of 0 removes the background, which is the case for an unrecognised
            // gender.
            memLocation.setBackgroundResource(genderBgResId)
            memLocation.text = item.memberLocation
        }
    }
}
