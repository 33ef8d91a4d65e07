/*
 * Shows a fan-ranking booster panel and, when the use button is pressed, picks one of three
 * confirmation dialogs from the booster and reserve counts. initData reads the argument bundle and
 * passes it through the update methods. Those methods store plain counts in fields and push
 * display text into LiveData that the data-bound layout observes. The host activity must implement
 * BaseNavigator, which opens every child dialog, and the caller must set goToBuyBoosterPage before
 * the purchase path can run.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.data.model.RankStatsData
import com.quariria.databinding.DialogNewRankingUserBoosterBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.MultiPurposeDialog
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.util.ConverterUtil
import com.quariria.util.StringUtil
import com.quariria.util.asLiveData

// 팬랭킹 부스터 사용
class NewRankingUseBoosterDialog : BaseDialogFragment<DialogNewRankingUserBoosterBinding>(){

    /**
     * Set in initData from the hosting activity, and every nested dialog is opened through it.
     */
    private lateinit var mNavigator: BaseNavigator

    /**
     * These counts are read only when showUseBoosterDialog chooses a branch. A count that is never
     * set stays 0, which sends the click to the reserve-based or purchase dialog.
     */
    var boosterCount = 0
    var reservesCount = 0
    var boosterBasePrice = 0

    /**
     * Each LiveData is written with postValue, so the layout sees the change on the main thread
     * after dispatch. If several posts land before then, only the last one shows.
     */
    private val _remainBoosterCount = MutableLiveData<SpannableStringBuilder>()
    val remainBoosterCount = _remainBoosterCount.asLiveData() // 잔여 부스터 개수

    private val _isRankingBoosterOn = MutableLiveData(false)
    val isRankingBoosterOn = _isRankingBoosterOn.asLiveData() // 부스터 사용 유무

    private val _remainBoosterTime = MutableLiveData("")
    val remainBoosterTime = _remainBoosterTime.asLiveData() // 부스터 시간(10:00, 06:53)

    private val _rankingScore = MutableLiveData("")
    val rankingScore = _rankingScore.asLiveData() // 나의 팬 랭킹 점수

    var boosterBuyUrl = ""
    var fastSlct = ""

    private var mInformationDialog: BaseDialogFragment<*>? = null
    private var mMultiPurposeDialog: MultiPurposeDialog? = null

    /**
     * Called only from the purchase dialog's right button. Being lateinit, it must be assigned
     * before that click or the call throws.
     */
    lateinit var goToBuyBoosterPage: () -> Unit

    /**
     * Handed to the layout through mBinding.clickListener, so these view ids must match buttons in
     * the bound layout.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_booster_information -> showUseBoosterInformationDialog()
            R.id.btn_use_booster -> showUseBoosterDialog()
            R.id.btn_close_layer -> dismiss()
        }
    }

    /**
     * Bundle keys that initData reads, so a caller building the arguments must use these same
     * names.
     */
    companion object{
        val TAG: String = NewRankingUseBoosterDialog::class.java.simpleName
        const val KEY_NEW_RANKING_DATA_BOOSTER = "rankData"
        const val KEY_IS_BOOSTER_ON = "isBoosterOn"
        const val KEY_REMAIN_BOOSTER_TIME = "remainBoosterTime"
        const val KEY_BOOSTER_BUY_URL = "boosterBuyUrl"
        const val KEY_REMAIN_BOOSTER_COUNT = "remainBoosterCount"
        const val KEY_REMAIN_RESERVES_COUNT = "remainReservesCount"
        const val KEY_BOOSTER_BASE_PRICE = "boosterBasePrice"
        const val KEY_FROM_WHERE = "fastSlct" // 팬 랭킹 부스터 사용 지점

    }


    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_new_ranking_user_booster
    }

    override fun initView() {

    }

    override fun initData(args: Bundle?) {
        // Binding to viewLifecycleOwner lets the LiveData above drive the layout only while the
        // view exists.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.clickListener = onClickListener
        mBinding.dialog = this
        // The cast throws if the hosting activity does not implement BaseNavigator.
        mNavigator = activity as BaseNavigator

        // With no arguments nothing is set, so counts stay 0 and the text LiveData keep their
        // initial values. A missing int reads as 0, a missing flag as false, and a missing time
        // falls back to 10:00.
        args?.let {
            BundleCompat.getParcelable(it, KEY_NEW_RANKING_DATA_BOOSTER, RankStatsData::class.java)?.let { data ->
                updateRankingScore(data.totalScore?.toString() ?: "0")
            }
            updateRankingBoosterTime (it.getString(KEY_REMAIN_BOOSTER_TIME) ?: "10:00")
            updateBoosterUsingState(it.getBoolean(KEY_IS_BOOSTER_ON))
            updateRankingBoosterCount(it.getInt(KEY_REMAIN_BOOSTER_COUNT))
            updateTotalRewardInfo(it.getInt(KEY_REMAIN_RESERVES_COUNT))
            // The base price is stored only when a buy URL is present, otherwise boosterBasePrice
            // stays 0.
            it.getString(KEY_BOOSTER_BUY_URL)?.let { boosterBuyUrl ->
                updateBoosterBaseInfo(boosterBuyUrl, it.getInt(KEY_BOOSTER_BASE_PRICE))
            }
            it.getString(KEY_FROM_WHERE)?.let { fastSelect ->
                this.fastSlct = fastSelect
            }
        }
    }

    fun updateTotalRewardInfo (totalReward : Int?) {
        if (totalReward != null) {
            reservesCount = totalReward
        }
    }

    fun updateBoosterBaseInfo (_boosterBuyUrl: String, _boosterBasePrice: Int) {
        this.boosterBuyUrl = _boosterBuyUrl
        this.boosterBasePrice = _boosterBasePrice
    }

    fun updateRankingBoosterCount(boosterCnt: Int) {
        this.boosterCount = boosterCnt
        // Fills the retention string with the count. It then hands ConverterUtil.setSpannableText
        // that sentence, an accent color and the text "N개" (for 3, "3개") to build the styled
        // result.
        val boosterCount = resources.getString(R.string.dialog_ranking_retention_booster).run {
            String.format(this, boosterCnt.toString())
        }

        val resultCount = String.format("%d개", boosterCnt).run {
            ConverterUtil.setSpannableText(requireContext(), boosterCount, R.color.multi_chat_push_accent_color, this)
        }

        _remainBoosterCount.postValue(resultCount)
    }

    fun updateRankingBoosterTime(boosterTime : String) {
        // Both a zero timer and blank text fall back to the full 10:00, so "00:00" shows as
        // "10:00" while "06:53" passes through unchanged.
        val newBoosterTime = if (boosterTime == "00:00" || boosterTime.isBlank()) "10:00" else boosterTime
        _remainBoosterTime.postValue(newBoosterTime)
    }

    fun updateRankingScore(rankingScore : String) {
        // Non-empty text must be a plain integer, since toInt throws otherwise. Empty text is
        // posted unchanged.
        if (rankingScore != "") {
            val newRankingScore = StringUtil.formatComma(rankingScore.toInt())
            _rankingScore.postValue(newRankingScore)
        } else {
            _rankingScore.postValue(rankingScore)
        }
    }

    // DataBinding - live data 통해 바뀐 booster On / Off 상태 외 custom binding
    fun updateBoosterUsingState(isBoosterOn: Boolean) {
        _isRankingBoosterOn.postValue(isBoosterOn)
    }

    private fun showUseBoosterDialog() {
        // 부스터 개수 있으면
        if (boosterCount > 0) {
            val message = resources.getString(R.string.dialog_use_booster_message_text)
            val leftTextContent = resources.getString(R.string.dialog_ranking_retention_booster2).run {
                String.format(this, boosterCount)
            }

            // The left button dismisses and forgets the popup. The right button calls
            // VideoTokApi.requestBoosterUse with the current count and the fixed source "pm", and
            // only clears the reference.
            mMultiPurposeDialog = mNavigator.showSimpleDialog(2001, message, leftTextContent, R.string.dialog_use_booster_right_btn_text, object : SimpleDialogNavigator{
                override fun onClickLeftButton(id: Int) {
                    mMultiPurposeDialog?.dismiss()
                    mMultiPurposeDialog = null
                }

                override fun onClickRightButton(id: Int) {
                    VideoTokApi.requestBoosterUse(boosterCount.toString(), "pm")
                    mMultiPurposeDialog = null
                }
            })
        // 부스터 개수 없고, 잔여 적립금 2,000원 이상이면
        } else if (boosterCount <= 0 && reservesCount >= 2000) {
            val boosterBasePrice = ConverterUtil.numberToMoney(boosterBasePrice)
            val totalReserves = ConverterUtil.numberToMoney(reservesCount)
            val reserveContent = resources.getString(R.string.dialog_use_booster_usable_reserves_text).run {
                String.format(this, totalReserves)
            }
            // Styles the formatted reserve amount inside the sentence. The !! here and at the
            // showSimpleDialog call throw if the conversion or the span builder returns null.
            val reserveSpannableContent = ConverterUtil.setSpannableText(requireContext(), reserveContent, R.color.color_gray_dark_6, totalReserves!!)

            val message = resources.getString(R.string.dialog_use_booster_use_reserves_message_text)

            val rightButtonContent = resources.getString(R.string.dialog_use_booster_by_reserves_text).run{
                String.format(this, boosterBasePrice)
            }


            mMultiPurposeDialog = mNavigator.showSimpleDialog(2001, message, rightButtonContent, reserveSpannableContent!!, R.string.dialog_use_booster_right_btn_text, object : SimpleDialogNavigator{
                override fun onClickLeftButton(id: Int) {
                    mMultiPurposeDialog?.dismiss()
                    mMultiPurposeDialog = null
                }

                override fun onClickRightButton(id: Int) {
                    // This path sends the fastSlct value read from the arguments instead of a
                    // fixed source.
                    VideoTokApi.requestBoosterUse(boosterCount.toString(), fastSlct)
                    mMultiPurposeDialog = null
                }
            })
        // 부스터 개수 없고, 잔여 적립금 2,000원 미만이면
        } else if (boosterCount <= 0 && reservesCount < 2000) {
            val content = resources.getString(R.string.dialog_use_booster_not_have_anything)
            val rightButtonText = resources.getString(R.string.dialog_use_booster_go_to_purchase_booster)
            // The right button runs goToBuyBoosterPage and then also closes this panel.
            mMultiPurposeDialog = mNavigator.showSimpleDialog(2001, content, rightButtonText, R.string.dialog_user_booster_go_to_purchase_right_btn_text, object : SimpleDialogNavigator{
                override fun onClickLeftButton(id: Int) {
                    mMultiPurposeDialog?.dismiss()
                    mMultiPurposeDialog = null
                }

                override fun onClickRightButton(id: Int) {
                    goToBuyBoosterPage()
                    mMultiPurposeDialog = null
                    dismiss()
                }

            })
        }

    }

    /**
     * Opens NewRankingInformationDialog through the navigator, with isRankingInformation set to
     * false in its arguments.
     */
    private fun showUseBoosterInformationDialog() {
        val dialogData = Bundle().apply {
            putBoolean("isRankingInformation", false)
        }

        mInformationDialog = mNavigator.showDialogFragment(NewRankingInformationDialog.TAG, NewRankingInformationDialog::class.java, dialogData)
    }


}
