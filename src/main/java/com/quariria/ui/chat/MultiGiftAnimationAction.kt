/*
 * Queues and plays a multi-gift animation as a no-arg callable. It runs only when the service
 * exists, its multiGiftAnimationEnable value is true, the item code resolves to an item, and the
 * animation layout is shown; otherwise the event is dropped.
 */
package com.quariria.ui.chat

import com.quariria.data.model.RcvPlayAnimation

class MultiGiftAnimationAction(
    private val fragment: MultiChatFragment,
    private val animationData: RcvPlayAnimation
) : () -> Unit {
    override fun invoke() {
        fragment.mService?.run {
            if (multiGiftAnimationEnable?.value == true) {
                val item = fragment.getItemByItemCode(animationData.itemCode)
                if (item != null) {
                    item.itemType
                    if (fragment.mBinding.layoutUiAnimation.root.isShown) {
                        // The combo limit comes from the resolved item's itemMaxCombo, while combo
                        // and seat numbers come from the received data.
                        fragment.mAnimationViewModel.addMultiGiftAnimation(
                            animationData.itemCode,
                            animationData.combo,
                            item.itemMaxCombo,
                            animationData.fromSeatNum,
                            animationData.toSeatNumbers,
                            null,
                            null,
                            false
                        )
                        fragment.mAnimationViewModel.playMultiGiftAnimation()
                    }
                }
            }
        }
    }
}
