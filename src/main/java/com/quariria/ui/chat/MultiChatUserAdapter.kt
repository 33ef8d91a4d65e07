/*
 * Binds a list of multi-chat participants into rows that show a photo, a badge, a gender-tinted
 * name, age, appearance and distance, plus a manager-delegation button. onBindViewHolder looks up
 * the user for the holder's position and passes it to the inner holder's bind, which runs the
 * setters and wires the two click listeners. myInfo, the current user, is shared by the badge,
 * delegation-button and distance logic. It tells whether a row is the viewer and whether the
 * viewer has memType "p". Row taps go to mMultiChatUserListNavigator for the profile dialog, and
 * delegation goes through mNavigator as a confirmation dialog.
 */
package com.quariria.ui.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R
import com.quariria.data.model.MultiChatUser
import com.quariria.data.model.MultiChatUserInfo
import com.quariria.ui.base.BaseNavigator
import com.quariria.util.image.ImageUtil

/**
 * The list is held by reference and is never copied or changed here, so callers must notify the
 * adapter after they alter it; a null myInfo means no row counts as the viewer and the delegation
 * button stays hidden.
 */
class MultiChatUserAdapter(
    private var mUserList: ArrayList<MultiChatUser>
    , private val myInfo: MultiChatUserInfo?
    , private val mNavigator: BaseNavigator?
    , internal val mMultiChatUserListNavigator: MultiChatUserListNavigator?
    , private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets the same layout; the type only keeps holders apart by position.
        return MultiChatUserListViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row index is read back from the holder, and mUserList must contain it or the lookup
        // throws IndexOutOfBoundsException.
        val position = holder.adapterPosition
        val item = mUserList[position]
        // Only MultiChatUserListViewHolder is ever created, so this branch covers every holder the
        // adapter makes.
        when (holder) {
            is MultiChatUserListViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemCount(): Int = mUserList.size

    /**
     * ViewHolder 재활용 비활성화
     */
    override fun getItemViewType(position: Int): Int {
        // Because each position is its own type, a holder is only reused for the same index; for
        // example, the holder built for row 3 is never rebound to row 4.
        return position
    }

    inner class MultiChatUserListViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_multi_chat_user,
                parent,
                false
            )
        ) {

        private val itemContainer = itemView.findViewById<ConstraintLayout>(R.id.multi_chat_user_item)
        private val memPhoto = itemView.findViewById<ImageView>(R.id.item_multi_chat_user_img)
        private val memBadge = itemView.findViewById<ImageView>(R.id.user_badge)
        private val memName = itemView.findViewById<TextView>(R.id.item_multi_chat_user_name)
        private val memAge = itemView.findViewById<TextView>(R.id.item_multi_chat_user_age)
        private val memAppearance = itemView.findViewById<TextView>(R.id.item_multi_chat_user_appearance)
        private val memLoc = itemView.findViewById<TextView>(R.id.item_multi_chat_user_loc)
        /**
         * Shown only when the viewer is a "p" member and this row is not; see
         * setEnableDelegateManagerBtn.
         */
        private val btnDelegateManager = itemView.findViewById<TextView>(R.id.btn_delegate_manager)

        /**
         * Both listeners are reassigned on every bind so that they capture this row's item.
         */
        fun bind(item: MultiChatUser) {
            setMemPhoto(item)
            setMemBadge(item)
            setGenderRelatedMemInfo(item)
            setEnableDelegateManagerBtn(item)
            itemContainer.setOnClickListener {
                // Opens the profile by memNo; nothing happens when no list navigator was given.
                mMultiChatUserListNavigator?.showProfileDialog(item.memNo)
            }
            btnDelegateManager.setOnClickListener {
                // The row's chatName is put into the confirmation text; String.format renders a
                // null chatName as "null".
                val content =
                    String.format(context.resources.getString(R.string.multi_chat_delegate_msg_conts), item.chatName)
                // DelegateManagerNavigator receives this adapter and the tapped item so the
                // dialog's outcome can act on that user; no dialog appears when mNavigator is
                // null.
                mNavigator?.showSimpleDialog(
                    2001
                    , content
                    , true
                    , R.string.multi_chat_delegate_msg
                    , DelegateManagerNavigator(this@MultiChatUserAdapter, item)
                )
            }
        }

        /**
         * 유저 사진 세팅
         */
        private fun setMemPhoto(item: MultiChatUser) {
            // Without a photo URL the image view is left as it was.
            item.memPhotoUrl?.let {
                ImageUtil.setImageRound(context, memPhoto, it, 20)
            }
        }

        /**
         * 유저 뱃지 세팅
         */
        private fun setMemBadge(item: MultiChatUser) {
            // When no case matches, 0 is kept, and setImageResource(0) leaves the badge empty.
            var drawable = 0
            when {
                // A "p" member gets the queen badge even when that member is the viewer, because
                // this case is tested first.
                item.memType == "p" -> {
                    drawable = R.drawable.ico_queen_pro
                }
                // With no myInfo this yields false, so the own-user badge is never shown.
                myInfo?.let {
                    item.memNo == it.memNo
                } ?: false-> {
                    drawable = R.drawable.ico_my_pro
                }
            }
            memBadge.setImageResource(drawable)
        }

        private fun setEnableDelegateManagerBtn(item: MultiChatUser) {
            // A "p" viewer sees the button on every row whose memType is anything else, while a
            // null myInfo compares null with "p", which is false, and hides it.
            if (myInfo?.memType == "p" && item.memType != "p") {
                btnDelegateManager.visibility = View.VISIBLE
            } else {
                btnDelegateManager.visibility = View.GONE
            }
        }

        private fun setGenderRelatedMemInfo(item: MultiChatUser) {
            // The starting zeros are always replaced, because the when below has an else branch.
            var multiChatTextColor = 0
            var multiChatBgRes = 0

            var isMale = false
            when {
                // Only exactly "m" counts as male; any other value, null included, gets the female
                // styling.
                item.memSex == "m" -> {
                    isMale = true
                    multiChatTextColor = R.color.multi_chat_male_color
                    multiChatBgRes = R.drawable.multi_chat_mem_loc_male_bg
                }
                else -> {
                    isMale = false
                    multiChatTextColor = R.color.multi_chat_female_color
                    multiChatBgRes = R.drawable.multi_chat_mem_loc_female_bg
                }
            }

            // The flag, color and background chosen above are passed to each setter so every part
            // of the row shares one gender style.
            setMemGenderImg(isMale)
            setMemBasicInfo(isMale, item)
            setMemAge(isMale, multiChatTextColor, item)
            setMemAppearance(multiChatTextColor, multiChatBgRes, item)
            setMemLocation(isMale, multiChatTextColor, multiChatBgRes, item)
        }

        /**
         * 유성별 유저 이름 세팅
         */
        private fun setMemBasicInfo(isMale: Boolean, item: MultiChatUser) {
            val memSex = if (isMale) {
                "남"
            } else {
                "여"
            }
            // Example: a male with chatName "abc" shows "남 / abc", and a null chatName shows "남 /
            // ".
            memName.text = "$memSex / ${item.chatName ?: ""}"
        }

        /**
         * 유성별 유저 나이 세팅
         */
        private fun setMemAge(isMale: Boolean, genderTextColor: Int, item: MultiChatUser) {
            val genderAgeBgRes = if (isMale) {
                R.drawable.dialog_profile_in_tok_sex_background_male
            } else {
                R.drawable.dialog_profile_in_tok_sex_background_female
            }
            // genderTextColor is a color resource id, not a color value, so it is resolved to a
            // color here.
            memAge.setTextColor(ContextCompat.getColor(memAge.context, genderTextColor))
            memAge.setBackgroundResource(genderAgeBgRes)
            // Example: memAge 25 gives "25세".
            memAge.text = "${item.memAge}세"
        }

        /**
         * 유성별 유저 성별 아이콘 세팅
         */
        private fun setMemGenderImg(isMale: Boolean) {
            val genderImg = if (isMale) {
                R.drawable.list_type_men
            } else {
                R.drawable.list_type_women
            }
            // The icon goes on the start edge, so it sits on the right in right-to-left layouts.
            memName.setCompoundDrawablesRelativeWithIntrinsicBounds(genderImg, 0, 0, 0)
        }

        /**
         * 유저 설정 외모 세팅
         */
        private fun setMemAppearance(genderTextColor: Int, genderBgResId: Int, item: MultiChatUser) {
            // Appearance text of 0 or 1 characters hides the label; for example, "a" is hidden
            // while "ab" is shown.
            if (item.memAppearance.length > 1) {
                memAppearance.setTextColor(ContextCompat.getColor(memAppearance.context, genderTextColor))
                memAppearance.setBackgroundResource(genderBgResId)
                memAppearance.text = item.memAppearance
            } else {
                memAppearance.visibility = View.GONE
            }
        }

        /**
         * 유저 거리 세팅
         */
        private fun setMemLocation(isMale: Boolean, genderTextColor: Int, genderBgResId: Int, item: MultiChatUser) {
            // True only when myInfo exists and this row's memNo equals the viewer's.
            val isMine = myInfo?.let {
                item.memNo == it.memNo
            } ?: false
            val genderDistImg = if (isMale) {
                R.drawable.icon_cps_m
            } else {
                R.drawable.icon_gps_w
            }
            // MultiChatUser builds the distance text from isMine, and an empty result hides the
            // label.
            if (item.getDistanceValue(isMine).isNotEmpty()) {
                memLoc.setCompoundDrawablesRelativeWithIntrinsicBounds(genderDistImg, 0, 0, 0)
                memLoc.setTextColor(ContextCompat.getColor(memLoc.context, genderTextColor))
                memLoc.setBackgroundResource(genderBgResId)
                memLoc.text = item.getDistanceValue(isMine)
            } else {
                memLoc.visibility = View.GONE
            }
        }
    }
}
