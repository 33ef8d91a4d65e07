/*
 * Shows a gift picker in a dialog: items sit in a paged four-column grid, a long press raises the
 * combo count, and the user then sends, requests or buys currency. initData reads the argument
 * bundle and picks the mode. In the one-to-one mode the chosen item goes to the sendGift callback.
 * In the fromStarShot mode a horizontal receiver list is bound to MultiChatBindService, and gifts
 * go through SessionHelper to the selected seats. GiftItemDialogViewModel owns the items, pages
 * and current selection, and the pager callback keeps the indicator dots in step with it. The
 * lambda fields must be assigned before the buttons that call them are used, and mService is
 * assigned only in the fromStarShot mode.
 */
package com.quariria.ui.call.video.ui.dialog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quariria.BuildConfig
import com.quariria.R
import com.quariria.call.session.SessionHelper
import com.quariria.data.model.GiftData
import com.quariria.data.model.MultiConversationUserInfo
import com.quariria.data.model.UserSex
import com.quariria.databinding.DialogGiftItemBottomBinding
import com.quariria.multichat.BaseMultiChatControlSession
import com.quariria.service.multichat.MultiChatBindService
import com.quariria.ui.chat.MultiChatSharedViewModel
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.CommonUtil
import com.quariria.util.ConverterUtil
import com.quariria.util.ReduceToast
import com.quariria.util.SafeClick
import com.quariria.util.StringUtil
import com.quariria.util.asLiveData
import com.quariria.util.image.ImageUtil
import com.quariria.util.resource.ResourceHelper

import java.io.File
import java.util.Timer

import org.json.JSONArray
import org.json.JSONObject

import pyxis.uzuki.live.richutilskt.utils.RichUtils

class GiftItemBottomDialog : BaseDialogFragment<DialogGiftItemBottomBinding>() {
    companion object {
        val TAG: String = "GiftItemBottomDialog"

        /**
         * Keys read from the argument bundle by initData; KEY_DIALOG_HEIGHT is instead the key of
         * the bundle passed back through resultCallback.
         */
        const val KEY_GIFT_LIST = "giftList"
        const val KEY_IS_CALLER = "isCaller"
        const val KEY_USER_CRYSTAL_COUNT = "userCrystalCount"
        const val KEY_DEFAULT_PAGE = "defaultPage"
        const val KEY_MEMBER_SEX = "memberSex"
        const val KEY_IS_FROM_VIDEO_TOK = "fromVideoTok"
        const val KEY_PARTNER_MEMBER_NAME = "partnerMemberName"
        const val KEY_ASK_INTERVAL = "askInterval"
        const val KEY_IS_FROM_STAR_SHOT = "fromStarShot"
        const val KEY_IS_FIRST_OPEN = "isFirstOpen"
        const val KEY_DIALOG_HEIGHT = "dialogHeight"
        const val KEY_SUGGEST_ITEM_CODE = "suggestItemCode"
        /**
         * Value handed to setSuggestTime; when the key is absent, Bundle.getInt yields 0, which
         * leaves the timer off.
         */
        const val KEY_SUGGEST_ITEM_REMAIN_TIME = "suggestRemainTime"
    }

    /**
     * The item view model is scoped to this fragment, while the shared chat view model is
     * activity-scoped and supplies the multi-chat service.
     */
    val itemViewModel: GiftItemDialogViewModel by viewModels()
    private val mMultiChatSharedViewModel : MultiChatSharedViewModel by activityViewModels()
    /**
     * Raw balance; it starts at 0, so the non-null assertions that read it later hold.
     * crystalCount is the copy formatted by StringUtil.formatComma for the layout.
     */
    private val _crystalCount = MutableLiveData(0)
    /**
     * Set in initData to true only for a non-caller, non-male user opened from video tok.
     */
    var isSuggest = false
    val crystalCount = _crystalCount.map { StringUtil.formatComma(it) }
    /**
     * Drives the send and suggest button state in the layout, which reads these LiveData through
     * the binding's dialog variable.
     */
    private val _isSelectItem = MutableLiveData(false)
    /**
     * True only when the view model reports more than one real page; set by initItemPages.
     */
    private val _isPaging = MutableLiveData(true)
    /**
     * Label of the suggest button: either the formatted countdown text or the fixed idle label
     * restored when the count reaches 0.
     */
    private val _suggestTime = MutableLiveData("조르기")
    val suggestTime = _suggestTime.asLiveData()
    val isSelectItem: LiveData<Boolean>
        get() = _isSelectItem
    val isPaging: LiveData<Boolean>
        get() = _isPaging
    private var defaultPage = 0
    var mIsCaller = false
    lateinit var mService : MultiChatBindService
    var isMale = false
    var fromVideoTok = false
    var fromStarShot = false
    var partnerMemberName = ""
    var askInterval = 0
    var suggestItemCode = ""
    /**
     * While true, onClickSuggestGift refuses to ask again and shows a toast instead.
     */
    var isTimerOn = false
    private var _spannableText = MutableLiveData<SpannableStringBuilder>()
    val spannableText = _spannableText.asLiveData()
    var isFirstOpen = true
    /**
     * Build flag that switches icons, strings and the buttons of the lack-of-balance alert.
     */
    var isFuego = BuildConfig.ISFUEGO
    /**
     * Called as item description, item code, combo count and unit price, in that order.
     */
    lateinit var sendGift: (String, String, Int, Int) -> Unit
    lateinit var goToPurchaseCrystal: () -> Unit
    lateinit var goToBuyCrystalPage: () -> Unit
    lateinit var askGift: (String, String) -> Unit
    /**
     * Optional; onViewCreated invokes it only when it has been assigned.
     */
    lateinit var paybackCoachCallback : () -> Unit


    /**
     * Adapter positions include extra pages beyond realPageSize (offset tmpAddPageSize), so the
     * view model maps positions. When the view model returns a target from getImmediatelyMovePage,
     * the pager jumps there without animation.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Stores the raw adapter position; the indicator index is derived from it later
            // through getIndicatorPage.
            itemViewModel.currentPage = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                // When scrolling settles, the pending jump is applied first and the dot is
                // refreshed afterwards, so the dot reflects the final page.
                ViewPager2.SCROLL_STATE_IDLE -> {
                    itemViewModel.getImmediatelyMovePage()?.let {
                        mBinding.viewPager.setCurrentItem(it, false)
                    }
                    selectIndicator(itemViewModel.getIndicatorPage())
                }
                // A drag start also applies a pending jump but leaves the indicator alone until
                // the pager is idle again.
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    itemViewModel.getImmediatelyMovePage()?.let {
                        mBinding.viewPager.setCurrentItem(it, false)
                    }
                }
            }
        }
    }

    /**
     * Click handler wrapped by SafeClick that dispatches on view id; the send button takes the
     * multi-receiver path in fromStarShot mode.
     */
    val singleClickListener: SafeClick.OnSafeClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.button_have_crystal_buy -> goToBuyCrystal()
                R.id.button_select_all_user -> onClickSelectAll(!isAllSelected)
                R.id.button_item_send -> {
                    if (fromStarShot) onClickMultiGiftSend()
                    else onClickSend()
                }
                R.id.button_suggest_gift -> onClickSuggestGift()
            }
        }
    }

    /**
     * Code of the item that was selected before the current touch began, or null when the touched
     * item was already the selected one; passed to onItemClickUp on release.
     */
    private var prevItemCode: String? = null
    /**
     * Mirrors the look of the select-all button and is written only by btnSelectAllState.
     */
    private var isAllSelected = false

    /**
     * Cancelled and cleared by releaseComboTimer, both on release and when the long-press period
     * speeds up.
     */
    var comboTimer : Timer? = null
    /**
     * Milliseconds since ACTION_DOWN, updated on move events and reset to 0 on release.
     */
    private var itemTouchDuration = 0L
    /**
     * Only the first receiver bind checks this flag. If that row is the host and not the local
     * user, it is preselected, and the flag is then cleared whatever the row was.
     */
    private var isInitGiftReceiverLayer = true
    /**
     * A hold of at least 200 ms counts as a long press rather than a tap.
     */
    private val longTouchTime = 200L
    private var actionDownTime = -1L
    /**
     * Period handed to onItemLongClick: 150 ms at first, 50 ms after a 3000 ms hold, and back to
     * 150 ms on release.
     */
    private var longEventPeriod = 150L
    private var giftReceiverAdapter: RecyclerView.Adapter<GiftReceiverViewHolder>? = null
    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_gift_item_bottom
    }

    /**
     * One dot view per real page, filled by makeIndicatorLayout.
     */
    private var imgCircle: Array<ImageView?>? = null

    /**
     * Uses a plain Dialog carrying the fragment's theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), theme)
    }

    /**
     * The binding gets the view lifecycle owner so the LiveData fields above update the layout
     * only while the view exists.
     */
    override fun initView() {

        mBinding.lifecycleOwner = viewLifecycleOwner

        mBinding.dialog = this@GiftItemBottomDialog

        mBinding.iconHaveCrystalDecs.apply {
            if (isFuego) { setImageResource(R.drawable.icon_candy_18) }
            else  { setImageResource(if(fromStarShot) R.drawable.icon_jewel_b else R.drawable.fragment_video_animation_crystal_1)}
        }
        // Only a non-male user on the first open from video tok, in an isFuego build, reports the
        // dialog height back.
        if (fromVideoTok && isFirstOpen && !isMale) {
            if (isFuego) {
                // Posting waits for layout, so measuredHeight is the laid-out height rather than
                // 0.
                mBinding.root.post {
                    resultCallback?.invoke(bundleOf(KEY_DIALOG_HEIGHT to mBinding.root.measuredHeight))
                }
            }
        }
    }

    /**
     * In fromStarShot mode, every change to the service's user list redraws the whole receiver
     * row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(fromStarShot) {
            mService.multiConUserList.observe(viewLifecycleOwner) { userList ->
                giftReceiverAdapter?.notifyDataSetChanged()
            }
        }
        if(this::paybackCoachCallback.isInitialized) {
            paybackCoachCallback()
        }

    }
    override fun onResume() {
        super.onResume()
        itemViewModel.setIsShowItem(true)
    }

    /**
     * Clears the item selection, the button state and the suggested code, so the next show starts
     * with nothing selected.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        itemViewModel.deselectItem()
        _isSelectItem.value = false
        suggestItemCode = ""
    }

    /**
     * Order matters here. The flags that isSuggest depends on are read first, fromStarShot is read
     * before the service is used, and the indicator dots are built before initItemPages selects
     * one. An empty or missing gift list dismisses the dialog without building pages.
     */
    override fun initData(args: Bundle?) {
        args?.let {
            mIsCaller = it.getBoolean(KEY_IS_CALLER, false)
            defaultPage = it.getInt(KEY_DEFAULT_PAGE, 0)
            // A missing sex value gives the empty default, which never equals the male value, so
            // isMale stays false.
            isMale = (it.getString(KEY_MEMBER_SEX, "") == UserSex.MALE.stringValue)
            fromVideoTok = it.getBoolean(KEY_IS_FROM_VIDEO_TOK, false)
            partnerMemberName = it.getString(KEY_PARTNER_MEMBER_NAME, "")
            askInterval = it.getInt(KEY_ASK_INTERVAL, 0)
            suggestItemCode = it.getString(KEY_SUGGEST_ITEM_CODE, "")
            setSuggestTime(it.getInt(KEY_SUGGEST_ITEM_REMAIN_TIME))
            isFirstOpen = it.getBoolean(KEY_IS_FIRST_OPEN, true)
            // A pending suggested item enables the send button right away.
            if(suggestItemCode != "") enableSendBtn()
            fromStarShot = it.getBoolean(KEY_IS_FROM_STAR_SHOT, false)
            isSuggest = !mIsCaller && !isMale && fromVideoTok
            // In fromStarShot mode the balance comes from a server request; otherwise it comes
            // from the argument, defaulting to 0.
            if(fromStarShot){
                mService = mMultiChatSharedViewModel.mService
                bindGiftReceiverRecyclerView()
                setCrystalCount()
            } else
                _crystalCount.value = it.getInt(KEY_USER_CRYSTAL_COUNT, 0)
            val colors = resources.getStringArray(R.array.dialog_gift_item_combo_select_num_colors)
            itemViewModel.initColors(colors)

            // A missing or null list becomes an empty list, so the size check below handles both
            // cases.
            val giftItemList: ArrayList<GiftData> = BundleCompat.getParcelableArrayList(it, KEY_GIFT_LIST, GiftData::class.java) ?: arrayListOf()
            if (giftItemList.size == 0)
                dismiss()
            else {
                // The suggested code goes to the view model together with the list.
                itemViewModel.initItems(giftItemList, suggestItemCode)
                makeIndicatorLayout()
                initItemPages()
                setSpannableString(partnerMemberName)
            }

        }
    }

    /**
     * Marks the timer as running and posts the formatted text, e.g. 5 posts the timer string
     * formatted with 5. On 0 the idle label is posted second, and since LiveData delivers only the
     * latest pending postValue, the label wins.
     */
    fun setSuggestTime(time: Int) {
        isTimerOn = true
        _suggestTime.postValue(getString(R.string.activity_video_tok_suggest_gift_timer_text).format(time))
        if(time == 0) {
            isTimerOn = false
            _suggestTime.postValue("조르기")
            // Re-posts the same true value so that observers of the send state run again after the
            // label change.
            if(_isSelectItem.value == true) {
                _isSelectItem.postValue(true)
            }
        }
    }

    /**
     * The receiver row scrolls horizontally and keys items by seat number. Change animations are
     * off so the frequent notifyDataSetChanged calls redraw rows without a cross-fade.
     */
    private fun bindGiftReceiverRecyclerView() {
        with(mBinding.recyclerViewGiftReceiver) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = createGiftReceiverAdapter().apply { setHasStableIds(true)
                .also { giftReceiverAdapter = this
            } }
        }
    }

    /**
     * Rebuilds the dots from scratch. With realPageSize 3, three dots are added, all showing the
     * on image until selectIndicator sets one.
     */
    private fun makeIndicatorLayout() {
        imgCircle = arrayOfNulls(itemViewModel.realPageSize)
        mBinding.tabIndicator.removeAllViews()
        var i = 0
        val pageSize: Int
        with(itemViewModel) { pageSize = realPageSize }
        while (i < pageSize) {
            imgCircle?.let { circles ->
                circles[i] = ImageView(context)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The margins are raw pixels, because LayoutParams margins are not scaled by
                // density.
                params.leftMargin = 10
                params.rightMargin = 10
                circles[i]?.layoutParams = params
                circles[i]?.setImageResource(R.drawable.img_indicator_on)
                mBinding.tabIndicator.addView(circles[i])
            }
            i++
        }
    }

    /**
     * The pager adapter is created here, so changeDataItemSet is only usable after this has run.
     */
    private fun initItemPages() {
        with(mBinding.viewPager) {
            adapter = createGiftPagerAdapter()
            registerOnPageChangeCallback(pageChangeCallback)
            // Adapter positions are offset by the extra pages the view model adds, e.g. with
            // tmpAddPageSize returning 1 and defaultPage 2 the pager opens at adapter
            // position 3, while the indicator gets the plain 2.
            with(itemViewModel) { setCurrentItem(tmpAddPageSize + defaultPage, false) }
        }
        selectIndicator(defaultPage)
        // A single page turns paging off in the layout.
        _isPaging.value = itemViewModel.realPageSize > 1
    }

    /**
     * Takes a real page index; with 3 dots, index 1 lights only the middle dot, and an index
     * outside 0..2 leaves every dot off.
     */
    private fun selectIndicator(position: Int) {
        imgCircle?.let { circles ->
            for (i in circles.indices) {
                circles[i]?.setImageResource(
                    if (i == position) R.drawable.img_indicator_on else R.drawable.img_indicator_off)
            }
        }
    }

    /**
     * Runs the caller's mutation first and then redraws every page, so the inner grids rebind or
     * refresh through GiftPagerViewHolder.bind.
     */
    fun changeDataItemSet(performChanges: () -> Unit) {
        performChanges()
        mBinding.viewPager.adapter!!.notifyDataSetChanged()
    }

    /**
     * postValue lets this be called from any thread; the new value reaches observers on the main
     * thread.
     */
    fun updateCrystalInfo(i: Int) =  _crystalCount.postValue(i)

    /**
     * The service selection changes first in every case. The button look and the list redraw
     * follow only when more than one user is listed; otherwise a toast is shown.
     */
    private fun onClickSelectAll(isSelect: Boolean) {
        if(isSelect){
            mService.selectAllMultiConUser()
        } else mService.deselectAllMultiConUser()
        val currentList = mService.multiConUserList.value
        if(currentList != null && currentList.size > 1) {
            btnSelectAllState(isSelect)
            giftReceiverAdapter?.notifyDataSetChanged()
        } else ReduceToast.showToast(requireContext(),R.string.dialog_gift_item_ban_click_me, null, true)
    }

    /**
     * Sets the text colour and background of the select-all button and records the state in
     * isAllSelected.
     */
    private fun btnSelectAllState(isSelect: Boolean) {
        val color = if(isSelect) R.color.multi_chat_gift_item_selected_color
        else R.color.multi_chat_gift_item_deselected_color

        val bg = if(isSelect) R.drawable.dialog_gift_item_btn_select_all_bg_on
        else R.drawable.dialog_gift_item_btn_select_all_bg_off

        with(mBinding.buttonSelectAllUser){
            setTextColor(ContextCompat.getColor(this.context,color))
            setBackgroundResource(bg)
        }
        isAllSelected = isSelect
    }

    /**
     * Chooses the purchase callback by mode and always dismisses afterwards.
     */
    private fun goToBuyCrystal() {
        if(fromStarShot) goToBuyCrystalPage()
        else goToPurchaseCrystal()
        dismiss()
    }

    /**
     * With no item selected, only the toast after the elvis operator runs. A non-caller gets a
     * toast and nothing is sent. Otherwise the cost is the unit price times the combo count, e.g.
     * 30 x 5 = 150, and a balance of 150 or more sends the gift and dismisses.
     */
    private fun onClickSend() {
        var success = false
        itemViewModel.getSelectItem()?.also {
            if (!mIsCaller) {
                ReduceToast.showToast(requireContext(), resources.getString(R.string.toast_api_error_send_crystal_from_not_caller), 1, true)
                // This return leaves onClickSend itself, because also is inline, so the elvis
                // branch does not run.
                return
            } else {
                val totalCost = it.itemCrystal.times(it.comboCount)
                var lastCrystalCount = _crystalCount.value!!
                if(lastCrystalCount >= totalCost) success = true
                if (success) {
                    sendGift(it.itemDesc, it.itemCode, it.comboCount, it.itemCrystal)
                    dismiss()
                } else {
                    AlertDialog.Builder(context).run {
                        setMessage(context.getString(if(isFuego) R.string.dialog_gift_item_lack_of_crystal_fuego else R.string.dialog_gift_item_lack_of_crystal))
                        setCancelable(true)
                        // An isFuego build shows only a confirm button; other builds offer cancel
                        // or a buy button that opens the purchase flow.
                        if(isFuego) setPositiveButton("확인") { dialog, _ ->
                            dialog.dismiss()
                        }
                        else {
                            setNegativeButton("취소") { dialog, _ ->
                                dialog.dismiss()
                            }
                            setPositiveButton("구매") { dialog, _ ->
                                goToBuyCrystal()
                                dialog.dismiss()
                            }
                        }
                        create().show()
                    }
                }
            }
        } ?: context?.let {
            // context?.let skips the toast when the fragment is no longer attached.
            ReduceToast.showToast(it,if(isFuego) R.string.dialog_gift_item_select_item_fuego else R.string.dialog_gift_item_select_item)
        }
    }

    /**
     * The service is asked to collect the selected users before selectedMultiConUsers is read. An
     * empty set shows a toast and returns before the reset at the end.
     */
    private fun onClickMultiGiftSend(){
        mService.getSelectedMultiConUser()
        if(mService.selectedMultiConUsers.isEmpty()){
            ReduceToast.showToast(requireContext(), R.string.dialog_gift_item_selected_user, null, true)
            return
        }
        var success = false
        itemViewModel.getSelectItem()?.also {
            // The cost is multiplied by the number of receivers, e.g. 10 x 3 combo x 2 users = 60.
            val totalCost = it.itemCrystal.times(it.comboCount).times(mService.selectedMultiConUsers.size)
            var lastCrystalCount = _crystalCount.value!!
            if(lastCrystalCount >= totalCost) success = true
            if (success) {
                sendGifts(it.itemCode, it.comboCount)
                dismiss()
            } else {
                AlertDialog.Builder(context).run {
                    setMessage(context.getString(R.string.dialog_gift_item_lack_of_crystal))
                    setCancelable(true)
                    setNegativeButton("취소") { dialog, _ ->
                        dialog.dismiss()
                    }
                    setPositiveButton("구매") { dialog, _ ->
                        goToBuyCrystal()
                        dialog.dismiss()
                    }
                    create().show()
                }
            }
        } ?: context?.let {
            ReduceToast.showToast(it,R.string.dialog_gift_item_select_item)
        }
        // Clears the service's selected set on every path past the empty check, after sendGifts
        // has already copied it into the request.
        mService.resetSelectedMultiConUser()
    }

    /**
     * Sends the receiver numbers as a JSON array together with the item code and combo. Only a
     * reply whose success field is "y" acts; any other reply does nothing.
     */
    private fun sendGifts(itemCode: String, combo: Int) {
        SessionHelper.sendChatIfConnected(BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_SEND_GIFT, JSONObject()
            .put("toNo", JSONArray(mService.selectedMultiConUsers))
            .put("itemCode", itemCode)
            .put("combo", combo)) { recvArgs ->
            val infoObj = recvArgs[0] as JSONObject

            // The reply handler may run off the main thread, so the dialog work is moved to the UI
            // thread.
            if (CommonUtil.getJsonDataString("success", infoObj) == "y") {
                RichUtils.runOnUiThread {
                    // All streams go offscreen before the prompt; the cancel button restores them
                    // onscreen, and the confirm button applies the follow-up service and
                    // system-message steps and then dismisses this dialog.
                    mService.changeAllMultiStreamState(CallProtoManager.StreamState.STATE_OFFSCREEN)
                    AlertDialog.Builder(requireContext()).run {
                        setCancelable(true)
                        setMessage("모든 멀티 영상이\n비활성화 상태로 바뀝니다.")
                        setNegativeButton("취소") { task, _ ->
                            mService.changeAllMultiStreamState(CallProtoManager.StreamState.STATE_ONSCREEN)
                            task.dismiss()
                        }
                        setPositiveButton("확인") { task, _ ->
                            mService.checkSelectAllMultiConUser()
                            mService.setStarShotUseBp(false)
                            mMultiChatSharedViewModel.sendSystemMessage(mService.currentSystemMessage)
                            task.dismiss()
                            dismiss()
                        }
                        create()
                    }.show()
                }
            }
        }
    }
    private fun setCrystalCount(){
        SessionHelper.sendChatIfConnected(BaseMultiChatControlSession.MultiChatSendMessage.REQUEST_JEWEL_INFO, JSONObject()) { recvArgs ->
            val infoObj = recvArgs[0] as JSONObject
            // The remainJewelCnt field is parsed with toInt, so a non-numeric value throws.
            // postValue lets the reply arrive on any thread.
            _crystalCount.postValue(CommonUtil.getJsonDataString("remainJewelCnt", infoObj).toInt())
        }
    }
    /**
     * Unlike sending, this passes the item name rather than the description, and it clears the
     * selected state before dismissing.
     */
    private fun onClickSuggestGift(){
        if(isTimerOn) {
            ReduceToast.showToast(requireContext(),getString(if(isFuego)R.string.activity_video_tok_suggest_gift_unable_fuego else R.string.activity_video_tok_suggest_gift_unable))
            return
        }
        itemViewModel.getSelectItem()?.also {
            askGift(it.itemName, it.itemCode)
            _isSelectItem.value = false
            dismiss()
        } ?: ReduceToast.showToast(requireContext(), getString(if(isFuego) R.string.activity_video_tok_suggest_gift_need_choose_gift_fuego else R.string.activity_video_tok_suggest_gift_need_choose_gift))
    }

    /**
     * Writes only on a real change, so observers are not notified again with the same value.
     */
    fun enableSendBtn() {
        if(!_isSelectItem.value!!) _isSelectItem.value = true
    }
    private fun disableSendBtn() {
        if(_isSelectItem.value!!) _isSelectItem.value = false
    }

    private fun createGiftReceiverAdapter() =
        object : RecyclerView.Adapter<GiftReceiverViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftReceiverViewHolder =
            GiftReceiverViewHolder(parent)

        override fun onBindViewHolder(holder: GiftReceiverViewHolder, position: Int) {
            holder.bind(mService
                .getMultiConUserItemByIndex(position))
        }

        // Reads the service list live on each call; a null list counts as 0 rows.
        override fun getItemCount() = mService.multiConUserList.value?.size ?: 0

        // Stable ids come from the seat number, which matches setHasStableIds in
        // bindGiftReceiverRecyclerView.
        override fun getItemId(position: Int): Long = mService.getMultiConUserItemByIndex(position).seatNumber.toLong()
    }

    private fun createGiftPagerAdapter() = object : RecyclerView.Adapter<GiftPagerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftPagerViewHolder =
            GiftPagerViewHolder(parent)

        override fun onBindViewHolder(holder: GiftPagerViewHolder, position: Int) {
            // getPage maps an adapter position, including the extra pages, to the page the holder
            // shows.
            holder.bind(itemViewModel.getPage(position))
        }

        override fun getItemId(position: Int): Long = itemViewModel.getPage(position).toLong()

        // This count includes the extra pages, so it can exceed realPageSize.
        override fun getItemCount() = itemViewModel.getPageSize()
    }.also { it.setHasStableIds(true) }

    private fun createGiftItemsAdapter(page: Int) = GiftItemsAdapter(this, itemViewModel, page)

    inner class GiftPagerViewHolder (parent: ViewGroup) : RecyclerView.ViewHolder (
        LayoutInflater.from(parent.context).inflate(R.layout.item_video_gift, parent, false)) {
        // The inner adapter is rebuilt when the holder is bound to a different page; other binds
        // only refresh that adapter.
        private var mInit = false
        private var mPage = -1
        private val recyclerView : RecyclerView = itemView.findViewById(R.id.recyclerview)
        fun bind(page: Int) {
            if (!mInit || mPage != page) {
                recyclerView.apply {
                    // Each page is a four-column grid with its own GiftItemsAdapter bound to that
                    // page number.
                    layoutManager = GridLayoutManager(context, 4)
                    adapter = createGiftItemsAdapter(page)
                }.also { mInit = true; mPage = page }
            } else {
                // A rebind of the same page only refreshes the existing grid, so its adapter and
                // scroll state are kept.
                recyclerView.adapter!!.notifyDataSetChanged()
            }
        }

    }

    inner class GiftReceiverViewHolder (parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_multi_con_gift_receiver, parent, false)
    ){
        private val itemProfileImage = itemView.findViewById<ImageView>(R.id.image_receiver_profile)
        private val itemSeatNum = itemView.findViewById<TextView>(R.id.text_receiver_num)
        private val containerItem = itemView.findViewById<ConstraintLayout>(R.id.container_gift_receiver_item)
        private var selectedItem = false

        fun bind(data: MultiConversationUserInfo){
            data.memPhoto?.let {
                ImageUtil.setCircleCropImage(itemProfileImage.context, itemProfileImage, it, 0)
            }
            // The host label replaces the number first, then the local-user label. Any other row
            // shows its seat number plus one, e.g. seatNumber 0 shows "1".
            val isHost = data.memType == "p"
            val isLocal = data.memNo == MultiChatBindService.localMemNo
            var seatNum = (data.seatNumber + 1).toString()
            if(isHost) seatNum = "방장"
            else if(isLocal) seatNum = "나"
            itemSeatNum.text = seatNum

            if(isInitGiftReceiverLayer){
                if(!isLocal && isHost) data.isSelected = true
                isInitGiftReceiverLayer = false
            }
            // A null isSelected is treated as not selected.
            setSelectedItem(data.isSelected == true)

            // The local user cannot select themselves. Any other tap toggles the user in the
            // service, then syncs the select-all button with the service's all-selected check.
            containerItem.setOnClickListener {
                if(isLocal){
                    ReduceToast.showToast(containerItem.context, R.string.dialog_gift_item_ban_click_me,
                        null, true)
                    return@setOnClickListener
                }
                // The choice between select and deselect uses the holder's own selectedItem rather
                // than data.isSelected.
                if(!selectedItem) mService.selectMultiConUser(data)
                else mService.deselectMultiConUser(data)
                setSelectedItem(!selectedItem)
                btnSelectAllState(mService.checkSelectAllMultiConUser())
            }
            return
        }
        /**
         * Only a selection refreshes the select-all button here; after a deselection the click
         * handler does it.
         */
        private fun setSelectedItem(isSelect: Boolean){
            selectedItem = isSelect
            if(isSelect) btnSelectAllState(mService.checkSelectAllMultiConUser())
            val textColor = if(isSelect) R.color.white else R.color.color_gray_light_14
            itemSeatNum.setTextColor(ContextCompat.getColor(itemSeatNum.context,textColor))
            val seatNumBg = if(isSelect) R.drawable.item_multi_con_gift_receiver_selected
                            else R.drawable.item_multi_con_gift_receiver_deselected
            itemSeatNum.setBackgroundResource(seatNumBg)
            val imgBg = if(isSelect) R.drawable.item_multi_chat_gift_item_selected_border
            else R.drawable.bg_none
            itemProfileImage.setBackgroundResource(imgBg)
        }
    }

    inner class GiftItemsViewHolder(parent: ViewGroup, private val defaultJewel: Boolean? = true) : RecyclerView.ViewHolder (
        LayoutInflater.from(parent.context).inflate(R.layout.item_video_gift_item, parent, false)
    ){
        private val itemImage = itemView.findViewById<ImageView>(R.id.image_item_video_gift)
        private val itemPriceText = itemView.findViewById<TextView>(R.id.text_item_video_gift_crystal)
        private val itemCombo = itemView.findViewById<TextView>(R.id.text_item_video_gift_combo)
        private val button = itemView.findViewById<ConstraintLayout>(R.id.button_item)
        private val itemJewelImage = itemView.findViewById<ImageView>(R.id.icon_item_video_gift_crystal)

        @SuppressLint("ClickableViewAccessibility")
        fun bind(giftItem: GiftData,
                 onItemClick : (item:GiftData) -> Unit,
                 onItemLongClick : (item: GiftData, nextCombo: Long) -> Unit,
                 onItemClickUp : (prev: String?)-> Unit) {

            // isFuego takes precedence; otherwise defaultJewel picks between the two currency
            // icons.
            itemJewelImage.setImageResource(if (isFuego){R.drawable.icon_candy_12} else if(this.defaultJewel!!){ R.drawable.fragment_video_animation_crystal_1 }else {
                R.drawable.icon_jewel_s
            }
            )

            // A stored image for the item code is loaded from file without disk caching; without a
            // path, the default slot image is shown.
            val path = ResourceHelper.getResourcePathOrNull(giftItem.itemCode,
                ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT)
            if (!path.isNullOrEmpty()) {
                val file = File(path)
                ImageUtil.setImage(context!!, itemImage, Uri.fromFile(file), DiskCacheStrategy.NONE)
            } else {
                ImageUtil.setImage(context!!, itemImage, R.drawable.image_default_item_slot)
            }

            itemPriceText.text = StringUtil.formatComma(giftItem.itemCrystal)
            // For a non-caller, non-male user in video tok, the combo badge gets a stroke
            // background and no text.
            val ban = (fromVideoTok && !isMale && !mIsCaller)
            val isCombo = (giftItem.comboYn.equals("y",true))

            if (ban){
                val background = itemCombo.context.getDrawable(R.drawable.fragment_video_tok_gift_item_stroke)
                itemCombo.background = background
            }

            // Text appears only for combo items (comboYn "y", any case) and when the badge is not
            // banned, e.g. combo 3 shows "x3".
            itemCombo.text = if(isCombo && !ban) "x".plus(giftItem.comboCount)
                             else ""

            // OR with 0 leaves the count unchanged, so the badge is visible exactly when
            // comboCount is above 0.
            itemCombo.visibility = if (giftItem.comboCount.or(0) > 0) View.VISIBLE else View.INVISIBLE
            itemCombo.setTextColor(itemViewModel.getComboTextColor(giftItem.comboCount, giftItem.itemType))

            // 터치 이벤트 처리
            button.setOnTouchListener { view, event ->
                when (event.action) {
                    // Records when the press started and which other item, if any, was selected
                    // before it.
                    MotionEvent.ACTION_DOWN -> {
                        actionDownTime = System.currentTimeMillis()
                        prevItemCode = if (itemViewModel.getSelectItem()?.itemCode != giftItem.itemCode) {
                            itemViewModel.getSelectItem()?.itemCode
                        } else null
                    }

                    // Lets the parent intercept touches again and stops any repeat. A hold under
                    // 200 ms, e.g. 120 ms, counts as a tap: the item click runs, then
                    // onItemClickUp. A longer hold, e.g. 800 ms, runs only onItemClickUp.
                    MotionEvent.ACTION_UP -> {
                        val parent = view.parent
                        parent.requestDisallowInterceptTouchEvent(false)

                        releaseComboTimer()

                        if (comboTimer == null && itemTouchDuration < longTouchTime) {
                            onItemClick(giftItem)
                            onItemClickUp(prevItemCode)
                        } else if (comboTimer == null) {
                            onItemClickUp(prevItemCode)
                        }
                        // Resets the long-press state so the next touch starts fresh.
                        longEventPeriod = 150L
                        itemTouchDuration = 0L
                        prevItemCode = null
                    }

                    // The hold time is measured only when move events arrive.
                    MotionEvent.ACTION_MOVE -> {
                        itemTouchDuration = System.currentTimeMillis() - actionDownTime
                        // The first move after 3000 ms, e.g. at 3200 ms, drops the period to 50 ms
                        // and releases the running timer, so the next long click restarts it at
                        // the faster rate.
                        if (itemTouchDuration >= 3000) {
                            if (longEventPeriod > 50L) {
                                longEventPeriod = 50L
                                releaseComboTimer()
                            }
                        }
                        // Once 200 ms have passed and no timer exists, the parent is stopped from
                        // intercepting, so the pager does not swipe, and the long click fires with
                        // the current period.
                        if (comboTimer == null && itemTouchDuration >= longTouchTime) {
                            view.parent.requestDisallowInterceptTouchEvent(true)
                            onItemLongClick(giftItem, longEventPeriod)
                        }
                    }
                }

                // 값 반환: true는 이벤트가 처리됨을 나타냄
                true
            }
        }
    }

    /**
     * Cancels the java.util.Timer and clears the field; with no timer it does nothing.
     */
    private fun releaseComboTimer() {
        comboTimer?.run {
            cancel()
            comboTimer = null
        }
    }

    //조르기 안내 문구에서 대상 텍스트 부분만 글자 색을 바꿔주는 함수
    private fun setSpannableString(partnerName: String) {
        // The partner name fills the format string, and ConverterUtil colours the target text
        // within it; postValue publishes the result to the layout.
        val content = getString(R.string.activity_video_tok_suggest_gift_text).format(partnerName)
        val targetText = getString(R.string.activity_video_tok_suggest_gift_target_text)
        _spannableText.postValue(
            ConverterUtil.setSpannableText(requireContext(),
            content, R.color.video_tok_suggest_gift_text_color, targetText))
    }
}
