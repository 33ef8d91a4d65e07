/*
 * Shows a full-height dialog with a three-column grid of gift items, the user's crystal balance,
 * and send and buy buttons. The arguments supply the balance and the item list. The view model
 * holds the items, the selection and the combo colors, while the inner view holder binds each cell
 * and turns touches into tap or repeating long-press callbacks. Send compares the selected item's
 * total cost with the balance: it either calls sendGift and closes, or offers a crystal purchase.
 * The host must assign sendGift and goToPurchaseCrystal, and must implement BaseNavigator, before
 * these paths run.
 */
package com.quariria.multichat

import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quariria.R
import com.quariria.data.model.GiftData
import com.quariria.databinding.DialogMultiChatGiftItemBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.util.SafeClick
import com.quariria.util.StringUtil
import com.quariria.util.image.ImageUtil
import com.quariria.util.resource.ResourceHelper.ResourceType
import com.quariria.util.resource.ResourceHelper.getResourcePathOrNull
import java.io.File
import java.util.Timer

class GiftItemDialog : BaseDialogFragment<DialogMultiChatGiftItemBinding>() {

    companion object {
        /**
         * Bundle keys read by initData: an Int balance and a parcelable list of GiftData.
         */
        const val KEY_CRYSTAL_COUNT = "userCrystalCount"
        const val KEY_ITEM_LIST = "itemList"

        private val TAG: String = "GiftItemDialog"
        fun getTAG(): String { return TAG }
    }

    private var mMultiPurposeDialog: MultiPurposeDialog? = null
    private lateinit var mNavigator: BaseNavigator

    val itemViewModel: MultiChatGiftDialogViewModel by viewModels()

    /**
     * Raw balance used for the affordability check; crystalCount exposes the same value as text
     * formatted by StringUtil.formatComma.
     */
    private val _crystalCount = MutableLiveData(0)
    val crystalCount = _crystalCount.map { StringUtil.formatComma(it) }

    private val _isSelectedItem = MutableLiveData(false)
    val isSelectedItem: LiveData<Boolean> get() = _isSelectedItem

    /**
     * Both must be assigned by the host before the user sends or buys, since invoking either while
     * unassigned throws UninitializedPropertyAccessException. sendGift receives the description,
     * code, combo count and unit price.
     */
    lateinit var sendGift: (String, String, Int, Int) -> Unit
    lateinit var goToPurchaseCrystal: () -> Unit

    /**
     * Touch state lives on the dialog, so the listeners of every grid cell share it, and ACTION_UP
     * resets most of it. longTouchTime is the 200 ms line between a tap and a hold;
     * longEventPeriod starts at 150 ms and is passed to the long-click callback.
     */
    private var itemTouchDuration: Long = 0L
    private val longTouchTime = 200L
    private var actionDownTime = -1L
    private var longEventPeriod: Long = 150L

    /**
     * Released on every ACTION_UP and once a hold passes three seconds; while it is non-null,
     * ACTION_MOVE does not fire the long-click callback again.
     */
    internal var comboTimer: Timer? = null

    /**
     * Code of the item that was selected when the touch began, or null if the touched item was
     * already the selected one.
     */
    private var prevItemCode: String? = null

    /**
     * Window options are set in the constructor so they are in place before the dialog is shown.
     */
    init {
        this.setCanceledOnTouchOutside(false)
        this.setBottomSlideAnimation(false)
        this.setWindowHeight(WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutResourceId(): Int = R.layout.dialog_multi_chat_gift_item

    override fun initView() {
        mBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            dialog = this@GiftItemDialog
        }

        // The host activity must implement BaseNavigator, otherwise this cast throws.
        mNavigator = activity as BaseNavigator
    }

    /**
     * Does nothing without arguments. Colors are loaded before items so that cells bound
     * afterwards can look up combo colors. An empty or missing list closes the dialog without
     * building the grid.
     */
    override fun initData(args: Bundle?) {
        args?.let { bundle ->
            _crystalCount.value = bundle.getInt(KEY_CRYSTAL_COUNT, 0)

            val colorsResId =
                resources.getStringArray(R.array.dialog_gift_item_combo_select_num_colors)
            itemViewModel.initColors(colorsResId)

            val itemList = BundleCompat.getParcelableArrayList(bundle, KEY_ITEM_LIST, GiftData::class.java)
                ?: arrayListOf()
            if (itemList.size == 0) {
                dismiss()
            } else {
                itemViewModel.initItems(itemList)
                initItemList()
            }
        }
    }

    /**
     * Clearing the selection here means the send state starts as false the next time the dialog is
     * used.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        itemViewModel.deselectItem()
        _isSelectedItem.value = false
    }

    fun updateCrystalInfo(crystalCount: Int) {
        // postValue lets callers update the balance from any thread; observers receive the change
        // on the main thread.
        _crystalCount.postValue(crystalCount)
    }

    fun changeDataItemSet(performChanges: () -> Unit) {
        performChanges()
    }

    private fun goToBuyCrystal() {
        goToPurchaseCrystal.invoke()
        dismiss()
    }

    private fun onClickSend(context: Context) {
        itemViewModel.getSelectedItem()?.let {
            // Total cost is unit price times combo count. For example, 30 crystals at combo 5
            // costs 150; with a balance of 120, the lack-of-crystal dialog appears instead of
            // sending.
            val totalPrice = it.itemCrystal * it.comboCount

            if (_crystalCount.value!! >= totalPrice) {
                sendGift.invoke(it.itemDesc, it.itemCode, it.comboCount, it.itemCrystal)
                dismiss()
            } else {
                val message = context.getString(R.string.multi_chat_lack_of_crystal)
                mMultiPurposeDialog = mNavigator.showSimpleDialog(
                    2001,
                    message,
                    true,
                    R.string.dialog_quick_audio_request_video_on_cancel,
                    R.string.multi_chat_buy_crystal,
                    object : SimpleDialogNavigator {
                        override fun onClickLeftButton(dialogId: Int) {
                            mMultiPurposeDialog?.dismiss()
                        }

                        override fun onClickRightButton(dialogId: Int) {
                            goToBuyCrystal()
                            dismiss()
                        }
                    })
            }
        }
    }

    internal fun enableSendBtn() {
        // Writes only when the value is false, so observers are not notified again on each further
        // selection.
        if (!_isSelectedItem.value!!) {
            _isSelectedItem.value = true
        }
    }

    private fun initItemList() {
        val itemList = mBinding.recyclerViewItem.apply {
            adapter = createItemsAdapter()
            layoutManager =
                GridLayoutManager(context, 3)
        }
        itemList.addItemDecoration(GiftItemDecoration(itemList))
    }

    private fun createItemsAdapter(): RecyclerView.Adapter<*> {
        return GiftItemsAdapter(this, itemViewModel)
    }

    /**
     * Cancelling stops scheduled combo tasks, and setting the field to null lets the touch
     * listener fire the long-click callback again.
     */
    private fun releaseComboTimer() {
        comboTimer?.cancel()
        comboTimer = null
    }

    /**
     * Routes clicks by view id: buy opens the purchase flow, send uses the clicked view's context,
     * and the back image closes the dialog.
     */
    val singleClickListener = object : SafeClick.OnSafeClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                R.id.button_buy_crystal -> {
                    goToBuyCrystal()
                }
                R.id.button_item_send -> {
                    onClickSend(v.context)
                }
                R.id.image_prev -> {
                    dismiss()
                }
            }
        }
    }

    inner class ItemsViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_multi_chat_gift_item_list,
                parent,
                false
            )
        ) {
        private val itemImage: ImageView = itemView.findViewById(R.id.image_item_multi_chat_gift)
        private val itemPrice: TextView = itemView.findViewById(R.id.text_item_video_gift_crystal)
        private val itemCombo: TextView = itemView.findViewById(R.id.text_item_video_gift_combo)
        private val container: ConstraintLayout = itemView.findViewById(R.id.container_gift)

        fun bind(
            giftItem: GiftData,
            onItemClick: (GiftData) -> Unit,
            onItemLongClick: (GiftData, Long) -> Unit,
            onItemClickUp: (String?) -> Unit
        ) {
            // Uses the locally stored slot image when a path exists, loaded without disk caching,
            // and falls back to the default slot drawable otherwise.
            val imagePath = getResourcePathOrNull(
                giftItem.itemCode,
                ResourceType.GIFT_ITEM_IMAGE_SLOT
            )
            if (!imagePath.isNullOrEmpty()) {
                ImageUtil.setImage(
                    context!!,
                    itemImage,
                    Uri.fromFile(File(imagePath)),
                    DiskCacheStrategy.NONE
                )
            } else {
                ImageUtil.setImage(context!!, itemImage, R.drawable.image_default_item_slot)
            }

            itemPrice.text = StringUtil.formatComma(giftItem.itemCrystal)
            // The x-count text appears only for items whose comboYn is "y" in any case, while
            // visibility depends on comboCount alone; INVISIBLE keeps the cell's layout space.
            itemCombo.text =
                if (giftItem.comboYn.equals("y", true)) "x" + giftItem.comboCount else ""
            itemCombo.visibility =
                if (giftItem.comboCount > 0) View.VISIBLE else View.INVISIBLE
            itemCombo.setTextColor(
                itemViewModel.getComboTextColor(giftItem.comboCount, giftItem.itemType)
            )

            // A short tap selects the item; holding it repeats the long-click callback,
            // faster once the touch has lasted three seconds.
            container.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        actionDownTime = System.currentTimeMillis()
                        prevItemCode =
                            if (itemViewModel.getSelectedItem()?.itemCode != giftItem.itemCode) {
                                itemViewModel.getSelectedItem()?.itemCode
                            } else {
                                null
                            }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Duration is measured only on moves, so a tap with no ACTION_MOVE keeps
                        // the reset value 0 and counts as a short tap.
                        itemTouchDuration = System.currentTimeMillis() - actionDownTime

                        // After three seconds the period drops from 150 ms to 50 ms, once per
                        // touch. Releasing the timer lets the next check restart the long-click
                        // callback at the faster period.
                        if (itemTouchDuration >= 3000L && longEventPeriod > 50L) {
                            longEventPeriod = 50L
                            releaseComboTimer()
                        }

                        if (comboTimer == null && itemTouchDuration >= longTouchTime) {
                            // Stops the RecyclerView from treating the hold as a scroll. For
                            // example, a move at 250 ms passes the 200 ms threshold and fires the
                            // callback with a period of 150 ms.
                            v.parent.requestDisallowInterceptTouchEvent(true)
                            onItemLongClick.invoke(giftItem, longEventPeriod)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)

                        releaseComboTimer()

                        // A touch under 200 ms counts as a tap: the item is selected, then
                        // onItemClickUp gets the previous code. A longer hold only reports
                        // onItemClickUp.
                        if (comboTimer == null && itemTouchDuration < longTouchTime) {
                            onItemClick.invoke(giftItem)
                            onItemClickUp(prevItemCode)
                        } else if (comboTimer == null) {
                            onItemClickUp(prevItemCode)
                        }

                        longEventPeriod = 150L
                        itemTouchDuration = 0L
                        prevItemCode = null
                    }
                }
                // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener.
                return@setOnTouchListener true
            }
        }
    }
}
