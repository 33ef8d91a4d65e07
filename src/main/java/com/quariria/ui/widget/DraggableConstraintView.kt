/*
 * Lets the user drag a ConstraintLayout around the screen by following the raw touch position,
 * while keeping it inside an area measured once at construction. onTouchEvent records the
 * finger-to-view offset on down and moves the view through movingView on move and up. On up it
 * also reports the final position to the registered listener and treats a short gesture as a
 * click. Dragging can be switched off with setEnableDrag, in which case touches are not consumed.
 */
package com.quariria.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics

import androidx.constraintlayout.widget.ConstraintLayout

import com.quariria.util.CommonUtil

import kotlin.math.abs

/**
 * Constraint Layout으로 구성된 뷰를 Drag 할 수 있도록 하는 커스텀 뷰
 */
class DraggableConstraintView : ConstraintLayout {

    /**
     * Raw screen position of the down event, used on up to measure how far the finger travelled.
     */
    private var viewDownX = 0f
    private var viewDownY = 0f
    /**
     * Offset from the finger to the view's x and y at down; adding it to later raw positions keeps
     * the same spot of the view under the finger.
     */
    private var viewMoveX = 0f
    private var viewMoveY = 0f
    private var mChangeViewPositionListener: OnChangeViewPositionListener? = null
    /**
     * Screen extent the view may occupy, set in initView.
     */
    private var mMaxPositionX: Int = 0
    private var mMaxPositionY: Int = 0
    private var mStatusBarHeight: Int = 0
    private var enableDrag : Boolean = true

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        mStatusBarHeight = CommonUtil.getStatusBarHeight()
        // On API 30 and above, the area is the window bounds minus system bar insets; older
        // versions use the display pixels minus the status bar height, ignoring the width of any
        // bars.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val metrics: WindowMetrics = wm.currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            mMaxPositionX = metrics.bounds.width() - insets.left - insets.right
            mMaxPositionY = metrics.bounds.height() - insets.bottom - insets.top
        } else {
            val displayMetrics = DisplayMetrics()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            mMaxPositionX = displayMetrics.widthPixels
            mMaxPositionY = displayMetrics.heightPixels - mStatusBarHeight
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // A null event or disabled drag returns false, so the touch is not consumed here; every
        // other action, including cancel, returns true.
        return ev?.takeIf{enableDrag}?.let { motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    viewDownX = motionEvent.rawX
                    viewDownY = motionEvent.rawY
                    viewMoveX = x - motionEvent.rawX
                    viewMoveY = y - motionEvent.rawY
                }

                MotionEvent.ACTION_MOVE -> {
                    movingView(motionEvent.rawX + viewMoveX, motionEvent.rawY + viewMoveY)
                }

                MotionEvent.ACTION_UP -> {
                    val (changePositionX, changePositionY) = movingView(
                        motionEvent.rawX + viewMoveX,
                        motionEvent.rawY + viewMoveY
                    )

                    // Reports the position actually applied, which may be the unchanged x or y
                    // when the target fell outside the area.
                    mChangeViewPositionListener?.onChangePosition(changePositionX, changePositionY)

                    // Straight-line travel from down to up in pixels; moves of 30 and 40 give 50,
                    // which is not below 50 and so is not a click.
                    val distance = Math.hypot(
                        abs(viewDownX - motionEvent.rawX).toDouble(),
                        abs(viewDownY - motionEvent.rawY)
                            .toDouble()
                    )

                    // 손가락이 거의 움직이지 않았으면 클릭으로 처리
                    if (50f > distance.toFloat()) {
                        performClick()
                    }

                }
            }
            true
        } ?: kotlin.run { false }
    }

    /**
     * Each axis is accepted only when strictly inside 0 to max minus size; otherwise the current
     * coordinate is kept rather than clamped. With max 1080 and width 200, x must fall between 0
     * and 880, so 900 leaves x unchanged. Duration 0 applies the move without visible animation.
     */
    fun movingView(posX: Float, posY: Float): Pair<Float, Float> {

        var x = posX
        var y = posY

        if (!(posX > 0.0f && posX < (mMaxPositionX - width))) {
            x = this.x
        }

        if (!(posY > 0.0f && posY < (mMaxPositionY - height))) {
            y = this.y
        }

        animate().x(x).y(y).setDuration(0).start()

        return Pair(x, y)
    }

    fun setEnableDrag(enable:Boolean){
        enableDrag = enable
    }

    fun getEnableDrag() = enableDrag

    fun setOnChangeViewPositionListener(listener: OnChangeViewPositionListener) {
        mChangeViewPositionListener = listener
    }

    interface OnChangeViewPositionListener {
        fun onChangePosition(posX: Float, posY: Float)
    }

}
