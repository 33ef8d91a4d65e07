/*
 * Small callables and listeners for the room's WebP views. Each task captures a view, an item code
 * and a combo count and starts playback when invoked. The two tasks differ only in the
 * inConsecutiveOrder flag.
 */
package com.quariria.ui.chat

import com.quariria.ui.widget.animation.CustomAnimationListener
import com.quariria.ui.widget.animation.CustomWebpAnimationView

/** Plays a gift's WebP animation, queued after the ones of the same view still playing. */
internal class PlayWebpAnimationTask(
    private val view: CustomWebpAnimationView,
    private val itemCode: String,
    private val itemCombo: Int
) : () -> Unit {
    /**
     * The task holds no state beyond its three values, so invoking it again replays the same item
     * and combo.
     */
    override fun invoke() = view.setupAndPlayAnimation(itemCode, itemCombo)
}

/** Plays a like's WebP animation at once: likes do not wait for each other. */
internal class PlayLikeWebpAnimationTask(
    private val view: CustomWebpAnimationView,
    private val itemCode: String,
    private val itemCombo: Int
) : () -> Unit {
    /**
     * Passing inConsecutiveOrder = false is the only difference from PlayWebpAnimationTask.
     */
    override fun invoke() = view.setupAndPlayAnimation(itemCode, itemCombo, inConsecutiveOrder = false)
}

/** The gift WebP view's listener: the view shows and hides itself, nothing else follows. */
internal class GiftItemWebpAnimationListener : CustomAnimationListener {
    /**
     * Every callback is empty, so this listener adds no behaviour to the view.
     */
    override fun onLoadedAnimation() {}
    override fun onStartAnimation() {}
    override fun onRepeatAnimation() {}
    override fun onEndAnimation() {}
    override fun onCancelAnimation() {}
}

/** The random (rcvRandomAni) WebP view's listener: nothing follows its animation either. */
internal class RandomWebpAnimationListener : CustomAnimationListener {
    override fun onLoadedAnimation() {}
    override fun onStartAnimation() {}
    override fun onRepeatAnimation() {}
    override fun onEndAnimation() {}
    override fun onCancelAnimation() {}
}
