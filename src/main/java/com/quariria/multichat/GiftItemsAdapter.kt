/*
 * Wires each gift cell's tap, hold and release to the view model, and redraws the whole grid after
 * each change so selection and combo counts refresh.
 */
package com.quariria.multichat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread
import kotlin.concurrent.timer

/**
 * The gift grid of GiftItemDialog: a tap selects an item (one more of its combo), holding it keeps
 * adding every period ms, and the previously selected item's combo is reset on release.
 */
class GiftItemsAdapter(
    private val dialog: GiftItemDialog,
    private val viewModel: MultiChatGiftDialogViewModel
) : RecyclerView.Adapter<GiftItemDialog.ItemsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = dialog.ItemsViewHolder(parent)

    override fun getItemCount() = viewModel.itemSize()

    override fun onBindViewHolder(holder: GiftItemDialog.ItemsViewHolder, position: Int) {
        // The position is passed to getItemsById as it is; on release, a null previous item code
        // skips the reset, but the grid is still redrawn.
        holder.bind(viewModel.getItemsById(position), onItemClick = { item ->
            viewModel.selectedItemWithCombo(item)
            dialog.enableSendBtn()
            notifyDataSetChanged()
        }, onItemLongClick = { item, period ->
            dialog.comboTimer = timer(period = period) {
                // The timer from kotlin.concurrent fires at once and then every period ms on its
                // own thread, so each tick is posted here to the UI thread before it touches the
                // view model, the dialog and the adapter.
                runOnUiThread {
                    viewModel.selectedItemWithCombo(item)
                    dialog.enableSendBtn()
                    notifyDataSetChanged()
                }
            }
        }, onItemClickUp = { prevItemCode ->
            prevItemCode?.let { viewModel.deselectItem(it) }
            notifyDataSetChanged()
        })
    }
}
