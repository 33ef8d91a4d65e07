package com.lib.videotrimmer.wiget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.lib.videotrimmer.R
import com.lib.videotrimmer.extensions.toDp
import kotlin.math.ceil

/**
 * Durations from 0 to maxValue map linearly onto the pixel width of totalRect. Handles and seek
 * bar move in pixels, and getRangePosition and getDuration convert between the two. The
 * accessibility lint check is suppressed because onTouchEvent consumes every event without calling
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
class RangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives range, seek bar and dragging-state callbacks; every call site uses a safe call, so
     * leaving it null only silences notifications.
     */
    var rangeViewListener: OnRangeViewListener? = null

    private val strokeWidth: Float
    private val rangeLeft: Bitmap
    private val rangeRight: Bitmap
    /**
     * These three attributes are cast to BitmapDrawable with no null check, unlike the two
     * optional background images below, so the styled attributes must supply bitmap drawables for
     * them.
     */
    private val rangeSeek: Bitmap
    private var rangeBackgroundLeft: Bitmap? = null
    private var rangeBackgroundRight: Bitmap? = null

    private var thumbnailList: MutableList<Bitmap> = mutableListOf()

    /**
     * Minimum range length in the same units as maxValue; minPosition turns it into the smallest
     * pixel gap allowed between the handles.
     */
    private var minValue = 0f
    private var maxValue = 0f
    /**
     * Handle times in maxValue units, refreshed by notifyRangeChanged and used by onMeasure to
     * rebuild rangeRect after a re-measure.
     */
    private var currentLeftValue = 0f
    private var currentRightValue = 0f
    /**
     * Seek bar position in pixels, measured from the start of the track (totalRect.left), not a
     * duration.
     */
    private var seekBarValue = 0f

    /**
     * Offscreen layer for the range overlay; backgroundBitmap below holds the background and
     * thumbnails, and onDraw composites both.
     */
    private var bitmap: Bitmap? = null
    private var canvas: Canvas? = null
    private var backgroundBitmap: Bitmap? = null
    private var backgroundCanvas: Canvas? = null

    private var rangeViewMode = RangeViewMode.TRIM_MODE
    /**
     * Set on ACTION_DOWN, read by touchActionMove to choose what moves, and read by setCanvas to
     * hide the seek bar while a handle is dragged.
     */
    private var draggingState: DraggingState = DraggingState.Idle

    private var bgColor = ContextCompat.getColor(context, R.color.gray1)
    private var strokeColor = ContextCompat.getColor(context, R.color.white0)
    private var maskColor = ContextCompat.getColor(context, R.color.transparent_50_black)

    private val backgroundPaint by lazy { backgroundPaintInit() }
    private var maskPaint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = maskColor
        flags = Paint.ANTI_ALIAS_FLAG
    }
    private val rangeStrokePaint by lazy { rangeStrokePaintInit() }
    private val rangeTogglePaint by lazy { rangeTogglePaintInit() }

    /**
     * The track: the view bounds inset by horizontalMargin on both sides, set in onMeasure.
     */
    private val totalRect by lazy { totalRectInit() }

    /**
     * Current selection in view pixels; its left and right are the handle positions.
     */
    private val rangeRect by lazy { rangeRectInit() }

    private val horizontalMargin: Float

    /**
     * Pixel equivalent of minValue: width × minValue / maxValue, since the ×100 and ÷100 cancel.
     * E.g. width 1000, minValue 1000 and maxValue 10000 give 100 px.
     */
    private val minPosition
        get() = totalRect.width().times(minValue / maxValue * 100).div(100)

    init {
        // Attribute values override the color defaults read above; minValue and maxValue stay 0
        // when their attributes are absent.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.rangeView)
        bgColor =
            typedArray.getColor(R.styleable.rangeView_backgroundColor, bgColor)
        strokeColor =
            typedArray.getColor(R.styleable.rangeView_strokeColor, strokeColor)
        maskColor =
            typedArray.getColor(R.styleable.rangeView_maskColor, maskColor)
        minValue = typedArray.getFloat(R.styleable.rangeView_minValue, minValue)
        maxValue = typedArray.getFloat(R.styleable.rangeView_maxValue, maxValue)
        strokeWidth =
            typedArray.getDimension(R.styleable.rangeView_strokeWidth, 4.toDp())
        horizontalMargin =
            typedArray.getDimension(R.styleable.rangeView_horizontalSpace, 0f)
        rangeLeft = ((typedArray.getDrawable(R.styleable.rangeView_leftImage)) as BitmapDrawable).bitmap
        rangeRight =
            ((typedArray.getDrawable(R.styleable.rangeView_rightImage)) as BitmapDrawable).bitmap
        rangeSeek =
            ((typedArray.getDrawable(R.styleable.rangeView_seekBarImage)) as BitmapDrawable).bitmap
        rangeBackgroundLeft =
            ((typedArray.getDrawable(R.styleable.rangeView_backgroundLeftImage)) as BitmapDrawable?)?.bitmap
        rangeBackgroundRight =
            ((typedArray.getDrawable(R.styleable.rangeView_backgroundRightImage)) as BitmapDrawable?)?.bitmap

        // Accessing these lazy paints here creates them, so they carry the styled colors from the
        // first draw onward.
        rangeStrokePaint.strokeWidth = strokeWidth
        rangeStrokePaint.color = strokeColor

        backgroundPaint.color = bgColor
        rangeTogglePaint.color = strokeColor
        maskPaint.color = maskColor

        // Starting the right edge at maxValue makes onMeasure place the right handle from the
        // stored values instead of taking the zero branch.
        currentRightValue = maxValue

        typedArray.recycle()
    }

    /**
     * Resets the right edge to the new maximum; rangeRect keeps its pixels until onMeasure
     * rebuilds it from the stored values.
     */
    fun setMaxValue(maxValue: Long) {
        this.maxValue = maxValue.toFloat()
        currentRightValue = this.maxValue
        invalidate()
    }

    /**
     * Changes minPosition, so the new minimum handle gap applies from the next drag on.
     */
    fun setMinValue(minValue: Long) {
        this.minValue = minValue.toFloat()
        invalidate() // Redraw the view after setting the minimum value
    }

    /**
     * position is a percentage of the track width, e.g. 50 on a 1000 px track puts the seek bar
     * 500 px from the track start.
     */
    fun setPositionValue(position: Float) {
        val willSetPosition = totalRect.width().times(position).div(100)
        seekBarValue = willSetPosition
        invalidate()
        // seekBarValue is track-relative, so horizontalMargin is taken off the right handle before
        // comparing. The end callback fires within 3 px of the right handle or within 5 px of the
        // track end.
        if (seekBarValue + 3 >= rangeRect.right - horizontalMargin || seekBarValue + 5 >= totalRect.width()) {
            rangeViewListener?.onSeekBarEnd()
        }
    }

    fun setMode(rangeViewMode: RangeViewMode) {
        this.rangeViewMode = rangeViewMode
        invalidate()
    }

    /**
     * Needs a measured totalRect: before layout the target height works out negative and
     * createScaledBitmap throws.
     */
    fun setThumbnails(list: List<Bitmap>) {
        thumbnailList.clear()
        if (list.isNotEmpty()) {
            val listSize = list.size
            // Each tile is width / count + 1 px wide so the tiles still cover the track after
            // truncation, e.g. 1000 px and 7 thumbnails give 143 px tiles spanning 1001 px. The
            // height leaves 4 dp above and below.
            list.map { item ->
                Bitmap.createScaledBitmap(
                    item,
                    (totalRect.width() / listSize).toInt() + 1,
                    (totalRect.height() - 8.toDp()).toInt(),
                    false
                )
            }.apply {
                thumbnailList.addAll(this)
            }
        }
        invalidate()
    }

    /**
     * get range position from value
     * @param rangeValue(Float) range position duration
     * @return range position
     * */
    private fun getRangePosition(rangeValue: Float): Float =
        totalRect.width() * rangeValue / maxValue + horizontalMargin

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        totalRect.apply {
            // super.onMeasure must run first so that measuredWidth and measuredHeight are set
            // before the track is derived from them.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            set(horizontalMargin, 0f, measuredWidth - horizontalMargin, measuredHeight.toFloat())
            // While the stored right value is still zero the range spans the whole track. Otherwise
            // it is rebuilt from the stored durations so the handles keep their times across a
            // re-measure.
            if (currentRightValue == 0f) {
                rangeRect.set(left, top, right, bottom)
            } else {
                // getRangePosition is the inverse of getDuration: with width 1000 and maxValue
                // 10000, a left value of 2500 puts the handle 250 px into the track, plus
                // horizontalMargin.
                val startPosition = getRangePosition(currentLeftValue)
                val endPosition = getRangePosition(currentRightValue)
                rangeRect.set(startPosition, top, endPosition, bottom)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Offscreen bitmaps are created only while either is null, so they keep the size the view
        // had at its first draw.
        initializeBitmap()
        backgroundCanvas()
        backgroundBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }
        // Outside TRIM_MODE only the background layer is drawn, so no mask, handles or seek bar
        // appear.
        if (rangeViewMode == RangeViewMode.TRIM_MODE) {
            setCanvas()
            this.bitmap?.let { bitmap ->
                canvas.drawBitmap(bitmap, 0f, 0f, null)
            }
        }
    }

    /**
     * set draw thumbnails
     * */
    private fun backgroundCanvas(): Canvas? {
        // Returns null and draws nothing until initializeBitmap has created the background canvas.
        backgroundCanvas?.let { backgroundCanvas ->
            val backgroundRectF = RectF()
            var leftRectRound = 0f
            var rightRectRound = 0f

            val rectRound = 32f.toDp()
            val minRound = 7.toDp()
            val minHeight = 24.5f.toDp()

            // The filled background reaches 32 dp beyond each end of the track, behind the handle
            // images.
            val backgroundLeft = totalRect.left - rectRound
            val backgroundRight = totalRect.right + rectRound
            backgroundRectF.set(backgroundLeft, 0f, backgroundRight, measuredHeight.toFloat())
            // The layer is cleared first because the same bitmap is redrawn on every frame.
            backgroundCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            if (rangeViewMode == RangeViewMode.TRIM_MODE) {
                leftRectRound = backgroundLeft + minRound
                rightRectRound = totalRect.right + minRound
                backgroundCanvas.drawRect(backgroundRectF, backgroundPaint)
                rangeBackgroundLeft?.let { bitmap ->
                    backgroundCanvas.drawBitmap(
                        bitmap,
                        leftRectRound,
                        minHeight,
                        rangeTogglePaint
                    )
                }
                rangeBackgroundRight?.let { bitmap ->
                    backgroundCanvas.drawBitmap(
                        bitmap,
                        rightRectRound,
                        minHeight,
                        rangeTogglePaint
                    )
                }
            }
            if (thumbnailList.isNotEmpty()) {
                // Tiles are laid end to end from the track start, 4 dp from the top. Each x uses
                // the tile's own width, which setThumbnails makes the same for all tiles.
                thumbnailList.forEachIndexed { index, item ->
                    backgroundCanvas.drawBitmap(
                        item,
                        index * item.width.toFloat() + horizontalMargin,
                        4.toDp(),
                        rangeTogglePaint
                    )
                }
            }
            return backgroundCanvas
        } ?: return null
    }

    /**
     * set draw range view
     * */
    private fun setCanvas(): Canvas? {
        canvas?.let { canvas ->
            val range = rangeRect
            // 'top' holds the range's bottom edge; the mask and stroke rectangles are inset by
            // minTop from the top and from that edge.
            val top = range.bottom
            val left = range.left
            val right = range.right
            val margin = 32f.toDp()
            val minTop = 4.toDp()
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            // Dims the track left of the range; the next rectangle dims the part right of it,
            // running 2 dp past the track end.
            canvas.drawRect(
                horizontalMargin,
                minTop,
                left,
                top - minTop,
                maskPaint
            )
            canvas.drawRect(
                right,
                minTop,
                totalRect.right + 2f.toDp(),
                top - minTop,
                maskPaint
            )
            // Top and bottom stroke bars between the handles frame the selected range.
            canvas.drawRect(
                left, 0f, right, minTop, rangeStrokePaint
            )
            canvas.drawRect(
                left, top, right, top - minTop, rangeStrokePaint
            )
            // The left handle image starts 32 dp left of the range edge and the right one starts
            // at the right edge, so both sit outside the selection.
            canvas.drawBitmap(
                rangeLeft,
                left - margin,
                0f,
                rangeTogglePaint
            )
            canvas.drawBitmap(
                rangeRight,
                right,
                0f,
                rangeTogglePaint
            )
            // The seek bar is hidden only while the left or right handle is being dragged.
            if (draggingState is DraggingState.SeekBar || draggingState is DraggingState.Idle ||
                draggingState is DraggingState.DragEnd
            ) {
                // Drawn at seekBarValue plus a fixed 32 dp + 1 dp offset rather than
                // horizontalMargin, and slightly above the top of the view.
                canvas.drawBitmap(
                    rangeSeek,
                    margin + 1.toDp() + seekBarValue,
                    (-3).toDp(),
                    rangeTogglePaint
                )
            }
            return canvas
        } ?: return null
    }

    /**
     * Initialize bitmap
     * Used to draw the background thumbnail and the range view
     * */
    private fun initializeBitmap() {
        // The old overlay bitmap is recycled before both layers and their canvases are replaced.
        if (bitmap == null || canvas == null) {
            bitmap?.recycle() // remove current bitmap data for memory clean
            bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            ) // increase memory when creating a new bitmap
            backgroundBitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
            )
            bitmap?.let { bitmap -> canvas = Canvas(bitmap) }
            backgroundBitmap?.let { backgroundBitmap ->
                backgroundCanvas = Canvas(backgroundBitmap)
            }
        }
    }

    /**
     * Returning true consumes every event, so the view keeps receiving the whole gesture. The
     * current state is reported after each event, so on ACTION_UP the listener gets DragEnd from
     * touchActionUp and then Idle here.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.apply {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    touchActionDown(x)
                }

                MotionEvent.ACTION_MOVE -> {
                    touchActionMove(x)
                }

                MotionEvent.ACTION_UP -> {
                    touchActionUp()
                }
            }
        }
        rangeViewListener?.onDraggingStateChanged(draggingState)
        return true
    }

    /**
     * Action down event
     * Identify the touch area between range left image, range right image and seek bar
     * @param x current x coordinator
     * */
    private fun touchActionDown(x: Float) {
        // Outside TRIM_MODE the state is left as it was, which after a finished gesture is Idle,
        // so moves do nothing.
        if (rangeViewMode == RangeViewMode.TRIM_MODE) {
            val currentRangeRect = rangeRect
            // Checks run in order. A touch in the seek bar's zone wins over a handle whose 25 dp
            // zone overlaps it, and the left handle wins over the right when the range is narrow
            // enough for both zones to overlap.
            draggingState = when {
                isSeekBarDragging(x) -> {
                    DraggingState.SeekBar
                }

                isDraggingDirection(x, currentRangeRect.left) -> {
                    DraggingState.Left
                }

                isDraggingDirection(x, currentRangeRect.right) -> {
                    DraggingState.Right
                }

                else -> {
                    DraggingState.Idle
                }
            }
        }
    }

    /**
     * Action move event
     * Manipulation range position when dragging on range left or right images
     * Manipulate seek bar position when dragging on seek bar image
     * @param x current x coordinator
     * */
    private fun touchActionMove(x: Float) {
        when (draggingState) {
            is DraggingState.Left -> {
                // Out-of-bounds positions are clamped: the left edge stays at or after
                // horizontalMargin and at least minPosition before the right edge.
                if (isLeftToggleMinGapExceed(x))
                    leftToggleMinGapExceedHandle(x)
                else
                    draggingToggle(true, x)
            }

            is DraggingState.Right -> {
                // The right edge stays within the track end and at least minPosition after the
                // left edge.
                if (isRightToggleMinGapExceed(x))
                    rightToggleMinGapExceedHandle(x)
                else
                    draggingToggle(false, x)
            }

            is DraggingState.SeekBar -> {
                // Inside the range the listener is only told the duration under the finger.
                // seekBarValue changes only through setPositionValue or the clamp in
                // seekBarToggleExceedHandle.
                if (isSeekBarSideToggleExceed(x)) {
                    seekBarToggleExceedHandle(x)
                } else {
                    rangeViewListener?.onSeekBarToggleValueChanged(
                        seek = (getDuration(x)).toLong(),
                        max = maxValue.toLong(),
                        left = currentLeftValue.toLong(),
                        right = currentRightValue.toLong()
                    )
                }
            }

            is DraggingState.DragEnd -> {}
            is DraggingState.Idle -> {}
        }
    }

    /**
     * Action up event
     * Reset the dragging state when the user stops dragging on the screen
     * */
    private fun touchActionUp() {
        rangeViewListener?.onDraggingStateChanged(DraggingState.DragEnd)
        draggingState = DraggingState.Idle
    }

    /**
     * Move the left or right edge of the range to the given x coordinate
     * and notify the range change.
     *
     * @param isLeftRange (Boolean) is dragging range left button
     * @param x (Float) current x coordinate
     * */
    private fun draggingToggle(isLeftRange: Boolean, x: Float) {
        // The edge follows x directly; touchActionMove has already checked the bounds before
        // calling this.
        rangeRect.also {
            if (isLeftRange)
                it.set(x, it.top, it.right, it.bottom)
            else
                it.set(it.left, it.top, x, it.bottom)
        }
        notifyRangeChanged()
    }

    private fun isLeftToggleMinGapExceed(x: Float): Boolean {
        // E.g. with the right edge at 800 and minPosition 100, any x above 700 or left of the
        // track counts as exceeding.
        return x < horizontalMargin || x > rangeRect.right - minPosition
    }

    private fun isRightToggleMinGapExceed(x: Float): Boolean {
        return x > totalRect.right || x - minPosition < rangeRect.left
    }

    private fun isSeekBarSideToggleExceed(x: Float): Boolean {
        return x < horizontalMargin ||
                x > rangeRect.right ||
                x > totalRect.right ||
                x < rangeRect.left
    }

    private fun leftToggleMinGapExceedHandle(x: Float): RectF {
        val range = rangeRect
        // Pins the left edge to exactly minPosition before the right edge, or to the track start.
        if (x > range.right - minPosition) {
            range.set(range.right - minPosition, range.top, range.right, range.bottom)
        } else if (x < horizontalMargin) {
            range.set(horizontalMargin, range.top, range.right, range.bottom)
        }
        notifyRangeChanged()
        return range
    }

    private fun rightToggleMinGapExceedHandle(x: Float): RectF {
        val range = rangeRect
        val mRight = totalRect.right
        if (x - minPosition < range.left) {
            // ceil rounds the snapped right edge up to a whole pixel, so the gap is never below
            // minPosition.
            range.set(range.left, range.top, ceil(range.left + minPosition), range.bottom)
        } else if (x > mRight) {
            range.set(range.left, range.top, mRight, range.bottom)
        }
        notifyRangeChanged()
        return range
    }

    private fun seekBarToggleExceedHandle(x: Float) {
        val left = rangeRect.left
        val right = rangeRect.right
        when {
            x > right -> {
                // Converted to the track-relative offset that seekBarValue uses; onSeekBarEnd
                // below fires for a clamp on either side.
                seekBarValue = (right - horizontalMargin)
            }

            x < left -> {
                seekBarValue = (left - horizontalMargin)
            }
        }
        invalidate()
        rangeViewListener?.onSeekBarEnd()
    }

    /**
     * Convert range's position to duration
     * @param x (Float) position of seek bar (x)
     * @return Float duration
     * */
    private fun getDuration(x: Float): Float {
        // Inverse of getRangePosition: with the track from 16 to 1016 and maxValue 10000, x 266
        // gives 2500.
        val rangeDistance = totalRect.right - totalRect.left
        return maxValue * (x - totalRect.left) / rangeDistance
    }

    /**
     * Notify range left and right change, maximum and minimum value
     * */
    private fun notifyRangeChanged() {
        val rangeItem = rangeRect

        val start = getDuration(rangeItem.left)
        val end = getDuration(rangeItem.right)
        // keep the left value as the smaller of the two durations
        val maxStart = start.coerceAtMost(end)
        val maxEnd = start.coerceAtLeast(end)
        // The stored values and callbacks carry durations; the Long conversion truncates
        // fractions, e.g. 2499.9 becomes 2499.
        invalidate()
        currentLeftValue = maxStart
        currentRightValue = maxEnd
        rangeViewListener?.onSideToggleValueChanged(
            max = maxValue.toLong(),
            min = minValue.toLong(),
            left = currentLeftValue.toLong(),
            right = currentRightValue.toLong()
        )
    }

    /**
     * The hit zone is the open interval of ±6 dp around the seek bar's position in view
     * coordinates (horizontalMargin + seekBarValue).
     */
    private val isSeekBarDragging: (x: Float) -> Boolean =
        { xCoordinate ->
            val coordinate = (horizontalMargin) - 6f.toDp() + seekBarValue
            val isLeftSideValid = xCoordinate > coordinate
            val isRightSideValid = xCoordinate < horizontalMargin + 6f.toDp() + seekBarValue
            isLeftSideValid && isRightSideValid
        }

    /**
     * True when x lies within 25 dp of point, with both ends included.
     */
    private val isDraggingDirection: (x: Float, point: Float) -> Boolean =
        { xCoordinate, point ->
            val startX = xCoordinate in (point - 25.toDp())..(point + 25.toDp())
            startX
        }

    /**
     * Numeric arguments are durations in maxValue units truncated to Long.
     */
    interface OnRangeViewListener {

        fun onSideToggleValueChanged(max: Long, min: Long, left: Long, right: Long)

        fun onSeekBarToggleValueChanged(seek: Long, max: Long, left: Long, right: Long)

        fun onSeekBarEnd()

        fun onDraggingStateChanged(state: DraggingState)
    }

    private fun totalRectInit() = RectF()

    private fun rangeRectInit() = RectF()

    private fun backgroundPaintInit() = Paint().apply {
        style = Paint.Style.FILL
        flags = Paint.ANTI_ALIAS_FLAG
    }

    private fun rangeStrokePaintInit() = Paint().apply {
        style = Paint.Style.FILL
        flags = Paint.ANTI_ALIAS_FLAG
    }

    /**
     * Bitmap filtering smooths the handle, seek bar and thumbnail images as they are drawn.
     */
    private fun rangeTogglePaintInit() = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
    }
}
