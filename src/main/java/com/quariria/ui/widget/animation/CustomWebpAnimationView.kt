/*
 * Plays bursts of floating images for an item code inside a ConstraintLayout. Each request reads
 * file paths from ResourceHelper, then ticks an Rx interval on the main thread every 300 ms. Each
 * tick adds a randomly sized ImageView at the bottom, beside one of three guidelines, and runs a
 * 12-second set of rise, scale, tilt and fade on it. In consecutive mode a per-code counter and
 * queue hold later requests for the same code until the current burst creates its last image.
 * setAnimationType must be called before the first tick, and stopAnimation, also run on detach,
 * tears down views, timers, bookkeeping and pending posts.
 */
package com.quariria.ui.widget.animation

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quariria.R
import com.quariria.util.CommonUtil
import com.quariria.util.image.ImageUtil
import com.quariria.util.resource.ResourceHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.TimeUnit
import kotlin.random.Random.Default.nextInt

/**
 * Implements BindingCustomAnimationListener through isPlaying and bindAnimationListener; the bound
 * listener hears onLoadedAnimation on bind, onStartAnimation at the first started image of a run
 * and onCancelAnimation on stop.
 */
class CustomWebpAnimationView : ConstraintLayout, BindingCustomAnimationListener {

    /**
     * Delegates to the two-argument constructor, so initView runs exactly once on every
     * constructor path.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    companion object {
        const val REPLAY_TIME = 200 * 30L
        /**
         * Each image gets this many steps, and DURATION is added per step, so the steps last 3000,
         * 6000, 9000 and 12000 ms.
         */
        const val ANI_MOVE_STEP = 4
        const val DURATION = 3000L
    }

    data class WebpAnimation(val itemCode: String, val comboCount: Int)

    /**
     * Read by loadAnimation and moveAni, so it must be set before the first tick or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var mAnimationType: WebpAnimationType
    private var mContainer: ConstraintLayout? = null
    private var mGuideLine1: Guideline? = null
    private var mGuideLine2: Guideline? = null
    private var mGuideLine3: Guideline? = null
    private var mAnimationListener: CustomAnimationListener? = null
    override var isPlaying: Boolean = false
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Caches dp-to-px results per dp value for convertDpToPx.
     */
    private var mConvertedSizeMap = mutableMapOf<Int, Int>()
    /**
     * Both are 0, the "no change" state that every image's scale and rotation chain starts from.
     */
    private var ROTATE_NO = 0
    private var SCALE_NO = 0

    /**
     * Holds the animation sets that have started and not yet ended, so stopAnimation can cancel
     * them.
     */
    val mAnimationList = mutableListOf<Animation>()

    /**
     * Inflates into this view; attrs is not read. The three guidelines must exist in the layout,
     * since loadAnimation dereferences them with !!.
     */
    fun initView(attrs: AttributeSet?) {
        val v = View.inflate(context, R.layout.view_video_gift_webp_animation, this)
        mContainer = v.findViewById(R.id.container_webp)
        mGuideLine1 = v.findViewById(R.id.guide_first)
        mGuideLine2 = v.findViewById(R.id.guide_second)
        mGuideLine3 = v.findViewById(R.id.guide_third)
    }

    fun setAnimationType(animationType: WebpAnimationType) {
        mAnimationType = animationType
    }

    override fun bindAnimationListener(listener: CustomAnimationListener?) {
        mAnimationListener = listener
        // Called synchronously on every bind; a null listener gets no call.
        mAnimationListener?.onLoadedAnimation()
    }

    /**
     * delay is the wait before the first image; by default a request for a code already playing is
     * queued rather than overlapped.
     */
    fun setupAndPlayAnimation(
        itemCode: String,
        comboCount: Int,
        delay: Long = 0L,
        inConsecutiveOrder: Boolean = true
    ) {
        if (inConsecutiveOrder) {
            setupAndPlayAnimationInConsecutiveOrder(itemCode, comboCount, delay)
        } else {
            setupAndPlayAnimationImmediately(itemCode, comboCount, delay)
        }
    }

    private fun setupAndPlayAnimationImmediately(
        itemCode: String,
        comboCount: Int,
        delay: Long = 0L
    ) {
        // An empty path list makes the request a no-op with no timer started.
        val resourceList = ResourceHelper.getResourcePathList(itemCode, 1)
        if (resourceList.isEmpty()) {
            return
        }
        // Emits indexes 0 to comboCount-1, the first after delay ms, then one every 300 ms; for
        // example comboCount 3 and delay 0 give ticks at 0, 300 and 600 ms. The combo count is
        // used directly here, not through calculatePlayCount.
        val observable = Observable.intervalRange(
            0,
            comboCount.toLong(),
            delay,
            300,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
        mCompositeDisposable.add(observable.subscribe { index ->
            val resourcePath = resourceList[nextInt(0, resourceList.size)]
            loadAnimation(resourcePath, index.toInt())
        })
    }

    /**
     * While an item is still playing, further requests for the same item are queued
     * and started one after another once the current one has created its last item.
     */
    private val mPlayingAnimationCount = mutableMapOf<String, Int>()
    private val mWaitingAnimationQueue = mutableMapOf<String, Queue<WebpAnimation>>()
    private fun setupAndPlayAnimationInConsecutiveOrder(
        itemCode: String,
        comboCount: Int,
        delay: Long = 0L
    ) {
        // The counter rises only when a run's first tick fires, not at this call, so a second
        // request arriving within the first one's delay still starts its own run.
        if (isPlayingSameAnimation(itemCode)) {
            addWaitingItem(
                WebpAnimation(
                    itemCode = itemCode,
                    comboCount = comboCount
                )
            )
            return
        }
        // Prepares resource.
        val resourceList = ResourceHelper.getResourcePathList(itemCode, 1)
        if (resourceList.isEmpty()) {
            return
        }
        // A result of 0 makes intervalRange emit nothing, so the counter is never touched and no
        // queued item is released.
        val maxPlayCount = calculatePlayCount(comboCount)
        val observable = Observable.intervalRange(
            0,
            maxPlayCount.toLong(),
            delay,
            300,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )
        mCompositeDisposable.add(observable.subscribe { index ->
            if (isFirstItem(index)) {
                onCreateFirstItem(itemCode)
            } else if (isLastItem(index, maxPlayCount.toLong())) {
                onCreateLastItem(itemCode)
            }
            // Loads animation.
            val resourcePath = resourceList[nextInt(0, resourceList.size)]
            loadAnimation(resourcePath, index.toInt())
        })
    }

    private fun isPlayingSameAnimation(itemCode: String): Boolean {
        val counter = mPlayingAnimationCount[itemCode]
        counter ?: return false
        return counter > 0
    }

    private fun addWaitingItem(item: WebpAnimation) {
        // Queues are created lazily per code, and LinkedList keeps requests in arrival order.
        if (!mWaitingAnimationQueue.containsKey(item.itemCode)) {
            mWaitingAnimationQueue[item.itemCode] = LinkedList()
        }
        mWaitingAnimationQueue[item.itemCode]?.add(item)
    }

    private fun onCreateFirstItem(itemCode: String) {
        var count = mPlayingAnimationCount[itemCode] ?: 0
        ++count
        mPlayingAnimationCount[itemCode] = count
    }

    /**
     * Runs when the last image is created, not when its animation ends, so the next queued burst
     * starts about 300 ms later while earlier images are still floating.
     */
    private fun onCreateLastItem(itemCode: String) {
        var count = mPlayingAnimationCount[itemCode] ?: 0
        --count
        mPlayingAnimationCount[itemCode] = count
        // Checking if there are any waiting items.
        if (mPlayingAnimationCount[itemCode] == null || mPlayingAnimationCount[itemCode]!! <= 0) {
            // Parses as (size ?: 0) <= 0, so a code with no queue counts as empty.
            val isEmpty = mWaitingAnimationQueue[itemCode]?.size ?: 0 <= 0
            if (!isEmpty) {
                val waitItem = mWaitingAnimationQueue[itemCode]?.poll()
                waitItem?.let {
                    // Only one waiting request is started; the rest stay queued until that run
                    // creates its own last image. The recursive call is not re-queued because the
                    // counter has just dropped to 0.
                    setupAndPlayAnimationInConsecutiveOrder(
                        itemCode = it.itemCode,
                        comboCount = it.comboCount,
                        delay = 300
                    )
                }
            }
        }
    }

    private fun isFirstItem(index: Long): Boolean {
        return index.toInt() == 0
    }

    private fun isLastItem(index: Long, maxPlayCount: Long): Boolean {
        return index.toInt() == maxPlayCount.toInt() - 1
    }

    val ANI_ITEMCOUNT_PER_COMBO = 12 //一個combo彈出多少個小動畫
    /**
     * x個combo應該彈出的動畫
     *
     * 1 <= x <= 10 -> 12 * x
     * 11 <= x <= 99 -> 12 * ( (x-10)/10 ) + 70
     * 100 <= x <= 500 -> 12 * ( (x-99)/100 ) + 126
     * 501 <= x <= 999 -> 12 * ( (x-500)/200 ) + 154
     * otherwise -> 0
     */
    private fun calculatePlayCount(index: Int): Int {
        // Integer division makes the counts step: 5 gives 60, 10 gives 120, 11 gives 70, 50 gives
        // 118, 99 gives 166, 100 gives 126, 500 gives 174, 501 gives 154, 999 gives 178, and 0,
        // negatives or 1000 and up give 0.
        if (index in (1..10)) {
            return ANI_ITEMCOUNT_PER_COMBO * index
        } else if (index in (11..99)) {
            return ANI_ITEMCOUNT_PER_COMBO * ((index - 10) / 10) + 70
        } else if (index in (100..500)) {
            return ANI_ITEMCOUNT_PER_COMBO * ((index - 99) / 100) + 126
        } else if (index in (501..999)) {
            return ANI_ITEMCOUNT_PER_COMBO * ((index - 500) / 200) + 154
        }
        return 0
    }

    private fun loadAnimation(resourcePath: String, index: Int) {
        val file = File(resourcePath)
        // A missing file skips this tick silently, and the tick still counts toward the run.
        if (!file.exists()) {
            return
        }
        // Images are added only while the container is shown, so ticks during a hidden state are
        // dropped.
        if (mContainer?.isShown == true) {
            // Odd indexes use the big range and even ones the small range. nextInt excludes its
            // upper bound and throws if the converted min is not below the max.
            val sizeRange = if (1 == index % 2) {
                val min = convertDpToPx(mAnimationType.bigSizeRange.first.toInt())
                val max = convertDpToPx(mAnimationType.bigSizeRange.second.toInt())
                nextInt(min, max)
            } else {
                val min = convertDpToPx(mAnimationType.smallSizeRange.first.toInt())
                val max = convertDpToPx(mAnimationType.smallSizeRange.second.toInt())
                nextInt(min, max)
            }

            val imageView = ImageView(context)
            ImageUtil.setImage(
                context = imageView.context,
                imageView = imageView,
                uri = android.net.Uri.fromFile(file),
                diskCacheFlag = DiskCacheStrategy.NONE
            )
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            val params = LayoutParams(sizeRange, sizeRange)
            // 0 is the parent id, so every image starts at the container's bottom edge.
            params.bottomToBottom = 0
            // One of the three guidelines is picked at random to set the image's left edge.
            val guideLineId = when (nextInt(0, 3)) {
                0 -> mGuideLine1!!.id
                1 -> mGuideLine2!!.id
                else -> mGuideLine3!!.id
            }
            params.leftToLeft = guideLineId
            imageView.layoutParams = params
            mContainer?.addView(imageView)
            startAnimation(imageView)
        }
    }

    private fun convertDpToPx(dp: Int): Int {
        // Each distinct dp value is converted once and then served from the map.
        if (!mConvertedSizeMap.containsKey(dp)) {
            mConvertedSizeMap[dp] = CommonUtil.doDpToPx(context, dp)
        }
        return mConvertedSizeMap[dp]!!
    }

    fun stopAnimation() {
        isPlaying = false
        mContainer?.let {
            // Iterates backwards so removeViewAt does not shift the children still to be visited;
            // only ImageViews are removed, so the guidelines stay.
            for (i in it.childCount - 1 downTo 0) {
                val view = it.getChildAt(i)
                view.clearAnimation()
                view.animate().cancel()
                if (view is ImageView) it.removeViewAt(i)
            }
        }
        // clear() keeps the composite usable for later requests, also after the view is
        // detached and reattached.
        mCompositeDisposable.clear()
        mPlayingAnimationCount.clear()
        mWaitingAnimationQueue.clear()
        // Drops pending end-of-animation removals posted through runOnMainThread, since the views
        // are already gone.
        mUIHandler.removeCallbacksAndMessages(null)
        mAnimationList.forEach { it.cancel() }
        mAnimationListener?.onCancelAnimation()
    }

    /**
     * stopAnimation runs before the list is emptied so that the tracked sets are cancelled first.
     */
    override fun onDetachedFromWindow() {
        stopAnimation()
        mAnimationList.clear()
        super.onDetachedFromWindow()
    }

    private fun startAnimation(imageView: ImageView) {
        var scaleFlag = SCALE_NO
        var rotateFlag = ROTATE_NO
        var rotateRightCount = 0
        // Passing false lets each child keep its own interpolator, and fillAfter holds the end
        // state until onAnimationEnd removes the view.
        val animationSet = AnimationSet(false)
        animationSet.interpolator = AccelerateDecelerateInterpolator()
        animationSet.fillAfter = true
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                animation?.let {
                    // isPlaying turns true on the first image that starts and returns to false
                    // only in stopAnimation, so onStartAnimation fires once per run between stops.
                    if (!isPlaying) {
                        mAnimationListener?.onStartAnimation()
                        isPlaying = true
                    }
                    mAnimationList.add(animation)
                }
            }

            override fun onAnimationEnd(animation: Animation?) {
                animation?.let {
                    // The removal is posted rather than done inside the animation callback, so the
                    // hierarchy changes after the current pass.
                    runOnMainThread {
                        mAnimationList.remove(animation)
                        mContainer?.removeView(imageView)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        var duration: Long = 0
        // No start offsets are set, so all children begin together; the set lasts 12000 ms, and
        // the longest translate, scale and rotation define the final pose.
        for (index in 0 until ANI_MOVE_STEP) {
            duration += DURATION
            animationSet.addAnimation(moveAni(duration))

            // Scale moves to one of the two other states each step, so it never keeps the same
            // state twice in a row.
            scaleFlag = when (scaleFlag) {
                SCALE_DN -> {
                    if (nextInt(0, 2) == 0) SCALE_NO else SCALE_UP
                }
                SCALE_NO -> {
                    if (nextInt(0, 2) == 0) SCALE_DN else SCALE_UP
                }
                SCALE_UP -> {
                    if (nextInt(0, 2) == 0) SCALE_DN else SCALE_NO
                }
                else -> SCALE_NO
            }
            animationSet.addAnimation(scaleAni(duration, scaleFlag))

            rotateFlag = when (rotateFlag) {
                ROTATE_LEFT -> {
                    if (nextInt(0, 2) == 0) ROTATE_NO else ROTATE_RIGHT
                }
                ROTATE_NO -> {
                    if (nextInt(0, 2) == 0) ROTATE_LEFT else ROTATE_RIGHT
                }
                ROTATE_RIGHT -> {
                    if (nextInt(0, 2) == 0) ROTATE_LEFT else ROTATE_NO
                }
                else -> ROTATE_NO
            }
            // Only the first right turn of an image is kept; later ones become no rotation, which
            // also resets the next step's choice.
            if (rotateFlag == ROTATE_RIGHT) {
                rotateRightCount++
                if (rotateRightCount > 1) rotateFlag = ROTATE_NO
            }

            animationSet.addAnimation(rotateAni(duration, rotateFlag))
            // Fades are added only on steps 2 and 3 (9000 and 12000 ms); because both run from
            // time 0, their alphas multiply.
            if (index >= 2) {
                animationSet.addAnimation(alphaAni(duration))
            }
        }
        imageView.startAnimation(animationSet)
    }

    /**
     * moveRange is drawn with an exclusive upper bound and must have first below second.
     */
    private fun moveAni(_duration: Long): TranslateAnimation {
        val startX = 0f
        val distanceX = nextInt(
            mAnimationType.moveRange.first.toInt(),
            mAnimationType.moveRange.second.toInt()
        ).toFloat()
        val endX = distanceX
        val startY = 0f
        // The container must already be laid out. With a height of 1300 px each step rises 250 px,
        // and four steps add up to 1000 px; a height below 300 moves images down.
        val distanceY = -(mContainer!!.height - 300.toFloat()) / ANI_MOVE_STEP
        val endY = distanceY * 1
        // Behave animation.
        val animation = TranslateAnimation(startX, endX, startY, endY)
        animation.duration = _duration
        animation.interpolator = AnimationUtils.loadInterpolator(
            context,
            android.R.anim.decelerate_interpolator
        )
        return animation
    }

    private val SCALE_DN = -1
    private val SCALE_UP = 1
    /**
     * This ScaleAnimation constructor pivots at the view's top-left corner, as does the two-angle
     * RotateAnimation below.
     */
    private fun scaleAni(_duration: Long, _scaleFlag: Int): ScaleAnimation {
        val scaleX: Float = when (_scaleFlag) {
            SCALE_DN -> 0.8f
            SCALE_NO -> 1.0f
            SCALE_UP -> 1.2f
            else -> 0.0f
        }
        val scaleY: Float = when (_scaleFlag) {
            SCALE_DN -> 0.8f
            SCALE_NO -> 1.0f
            SCALE_UP -> 1.2f
            else -> 0.0f
        }
        // Behave animation.
        val animation = ScaleAnimation(
            1.0f, scaleX,
            1.0f, scaleY
        )
        animation.duration = _duration
        return animation
    }

    private val ROTATE_LEFT = -1
    private val ROTATE_RIGHT = 1
    private fun rotateAni(_duration: Long, _rotationFlag: Int): RotateAnimation {
        val startAngle = 0f
        val endAngle: Float = when (_rotationFlag) {
            ROTATE_LEFT -> -10f
            ROTATE_NO -> 0f
            ROTATE_RIGHT -> 10f
            else -> 0f
        }
        // Behave animation.
        val animation = RotateAnimation(startAngle, endAngle)
        animation.duration = _duration
        return animation
    }

    private fun alphaAni(_duration: Long): AlphaAnimation {
        val startAlpha = 1f
        val endAlpha = 0f
        // Behave animation.
        val animation = AlphaAnimation(startAlpha, endAlpha)
        animation.duration = _duration
        return animation
    }

    /**
     * Shared by runOnMainThread and stopAnimation, so clearing it cancels every removal still
     * waiting to run.
     */
    private var mUIHandler = Handler(Looper.getMainLooper())

    private fun runOnMainThread(action: (() -> Unit)) {
        // Always posts, even from the main thread, so the action runs after the current callback
        // returns.
        mUIHandler.post {
            action()
        }
    }
}
