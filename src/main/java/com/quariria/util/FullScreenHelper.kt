/*
 * Shows a view handed over through a WebChromeClient CustomViewCallback full screen on top of an
 * activity, then restores the activity afterwards. showScreen wraps the view in a black holder,
 * adds the holder to the decor view, hides the system bars and applies the requested orientation.
 * hideScreen reverses those steps, tells the callback the view is hidden and returns to portrait.
 * m_customView is the shared state both methods check, so at most one custom view is shown at a
 * time. hideScreen must receive the same activity as showScreen, because the holder is removed
 * from that activity's decor view.
 */
package com.quariria.util

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.webkit.WebChromeClient.CustomViewCallback
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.quariria.R
import com.orhanobut.logger.Logger

class FullScreenHelper {

    /**
     * The holder consumes every touch by returning true, so touches never reach the content
     * beneath. performClick keeps the click semantics that accessibility services expect.
     */
    private class FullScreenHolder(_context: Context) : FrameLayout(_context) {
        init {
            setBackgroundColor(ContextCompat.getColor(_context, android.R.color.black))
        }

        override fun onTouchEvent(event: MotionEvent?): Boolean {
            performClick()
            return true
        }
    }
    private var m_customView: View? = null
    private var m_customViewCallback: CustomViewCallback? = null
    private var m_layoutVideoPlayer: FrameLayout? = null
    /**
     * One LayoutParams instance serves both addView calls. The view fills the holder, and the
     * holder fills the decor view.
     */
    private var m_layoutParam = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    fun showScreen(_orientation: String, _activity: Activity, _view: View?, _callback: CustomViewCallback?) {
        // A second request while a view is already shown is declined by reporting it hidden at
        // once, which leaves the current view untouched.
        if (m_customView != null) {
            _callback?.onCustomViewHidden()
            return
        }
        _view?.let {
            it.setBackgroundColor(ContextCompat.getColor(_activity, R.color.black))
        }
        m_customView = _view
        m_customViewCallback = _callback
        val decor = _activity.window.decorView
        // The holder is added as the last child of the decor view, so it draws above the activity
        // content.
        val fl: FrameLayout = decor as FrameLayout
        val fsh: FullScreenHolder = FullScreenHolder(_activity)
        fsh.addView(_view, m_layoutParam)
        m_layoutVideoPlayer = fsh
        fl.addView(m_layoutVideoPlayer, m_layoutParam)
        setFullScreen(_activity, true)
        setOrientation(_orientation, _activity, _view)
    }

    fun hideScreen(_activity: Activity) {
        if (m_customView == null) return
        // Full screen is turned off while m_customView is still set, so setFullScreen can reset
        // that view's system UI flags before the reference is dropped.
        setFullScreen(_activity, false)
        val decor = _activity.window.decorView
        val fl: FrameLayout = decor as FrameLayout
        fl.removeView(m_layoutVideoPlayer)
        // The custom view is detached from the holder before the callback fires, so it has no
        // parent when its owner takes it back.
        m_layoutVideoPlayer?.removeView(m_customView)
        m_layoutVideoPlayer = null
        m_customView = null
        m_customViewCallback?.onCustomViewHidden()
        m_customViewCallback = null
        // Portrait is always restored, whatever orientation was in effect before showScreen.
        _activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun setFullScreen(_activity: Activity, _enabled: Boolean) {
        val win = _activity.window
        val winParams = win.attributes
        // Only FLAG_FULLSCREEN is set or cleared with bit operations, leaving the other window
        // flags as they were. Assigning the attributes back at the end applies the change.
        var bits = WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (_enabled) {
            winParams.flags = winParams.flags or bits
            // The second argument means bar visibility: false hides the status and navigation
            // bars, and true shows them.
            setImmersiveModeEnabled(_activity, false)
        } else {
            winParams.flags = winParams.flags and bits.inv()
            m_customView?.run {
                systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            setImmersiveModeEnabled(_activity, true)
        }
        _activity.window.attributes = winParams
    }

    private fun setOrientation(_orientation: String, _activity: Activity, _view: View?) {
        try {
            // Any value other than exactly landscape, including an empty string, takes the
            // portrait path with a fade-in.
            if("landscape" == _orientation) _activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else {
                // 뷰에 fade-in 애니메이션 효과를 적용한다.
                val anim: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
                // The view fades from alpha 0 to 1 over 500 ms. fillAfter keeps it fully opaque
                // after the animation ends.
                anim.duration = 500
                anim.fillAfter = true
                _view?.run {
                    animation = anim
                }
                _activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        } catch (_e: Exception) {}
    }

    private fun setImmersiveModeEnabled(_activity: Activity, setVisibility: Boolean) {
        if (setVisibility) {
            val decorView: View = _activity.window.decorView
            // API 30 and above uses the insets controller, while older releases reset the legacy
            // system UI flags to visible.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                _activity.window.setDecorFitsSystemWindows(true)
                WindowInsetsControllerCompat(_activity.window, decorView).show(
                    WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
                )
            } else {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val actionBar = _activity.actionBar
                if (actionBar != null) {
                    actionBar.hide()
                }
                // Content is laid out under the hidden bars, and a swipe brings the bars back only
                // temporarily.
                _activity.window.setDecorFitsSystemWindows(false)
                _activity.window.insetsController?.let {
                    it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
            } else {
                val uiOption = _activity.window.decorView.systemUiVisibility
                // The sticky-flag test only chooses a log message and does not affect the flags
                // that get written.
                if ((uiOption or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == uiOption) Logger.i("몰입모드 종료... ")
                else Logger.d("몰입모드 활성화.")

                // Toggle fullscreen, hidden navigation and sticky immersive flags
                val newUiOption = uiOption xor View.SYSTEM_UI_FLAG_FULLSCREEN
                // Each XOR flips its flag rather than setting it. With none of the three flags
                // set, all three become set, and a second pass clears them again.
                val newUiOption2 = newUiOption xor View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                val newUiOption3 = newUiOption2 xor View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

                _activity.window.decorView.systemUiVisibility = newUiOption3
            }
        }
    }
}
