/*
 * Watches the payback rolling ViewPager2. Each selected page is written back as the pager's
 * current item, and each time scrolling comes to rest the activity is asked to show the item after
 * the current page.
 */
package com.quariria.ui.call.video.ui.base

import androidx.viewpager2.widget.ViewPager2

/**
 * ペイバックローリングの {@link ViewPager2} のページ切り替えを監視するクラス。
 * @property pager ペイバックローリングのViewPager2
 * @property activity BaseVideoTokActivityのインスタンス
 */
class PaybackPageChangeCallback(private val pager: ViewPager2, private val activity: BaseVideoTokActivity<*>) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // 選択されたページを現在のページに設定する
        pager.currentItem = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        when (state) {
            // For example, coming to rest on page 2 requests item 3. Dragging and settling states
            // are ignored.
            ViewPager2.SCROLL_STATE_IDLE -> {
                // スクロール停止時に次のペイバックローリングを表示する
                activity.showNextPaybackRolling(pager.currentItem + 1)
            }
            else -> { }
        }
    }
}
