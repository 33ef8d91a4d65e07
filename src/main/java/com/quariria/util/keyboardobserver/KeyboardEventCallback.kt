/*
 * Works out whether the soft keyboard is open by watching global layout passes of the activity's
 * content view, and reports only changes through the abstract callback. Each layout pass goes
 * through getKeyboardState. That method compares heights against a baseline that only grows, or
 * against the visible display frame, depending on the window's adjust mode. Events arrive only
 * between registerKeyboardListener and unRegisterKeyboardListener.
 */
package com.quariria.util.keyboardobserver

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.quariria.util.CommonUtil

abstract class KeyboardEventCallback(private val activity: FragmentActivity) {

    private val rootView = activity.findViewById<View>(android.R.id.content)

    /**
     * Baseline for the closed keyboard, read at construction, so it can be 0 before the first
     * layout; getKeyboardState raises it to the tallest height seen.
     */
    private var currentHeight = rootView.height

    private val marginOfError = CommonUtil.doDpToPx(activity.applicationContext, 50f)

    private val listener = object : ViewTreeObserver.OnGlobalLayoutListener {

        // 記錄布局最開始的鍵盤狀態
        private var beforeState = getKeyboardState( rootView.height)

        /**
         * 判定狀態條件
         * 1.如果 rootView 跟視窗底部的間隙頗大就是鍵盤彈起
         * */
        override fun onGlobalLayout() {
            // A state equal to the last one is dropped, so repeated layout passes with the
            // keyboard up call the subclass once.
            val afterState: Boolean = getKeyboardState( rootView.height)
            if (afterState != beforeState) {
                // 根據狀態改變 keyboard
                changeKeyboardState(afterState)
                beforeState = afterState
            }
        }
    }

    /**
     * In resize mode the view itself shrinks, so with a baseline of 2000 px, a height of 1200 px
     * and a marginOfError of 150 px, the gap of 800 means open; otherwise the view height is
     * compared with the visible window frame.
     */
    private fun getKeyboardState(height: Int): Boolean {
        val softInputMode = activity.window.attributes.softInputMode
        val state = if ((softInputMode and WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            currentHeight - height > marginOfError
        } else {
            val frame = Rect()
            rootView.getWindowVisibleDisplayFrame(frame)
            height - frame.height() > marginOfError
        }
        // The baseline is raised only after the state is computed, so a taller layout is judged as
        // closed against the old baseline.
        if (height > currentHeight) {
            currentHeight = height
        }
        return state
    }

    /**
     * 鍵盤狀態改變 callback
     * */
    abstract fun onChangeKeyboardStateCallBack(isOpen: Boolean)

    private fun changeKeyboardState(isOpen: Boolean) {
        onChangeKeyboardStateCallBack(isOpen)
    }

    fun registerKeyboardListener() {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    fun unRegisterKeyboardListener() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
