/*
 * Shows four ranking scores and a time-rank title in an inflated layout, and each value is pushed
 * to its TextView by an observable property callback. The attribute constructors inflate the
 * layout, cache the text views and assign the four scores from XML attributes, with a default of
 * 0. The title has no attribute and is set only from code. Every score goes through setScore,
 * which formats it with ConverterUtil.numberToPoint and ignores null or negative values.
 */
package com.quariria.ui.call.video.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.quariria.R
import com.quariria.util.ConverterUtil

import kotlin.properties.Delegates

class RankDetailView : ConstraintLayout {

    private var mTextTotalScore: TextView? = null
    private var mTextJewelScore: TextView? = null
    private var mTextTimeScore: TextView? = null
    private var mTextLikeScore: TextView? = null
    private var mTimeRankTitle: TextView? = null

    var rankDetailTotal: Int? by Delegates.observable(0 as Int?) { property, old, new -> setScore(mTextTotalScore, new) }          // 총 랭킹 점수

    var rankDetailJewel: Int? by Delegates.observable(0 as Int?) { property, old, new -> setScore(mTextJewelScore, new) }         // 크리스탈 점수

    var rankDetailTime: Int? by Delegates.observable(0 as Int?) { property, old, new -> setScore(mTextTimeScore, new) }            // 시간 점수

    var rankDetailLike: Int? by Delegates.observable(0 as Int?) { property, old, new -> setScore(mTextLikeScore, new) }            // 선호도 점수

    /**
     * Assigning null leaves the current title text in place. The initial empty string is never
     * written to the view, because observable callbacks fire only on assignment.
     */
    var timeRankTitle: String? by Delegates.observable("" as String?) { property, old, new -> new?.let { mTimeRankTitle?.text = it } }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Skips init, so no layout is inflated and every setter leaves the screen unchanged.
     */
    constructor(context: Context) : super(context)

    private fun init(attrs: AttributeSet) {

        // View.inflate with this as the root returns this, so the lookups below search the whole
        // view.
        val view = View.inflate(context, R.layout.view_genie_rank_detail, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.rankDetailAttr)

        mTextTotalScore = view.findViewById(R.id.text_activity_video_rank_score)
        mTextJewelScore = view.findViewById(R.id.text_activity_video_rank_crystal_value)
        mTextTimeScore = view.findViewById(R.id.text_activity_video_rank_time_value)
        mTextLikeScore = view.findViewById(R.id.text_activity_video_rank_like_value)
        mTimeRankTitle = view.findViewById(R.id.text_activity_video_rank_time_desc)

        rankDetailTotal = typedArray.getInt(R.styleable.rankDetailAttr_rankDetailTotal, 0)
        rankDetailJewel = typedArray.getInt(R.styleable.rankDetailAttr_rankDetailJewel, 0)
        rankDetailTime = typedArray.getInt(R.styleable.rankDetailAttr_rankDetailTime, 0)
        rankDetailLike = typedArray.getInt(R.styleable.rankDetailAttr_rankDetailLike, 0)

    }

    /**
     * Writes only scores of 0 or more: -1 or null leaves the previous text showing, while 0 is
     * formatted and written.
     */
    private fun setScore(textView: TextView?, score: Int?) {
        score?.takeIf { it > -1 }?.let {
            textView?.text = ConverterUtil.numberToPoint(it)
        }
    }

}
