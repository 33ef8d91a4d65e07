/*
 * Shows a reward breakdown made of time and gift amounts plus mission, bonus and booster rows,
 * where each optional row's title and value are hidden unless its amount is positive. Each public
 * property is an observable delegate whose callback formats the amount with
 * ConverterUtil.numberToMoney and writes it to its views. Every constructor ends in initView.
 * initView inflates the layout, binds the lateinit views and assigns all five amounts from XML
 * attributes with a default of 0, so a view built in code starts with the three optional rows
 * hidden.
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

class RewardDetailView : ConstraintLayout {

    /**
     * Passes null attributes, so initView still runs and every amount takes its default of 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Bound in initView. A property callback that reached one of these earlier would throw
     * UninitializedPropertyAccessException, but every constructor calls initView before returning.
     */
    private lateinit var mTextJewel: TextView
    private lateinit var mTextReward: TextView

    private lateinit var mTextMission: TextView
    private lateinit var mTextBonus: TextView

    private lateinit var mTitleMission: TextView
    private lateinit var mTitleBonus: TextView
    private lateinit var mTitleBooster : TextView

    private lateinit var mTextBooster: TextView
    /**
     * These delegates are declared after the constructors but are still initialized before any
     * secondary constructor body runs, so they exist when initView assigns them. This one writes
     * to the text_reward_value view.
     */
    var rewardDetailTime: Int? by Delegates.observable(0 as Int?) { property, old, new ->  setValue(mTextReward, new) }

    var rewardDetailJewel: Int? by Delegates.observable(0 as Int?) { property, old, new ->   setValue(mTextJewel, new) }

    var rewardDetailMission: Int? by Delegates.observable(0 as Int?) { property, old, new -> setValueAndVisibility(mTitleMission, mTextMission, new) }

    var rewardDetailBonus: Int? by Delegates.observable(0 as Int?) { property, old, new -> setValueAndVisibility(mTitleBonus, mTextBonus, new) }

    var rewardDetailBoosterBuy: Int? by Delegates.observable(0 as Int?) { property, old, new -> setValueAndVisibilityBooster(mTitleBooster, mTextBooster, new) }

    private fun initView(attrs: AttributeSet?) {
        val view = View.inflate(context, R.layout.view_reward_detail, this)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.rewardDetailAttr)

        mTextReward = view.findViewById(R.id.text_reward_value)
        mTextJewel = view.findViewById(R.id.text_gift_reward_value)
        mTextMission = view.findViewById(R.id.text_mission_reward_value)
        mTextBonus = view.findViewById(R.id.text_bonus_reward_value)

        mTitleMission = view.findViewById(R.id.text_mission_reward_desc)
        mTitleBonus = view.findViewById(R.id.text_bonus_reward_desc)
        mTitleBooster = view.findViewById(R.id.text_use_booster_buy_desc)

        mTextBooster = view.findViewById(R.id.text_use_booster_buy_value)

        // Each assignment fires its callback at once, and with the default of 0 the mission, bonus
        // and booster rows start out GONE.
        rewardDetailTime = typedArray.getInt(R.styleable.rewardDetailAttr_rewardDetailTime, 0)
        rewardDetailJewel = typedArray.getInt(R.styleable.rewardDetailAttr_rewardDetailJewel, 0)
        rewardDetailMission = typedArray.getInt(R.styleable.rewardDetailAttr_rewardDetailMission, 0)
        rewardDetailBonus = typedArray.getInt(R.styleable.rewardDetailAttr_rewardDetailBonus, 0)
        rewardDetailBoosterBuy = typedArray.getInt(R.styleable.rewardDetailAttr_rewardDetailBoosterBuy,0)

    }

    /**
     * A negative or null value leaves the text untouched; 0 and above are formatted and written.
     */
    private fun setValue(textView: TextView?, value: Int?) {
        value?.takeIf{ it > -1}?.let {
            textView?.text = ConverterUtil.numberToMoney(it)
        }
    }

    /**
     * Unlike setValue, this treats 0 as absent. A value of 1200 shows both views with the
     * formatted amount, while 0, -5 or null set both title and value to GONE.
     */
    private fun setValueAndVisibility(titleView: TextView?, textView: TextView?, value: Int?) {
        value?.takeIf { it > 0 }?.let {
            textView?.apply {
                text = ConverterUtil.numberToMoney(it)
                visibility = View.VISIBLE
            }
            titleView?.apply {
                visibility = View.VISIBLE
            }
        } ?: run {
            textView?.apply {
                visibility = View.GONE
            }

            titleView?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same visibility rule as setValueAndVisibility, but inserts the formatted amount
     * into the activity_booster_buy_text_minus string resource through String.format, so that
     * resource must contain a matching format placeholder.
     */
    private fun setValueAndVisibilityBooster(titleView : TextView?, textView: TextView?, value : Int?) {
        value?.takeIf { it > 0 }?.let {
            textView?.apply {
                val string = resources.getString(R.string.activity_booster_buy_text_minus)
                val rewardString = String.format(string,ConverterUtil.numberToMoney(it))
                text = rewardString
                visibility = View.VISIBLE
            }

            titleView?.apply {
                visibility = View.VISIBLE
            }
        } ?: run {
            textView?.apply {
                visibility = View.GONE
            }

            titleView?.apply {
                visibility = View.GONE
            }
        }
    }
}
