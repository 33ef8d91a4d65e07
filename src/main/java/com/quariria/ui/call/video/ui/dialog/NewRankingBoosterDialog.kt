/*
 * This dialog shows the user's ranking score and ranking booster status, and lets the user use or
 * buy a booster. initData copies the argument bundle into plain fields and MutableLiveData values
 * that the data-bound layout observes, and initView then fills in the score and picks the
 * explanatory text from the participation flag. All button clicks go through one listener, which
 * switches sections, opens an information dialog, opens a booster prompt or dismisses the dialog.
 * initData must run before initView, because initView reads rankData and isRanking, which only
 * initData sets.
 */
package com.quariria.ui.call.video.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.data.model.RankStatsData
import com.quariria.databinding.DialogNewRankingBoosterDialogBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.FuegoMultiPurposeDialog
import com.quariria.ui.dialog.OnSingleClickListener
import com.quariria.ui.dialog.SimpleDialogNavigator
import com.quariria.util.ConverterUtil
import com.quariria.util.StringUtil
import com.quariria.util.asLiveData

class NewRankingBoosterDialog : BaseDialogFragment<DialogNewRankingBoosterDialogBinding>() {
    companion object{
        val TAG = "NewRankingBoosterDialog"
        const val KEY_FROM_WHERE = "fastSlct"
        const val KEY_REMAIN_BOOSTER_COUNT = "remainBoosterCount"
        const val KEY_NEW_RANKING_DATA = "rankData"
        const val KEY_REMAIN_BOOSTER_TIME = "remainBoosterTime"
        const val KEY_IS_BOOSTER_ON = "isBoosterOn"
        const val KEY_REMAIN_RESERVES_COUNT = "remainReservesCount"
        const val KEY_BOOSTER_BUY_URL = "boosterBuyUrl"
        const val KEY_BOOSTER_BASE_PRICE = "boosterBasePrice"
        /**
         * Holds the participation flag string that initView compares with the two constants below.
         */
        const val KEY_RANKING_PARTICIPATE_DATA = "isRanking"
        const val NON_PARTICIPATE_RANKING = "n"
        const val PARTICIPATE_RANKING = "y"
        const val RANKING_ERROR = ""
    }

    var rankData : RankStatsData? = null
    private lateinit var mNavigator: BaseNavigator
    private var mMultiPurposeDialog: FuegoMultiPurposeDialog? = null
    private var mInformationDialog : BaseDialogFragment<*>? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_new_ranking_booster_dialog
    }

    /**
     * The binding gets its lifecycle owner, listener and dialog reference first, so the layout's
     * LiveData expressions work once the update calls below post values.
     */
    override fun initData(args: Bundle?) {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.clickListener = onClickListener
        mBinding.dialog = this@NewRankingBoosterDialog
        args?.let {
            BundleCompat.getParcelable(it, KEY_NEW_RANKING_DATA, RankStatsData::class.java)?.let { data ->
                rankData = data
            }
            // A missing time falls back to "10:00", the same value updateRankingBoosterTime uses
            // for "00:00" or a blank time.
            updateRankingBoosterTime(it.getString(KEY_REMAIN_BOOSTER_TIME)?:"10:00")
            updateBoosterUsingState(it.getBoolean(KEY_IS_BOOSTER_ON))
            // getInt returns 0 when the key is absent, which makes showUseBoosterDialog skip the
            // use-booster prompt.
            updateRankingBoosterCount(it.getInt(KEY_REMAIN_BOOSTER_COUNT))
            updateTotalRewardInfo(it.getInt(KEY_REMAIN_RESERVES_COUNT))
            // The base price is stored only when a buy URL is present; otherwise boosterBasePrice
            // keeps its value of 0.
            it.getString(KEY_BOOSTER_BUY_URL)?.let {url->
                updateBoosterBaseInfo(url, it.getInt(KEY_BOOSTER_BASE_PRICE))
            }
            it.getString(KEY_FROM_WHERE)?.let {
                fastSlct = it
            }
            // A missing key yields RANKING_ERROR, which initView treats the same as participation.
            isRanking = it.getString(KEY_RANKING_PARTICIPATE_DATA, RANKING_ERROR)
        }
        // The hosting activity must implement BaseNavigator, or this cast throws; every later
        // dialog is shown through mNavigator.
        mNavigator = activity as BaseNavigator
    }

    var boosterBuyUrl = ""//부스터 구매 관련 URL
    var fastSlct: String = ""
    var isRanking : String = "" //n : 미참여, y : 참여
    override fun initView() {

        rankData?.run {
            updateRankingStatsData(this)
        }
        // The when has no else branch, so any other flag value leaves the layout's default text in
        // place.
        when (isRanking) {
            NON_PARTICIPATE_RANKING -> {
                notParticipateRankingContent()
            }

            PARTICIPATE_RANKING, RANKING_ERROR -> {
                defaultRankingContent()
            }
        }
    }


    /**
     * For each of the second and third lines, passes the source string, the dark gray color and
     * the target string to ConverterUtil.setSpannableText, shows the result, and aligns the line
     * to the view's start.
     */
    private fun defaultRankingContent() = with(mBinding) {
        rankingDetailContentText1.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        val targetStr = getString(R.string.ranking_detail_information_content_new_target_text2)
        val sourceStr = getString(R.string.ranking_detail_information_content_new_text2)
        val returnStr = ConverterUtil.setSpannableText(requireContext(), sourceStr, R.color.color_gray_dark_6, targetStr)
        rankingDetailContentText2.apply {
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            text = returnStr
        }

        val targetStr3 = getString(R.string.ranking_detail_information_content_new_target_text3)
        val sourceStr3 = getString(R.string.ranking_detail_information_content_new_text3)
        val returnStr3 = ConverterUtil.setSpannableText(requireContext(), sourceStr3, R.color.color_gray_dark_6, targetStr3)
        rankingDetailContentText3.apply {
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            text = returnStr3
        }
    }

    /**
     * Shows a single centered message in the first text view and hides the other two, which
     * defaultRankingContent would fill.
     */
    private fun notParticipateRankingContent() = with(mBinding) {
        val targetStr = getString(R.string.non_ranking_score_information_content_target)
        val sourceStr = getString(R.string.non_ranking_score_information_content)
        val returnStr = ConverterUtil.setSpannableText(requireContext(), sourceStr, R.color.color_gray_dark_6, targetStr)

        rankingDetailContentText2.visibility = View.GONE
        rankingDetailContentText3.visibility = View.GONE

        rankingDetailContentText1.apply {
            setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            text = returnStr
        }
    }

    /**
     * 버튼 클릭 리스너
     */
    private val onClickListener = View.OnClickListener {
        // Ids not listed here do nothing; the two information buttons open the same dialog with
        // opposite flags.
        when (it.id) {
            R.id.btn_booster_section -> {
                setBoosterScoreSection(true)
            }
            R.id.btn_score_section -> {
                setBoosterScoreSection(false)
            }
            R.id.btn_booster_information -> {
                showUseBoosterInformationDialog(false)
            }
            R.id.btn_information -> {
                showUseBoosterInformationDialog(true)
            }
            R.id.btn_use_booster -> {
                showUseBoosterDialog()
            }
            R.id.btn_close_layer -> {
                dismiss()
            }
        }
    }

    private fun setBoosterScoreSection(isBooster : Boolean){
        // postValue delivers the value on the main thread later, so isBoosterSection does not yet
        // hold it when this call returns.
        _isBoosterSection.postValue(isBooster)
    }

    //유저별 기본 스코어 UI 처리
    private val _isBasicScoreRowActive = MutableLiveData<Boolean>(false)
    val isBasicScoreRowActive = asLiveData(_isBasicScoreRowActive)

    //유저별 부스터 스코어 UI 처리
    private val _isBoosterScoreRowActive = MutableLiveData<Boolean>(false)
    val isBoosterScoreRowActive = asLiveData(_isBoosterScoreRowActive)
    var prevRankScorePosition = 0

    /**
     *  유저별 랭킹 스코어
     */
    private val _rankingScore = MutableLiveData<String>("0")
    val rankingScore = asLiveData(_rankingScore)
    /**
     * A null totalScore is shown as 0 after comma formatting.
     */
    fun updateRankingStatsData(rankData: RankStatsData) {
        val score = StringUtil.formatComma(rankData.totalScore ?: 0)
        _rankingScore.postValue(score)
    }

    /**
     * Marks a score cell as the current one with a highlight background and bold white text.
     */
    private fun setCurrentScoreUi(targetView : TextView){
        targetView.setBackgroundResource(R.color.ranking_dialog_current_score_color)
        targetView.setTextColor(ContextCompat.getColor(targetView.context, R.color.white))
        targetView.setTypeface(null, Typeface.BOLD)
    }


    //랭킹 정보 다이얼로그
    private fun showUseBoosterInformationDialog(isRankingInformation : Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isRankingInformation", isRankingInformation)
        // The flag goes into the bundle under "isRankingInformation": true from btn_information
        // and false from btn_booster_information.
        mInformationDialog = mNavigator.showDialogFragment(NewRankingInformationDialog.TAG, NewRankingInformationDialog::class.java, bundle)
        (mInformationDialog as? NewRankingInformationDialog)?.run {
        }
    }

    /**
     *  남은 부스터 개수
     */
    var boosterCount = 0
    private val _remainBoosterCount = MutableLiveData<SpannableStringBuilder>()
    val remainBoosterCount: LiveData<SpannableStringBuilder> = asLiveData(_remainBoosterCount)

    /**
     * Stores the count that showUseBoosterDialog checks, then highlights the count part of the
     * sentence; for example, 3 gives countStr "3개" inside the formatted retention text.
     */
    fun updateRankingBoosterCount(boosterCnt: Int) {
        boosterCount = boosterCnt
        val retentionStr = String.format(resources.getString(R.string.dialog_ranking_retention_booster), "$boosterCnt")
        val countStr = String.format("%d개", boosterCount)
        _remainBoosterCount.postValue(ConverterUtil.setSpannableText(requireContext(),retentionStr,R.color.multi_chat_push_accent_color, countStr))
    }

    //부스터 사용여부
    private val _isRankingBoosterOn = MutableLiveData<Boolean>(false)
    val isRankingBoosterOn = asLiveData(_isRankingBoosterOn)
    fun updateBoosterUsingState(isBoosterOn : Boolean){
        _isRankingBoosterOn.postValue(isBoosterOn)
    }

    fun updateRankingBoosterTime(boosterTime: String) {
        // For example, "00:00" or "  " becomes "10:00", while "07:42" passes through unchanged.
        val remainBoosterTime = if(boosterTime == "00:00" || boosterTime.isBlank()) "10:00" else boosterTime
        _remainBoosterTime.postValue(remainBoosterTime)
    }

    /**
     * A non-empty argument must be a plain integer string, because toInt throws otherwise; an
     * empty string is posted without formatting.
     */
    fun updateRankingScore(rankingScore: String) {
        if (rankingScore != "") {
            _rankingScore.postValue(StringUtil.formatComma(rankingScore.toInt()))
        } else {
            _rankingScore.postValue(rankingScore)
        }
    }

    var reservesCount = 0
    var boosterBasePrice = 0
    /**
     * The prompt depends on the stored counts. A positive boosterCount offers to use a booster. A
     * count of 0 with at least 2000 reserves offers to buy one at boosterBasePrice. Any other
     * case, including a negative count, only reports that reserves are lacking. For example, count
     * 0 with reserves 2500 takes the second branch, and reserves 1500 takes the third.
     */
    private fun showUseBoosterDialog() {
        if (boosterCount > 0) {
            val titleStr = resources.getString(R.string.dialog_multi_purpose_use_booster)
            val mainStr = String.format(resources.getString(R.string.dialog_ranking_retention_booster2), boosterCount)

            mMultiPurposeDialog = mNavigator.showFuegoSimpleDialog(6001, titleStr, false, mainStr, R.string.dialog_use_booster_right_btn_text, object : SimpleDialogNavigator {
                override fun onClickLeftButton(id: Int) {
                    mMultiPurposeDialog?.dismiss()
                    mMultiPurposeDialog = null
                }

                override fun onClickRightButton(id: Int) {
                    // Sends the current count with "pm"; the buy branch below sends fastSlct
                    // instead.
                    VideoTokApi.requestBoosterUse("$boosterCount","pm")
                    // Only the reference is cleared here, and this code does not dismiss the
                    // prompt.
                    mMultiPurposeDialog = null
                }
            })
        } else if (boosterCount == 0 && reservesCount >= 2000) {
            val boosterPrice = ConverterUtil.numberToMoney(boosterBasePrice)
            val reservesStr = ConverterUtil.numberToMoney(reservesCount)
            val reservesCheckStr = resources.getString(R.string.dialog_use_booster_usable_reserves_text)
            val mainStr = String.format(reservesCheckStr,reservesStr)

            val titleStr = String.format(resources.getString(R.string.dialog_multi_purpose_no_booster),boosterPrice)
            mMultiPurposeDialog = mNavigator.showFuegoSimpleDialog(6001, titleStr, false, mainStr, R.string.multi_chat_buy_crystal, object : SimpleDialogNavigator {
                override fun onClickLeftButton(id: Int) {
                    mMultiPurposeDialog?.dismiss()
                    mMultiPurposeDialog = null
                }

                override fun onClickRightButton(id: Int) {
                    VideoTokApi.requestBoosterUse("$boosterCount",fastSlct)
                    mMultiPurposeDialog = null
                }
            })
        } else {
            val no_reserves_str = resources.getString(R.string.dialog_multi_purpose_no_reserves)
            // This single-button variant dismisses the prompt on click and keeps the reference.
            mMultiPurposeDialog = mNavigator.showFuegoSimpleDialog(6001, no_reserves_str, true, OnSingleClickListener {
                mMultiPurposeDialog?.dismiss()
            })
        }
    }

    /**
     *  남은 부스터 enableActiveTime
     */
    private val _remainBoosterTime = MutableLiveData("")
    val remainBoosterTime = asLiveData(_remainBoosterTime)


    /**
     * A null argument leaves the previous reservesCount unchanged.
     */
    fun updateTotalRewardInfo(totalReward: Int?) {
        totalReward?.let {
            reservesCount = totalReward
        }
    }

    /**
     * These values are only stored; boosterBasePrice is used as the price in the buy prompt.
     */
    fun updateBoosterBaseInfo(_boosterBuyUrl: String, _boosterBasePrice: Int) {
        boosterBuyUrl = _boosterBuyUrl
        boosterBasePrice = _boosterBasePrice
    }

    /**
     *  부스터 섹션 / 스코어 섹션 전환 여부
     */
    private val _isBoosterSection = MutableLiveData(true)
    val isBoosterSection = asLiveData(_isBoosterSection)
}
