/*
 * Fixes three integer spans for each animation preset: a large size, a small size and a horizontal
 * move. Each preset supplies them through the abstract properties, so callers read every preset
 * the same way.
 */
package com.quariria.ui.widget.animation

enum class WebpAnimationType {
    GIFT_ITEM_ANIMATION {
        override val bigSizeRange: Pair<Int, Int> = Pair(75, 115)
        override val smallSizeRange: Pair<Int, Int> = Pair(40, 60)
        override val moveRange: Pair<Int, Int> = Pair(-50, 50)
    },
    ROOM_EFFECT_ANIMATION {
        override val bigSizeRange: Pair<Int, Int> = Pair(25, 35)
        override val smallSizeRange: Pair<Int, Int> = Pair(15, 20)
        override val moveRange: Pair<Int, Int> = Pair(-15, 15)
    },
    MULTI_CHAT_LIKE_ANIMATION {
        override val bigSizeRange: Pair<Int, Int> = Pair(35, 50)
        override val smallSizeRange: Pair<Int, Int> = Pair(25, 40)
        // Same span as moveRange in CustomRankingScoreAnimationView.
        override val moveRange: Pair<Int, Int> = Pair(-20, 5)
    };

    abstract val bigSizeRange: Pair<Int, Int>
    abstract val smallSizeRange: Pair<Int, Int>
    abstract val moveRange: Pair<Int, Int>
}
