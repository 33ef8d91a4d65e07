/*
 * Floats a rank-coloured score label up a container and fades it out. setUpAndPlayAnimation waits
 * the given delay on the main thread. Then loadAnimation builds a TextView, pins it to the bottom
 * at one of three guidelines and adds it to mContainer, and startAnimation runs a set of stacked
 * moves and fades on it. Each running set stays in mAnimationList from its start to its end. When
 * the last one ends, stopAnimation resets isPlaying, drops pending delayed plays and reports
 * onCancelAnimation, so several labels can float during one run while the listener hears
 * onStartAnimation once.
 */
package com.quariria.ui.widget.animation

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.quariria.R
import com.quariria.data.model.RankStatsData
import com.quariria.util.CommonUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CustomRankingScoreAnimationView : ConstraintLayout, BindingCustomAnimationListener {

    private var mGuideLine1: Guideline? = null
    private var mGuideLine2: Guideline? = null
    private var mGuideLine3: Guideline? = null
    /**
     * True from the first label's start until stopAnimation, and gates onStartAnimation so it
     * fires once per run.
     */
    override var isPlaying = false
    /**
     * Holds the pending delay subscriptions from setUpAndPlayAnimation; clearing it drops plays
     * that have not fired yet.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Sets that have started and not yet ended; an empty list after a removal means the run is
     * over.
     */
    val mAnimationList = mutableListOf<Animation>()
    var mAnimationListener: CustomAnimationListener? = null
    private val mUIHandler = Handler(Looper.getMainLooper())
    var mContainer: ConstraintLayout? = null

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * The inflated layout must contain the three guidelines, because loadAnimation dereferences
     * them with !!.
     */
    private fun initView() {
        val inflate =
            inflate(context, R.layout.view_video_gift_webp_animation, this)
        mContainer = inflate.findViewById(R.id.container_webp)
        mGuideLine1 = inflate.findViewById(R.id.guide_first)
        mGuideLine2 = inflate.findViewById(R.id.guide_second)
        mGuideLine3 = inflate.findViewById(R.id.guide_third)
    }

    /**
     * Reports onLoadedAnimation at once, since the view is ready as soon as it is constructed;
     * passing null only clears the listener.
     */
    override fun bindAnimationListener(listener: CustomAnimationListener?) {
        mAnimationListener = listener
        mAnimationListener?.onLoadedAnimation()
    }

    fun setUpAndPlayAnimation(
        score: String,
        rankData: RankStatsData,
        delay: Long = 0
    ) {
        // Emits a single tick after delay milliseconds on the main thread, so loadAnimation
        // touches views on the UI thread; with a count of one the 300 ms period never applies.
        val delayObservable = Observable.intervalRange(
            0,
            1,
            delay,
            300L,
            TimeUnit.MILLISECONDS,
            AndroidSchedulers.mainThread()
        )

        mCompositeDisposable.add(
            delayObservable.subscribe {
                loadAnimation(score, rankData)
            }
        )
    }

    companion object {
        /**
         * Each move step lasts this much longer than the one before, so four steps give 3000,
         * 6000, 9000 and 12000 ms.
         */
        const val DURATION = 3000L
        const val ANI_MOVE_STEP = 4
    }

    private fun loadAnimation(
        score: String,
        rankData: RankStatsData
    ) {
        val oneDp = CommonUtil.doDpToPx(context, 1.0f)
        val fourDp = CommonUtil.doDpToPx(context, 4.0f)

        val scoreText =
            String.format(resources.getString(R.string.ranking_score), score)

        val textView = TextView(context)

        textView.apply {
            setPadding(fourDp, oneDp, fourDp, oneDp)
            background = ContextCompat.getDrawable(
                context,
                R.drawable.activity_video_tok_score_ani_background
            )
            gravity = Gravity.CENTER
            textSize = 12f
            setTypeface(null, Typeface.BOLD)
            text = scoreText
            setTextColor(
                ContextCompat.getColor(
                    context,
                    setTextColorByScorePosition(rankData)
                )
            )
        }

        val textViewLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // random start position at one of the three guidelines
        textViewLayoutParams.apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            // Random.nextInt(0, 3) yields 0, 1 or 2, one value per guideline.
            leftToLeft =
                when (Random.nextInt(0, 3)) {
                    0 -> mGuideLine1!!.id
                    1 -> mGuideLine2!!.id
                    else -> mGuideLine3!!.id
                }
        }

        clipChildren = false

        // 초기 뷰 위치 설정
        textView.layoutParams = textViewLayoutParams
        mContainer?.addView(textView)
        startAnimation(textView)
    }

    private fun setTextColorByScorePosition(rankData: RankStatsData): Int =
        when (rankData.rankIcon) {
            1 -> R.color.color_ranking_score_text1
            2 -> R.color.color_ranking_score_text2
            3 -> R.color.color_ranking_score_text3
            4 -> R.color.color_ranking_score_text4
            else -> R.color.color_ranking_score_text1
        }

    private fun startAnimation(textView: TextView) {
        // Passing false keeps each child's own interpolator, so every move decelerates on its own;
        // fillAfter holds the last frame until the view is removed.
        val animationSet = AnimationSet(false)
        var duration = 0L
        animationSet.apply {
            interpolator = AccelerateDecelerateInterpolator()
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    animation?.let {
                        if (!isPlaying) {
                            mAnimationListener?.onStartAnimation()
                            isPlaying = true
                        }
                        mAnimationList.add(it)
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    animation?.let {
                        // Dispatchers.Main posts the removal to a later main-loop turn instead of
                        // running it inside the animation callback.
                        val mainScope = CoroutineScope(Dispatchers.Main)
                        mainScope.launch {
                            mContainer?.removeView(textView)
                            mAnimationList.remove(it)

                            // Only the last label to finish ends the run, and ending it also drops
                            // any delayed play still pending.
                            if (mAnimationList.isEmpty())
                                stopAnimation()
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) = Unit
            })
        }

        // every step moves; the last half also fades out
        for (i in 0 until ANI_MOVE_STEP) {
            duration += DURATION
            animationSet.addAnimation(moveAni(duration))
            if (i >= ANI_MOVE_STEP / 2) {
                animationSet.addAnimation(alphaAni(duration))
            }
        }

        textView.startAnimation(animationSet)
    }

    /**
     * Horizontal drift bounds per step in pixels; the upper end is exclusive, so each move shifts
     * by −20 to 4.
     */
    val moveRange = Pair(-20, 5)

    /**
     * The rise uses the container height at the moment the set is built: at 450 px each step moves
     * up 100 px, 400 px over all four steps.
     */
    private fun moveAni(duration: Long) = TranslateAnimation(
        0.0f,
        Random.nextInt(moveRange.first, moveRange.second).toFloat(),
        0.0f,
        -(mContainer!!.height.toFloat() - 50f) / ANI_MOVE_STEP
    ).apply {
        this.duration = duration
        interpolator = AnimationUtils.loadInterpolator(
            context,
            android.R.anim.decelerate_interpolator
        )
    }

    /**
     * Grows the view to 1.2 times its size on both axes around its top-left corner.
     */
    private fun scaleAni(duration: Long) =
        ScaleAnimation(
            1.0f, 1.2f, 1.0f, 1.2f
        ).apply {
            this.duration = duration
        }

    private fun alphaAni(duration: Long) =
        AlphaAnimation(
            1f,
            0f
        ).apply { this.duration = duration }

    /**
     * Also serves as the normal end of a run, so onCancelAnimation is reported both when all
     * labels finish and on detach.
     */
    private fun stopAnimation() {
        isPlaying = false
        mContainer?.apply {
            for (index in 0 until this.childCount) {
                val childView = getChildAt(index)
                childView.clearAnimation()
                childView.animate()
                    .cancel()
            }
        }
        mCompositeDisposable.clear()
        mUIHandler.removeCallbacksAndMessages(null)
        mAnimationList.forEach { it.cancel() }
        mAnimationListener?.onCancelAnimation()
    }

    override fun onDetachedFromWindow() {
        stopAnimation()
        // Drops plays still waiting; the composite stays usable, so plays requested after
        // reattaching still start.
        mCompositeDisposable.clear()
        // Empties the list so that a label in the next run does not wait on sets cancelled here.
        mAnimationList.clear()
        super.onDetachedFromWindow()
    }
}
