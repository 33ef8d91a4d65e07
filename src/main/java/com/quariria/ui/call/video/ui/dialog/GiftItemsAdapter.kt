/*
 * Each page's list reads its items from the shared view model. Every selection change goes through
 * dialog.changeDataItemSet, so the dialog refreshes after it. A long press stores its repeating
 * timer in dialog.comboTimer, replacing whatever timer was held there.
 */
package com.quariria.ui.call.video.ui.dialog

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quariria.data.model.GiftData
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * The gift items of one page of [GiftItemBottomDialog]: a tap adds one to the item's combo and
 * selects it, a long press keeps adding at the period the holder passes, and moving to another
 * item clears the previous item's combo.
 */
class GiftItemsAdapter(
    private val dialog: GiftItemBottomDialog,
    private val viewModel: GiftItemDialogViewModel,
    private val page: Int
) : RecyclerView.Adapter<GiftItemBottomDialog.GiftItemsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        dialog.GiftItemsViewHolder(parent, !dialog.fromStarShot)

    override fun getItemCount() = viewModel.itemSize(page)

    override fun onBindViewHolder(holder: GiftItemBottomDialog.GiftItemsViewHolder, position: Int) {
        val item = viewModel.getItemsById(page, position) ?: return
        holder.bind(item, { selectItem(it) }, { giftItem, period ->
            dialog.comboTimer = Timer().apply {
                // Timer ticks run off the main thread, so each one hops back through
                // runOnMainThread before it touches the view model. The first tick fires at once,
                // with delay 0, then again every period ms.
                schedule(timerTask { dialog.runOnMainThread { selectItem(giftItem) } }, 0L, period)
            }
        }, { prevItemCode ->
            prevItemCode?.let { dialog.changeDataItemSet { viewModel.deselectItem(it) } }
        })
    }

    private fun selectItem(item: GiftData) {
        dialog.changeDataItemSet { viewModel.selectItemWithCombo(item) }
        // The send button is only ever enabled here, never disabled, and only once the view model
        // reports a selection.
        if (viewModel.getSelectItem() != null) dialog.enableSendBtn()
    }
}
