/*
 * Shows the user's ranking score and explanatory text in a dialog, with the text chosen by a
 * participation flag. initData binds the layout to this dialog, reads a RankStatsData parcel and a
 * participation string from the arguments, and keeps the host activity as a navigator. initView
 * relies on those fields: it turns the score into the formatted rankingScore LiveData and fills
 * the text rows for either participants or non-participants. Clicks either open a ranking
 * information dialog through the navigator or close this one.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.data.model.RankStatsData
import com.quariria.databinding.DialogNewRankingStatusBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.ConverterUtil
import com.quariria.util.StringUtil
import com.quariria.util.asLiveData

class NewRankingStatusDialog : BaseDialogFragment<DialogNewRankingStatusBinding>() {

    companion object {
        val TAG: String = "NewRankingStatusDialog"
        const val KEY_NEW_RANKING_DATA: String = "rankData"
        const val KEY_RANKING_PARTICIPATE_DATA: String = "isRanking"

        const val PARTICIPATE_RANKING: String = "y"
        /**
         * This is also the fallback for a missing bundle key, so absent participation data falls
         * into the default content branch.
         */
        const val RANKING_ERROR: String = ""
        const val NON_PARTICIPATE_RANKING: String = "n"
    }

    private val _isBasicScoreRowActive = MutableLiveData(false)
    val isBasicScoreRowActive: LiveData<Boolean> = _isBasicScoreRowActive.asLiveData()

    private val _isBoosterScoreRowActive = MutableLiveData(false)
    val isBoosterScoreRowActive: LiveData<Boolean> = _isBoosterScoreRowActive.asLiveData()

    var prevRankScorePosition: Int = 0
    /**
     * The score is held as an already formatted string, starting at "0", so the layout can bind it
     * as text; updateRankingStatsData replaces it.
     */
    private val _rankingScore = MutableLiveData("0")
    val rankingScore: LiveData<String> = _rankingScore.asLiveData()

    private lateinit var mNavigator: BaseNavigator
    private var mInformationDialog: BaseDialogFragment<*>? = null

    private var rankData: RankStatsData? = null
    private var isRanking: String = RANKING_ERROR


    override fun getLayoutResourceId(): Int = R.layout.dialog_new_ranking_status

    override fun initData(args: Bundle?) {
        mBinding.run {
            lifecycleOwner = viewLifecycleOwner
            clickListener = onClickListener
            // Exposing the dialog lets the layout bind its LiveData fields, and the lifecycleOwner
            // set above lets those bindings observe later updates.
            dialog = this@NewRankingStatusDialog

            args?.let {
                // A missing entry leaves rankData null, so initView skips the score update and the
                // score stays "0".
                BundleCompat.getParcelable(it, KEY_NEW_RANKING_DATA, RankStatsData::class.java)?.let { data ->
                    rankData = data
                }
                isRanking = it.getString(KEY_RANKING_PARTICIPATE_DATA, RANKING_ERROR)
            }
        }

        // The host activity must implement BaseNavigator, otherwise this cast throws a
        // ClassCastException.
        mNavigator = activity as BaseNavigator
    }

    override fun initView() {
        rankData?.let { updateRankingStatsData(it) }

        // Unknown participation values leave the layout's default content
        when(isRanking) {
            NON_PARTICIPATE_RANKING -> {
                notParticipateRankingContent()
            }
            RANKING_ERROR -> {
                defaultRankingContent()
            }
            PARTICIPATE_RANKING -> {
                defaultRankingContent()
            }
        }
    }

    /**
     * Used for participants and for the fallback case: it left-aligns all three rows and gives
     * rows two and three text built from a full string, a target substring and a colour resource.
     */
    private fun defaultRankingContent() = mBinding.run {
        rankingDetailContentText1.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

        val infoTextNew2 = getString(R.string.ranking_detail_information_content_new_text2)
        val targetTextNew2 = getString(R.string.ranking_detail_information_content_new_target_text2)
        val textSpan2 = ConverterUtil.setSpannableText(requireContext(), infoTextNew2, R.color.color_gray_dark_6, targetTextNew2)
        rankingDetailContentText2.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        rankingDetailContentText2.text = textSpan2

        val infoTextNew3 = getString(R.string.ranking_detail_information_content_new_text3)
        val targetTextNew3 = getString(R.string.ranking_detail_information_content_new_target_text3)
        val textSpan3 = ConverterUtil.setSpannableText(requireContext(), infoTextNew3, R.color.color_gray_dark_6, targetTextNew3)
        rankingDetailContentText3.apply {
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            text = textSpan3
        }
    }

    /**
     * For non-participants it hides rows two and three and centres row one with the non-ranking
     * explanation.
     */
    private fun notParticipateRankingContent() = mBinding.run {
        rankingDetailContentText2.isVisible = false
        rankingDetailContentText3.isVisible = false

        rankingDetailContentText1.textAlignment = View.TEXT_ALIGNMENT_CENTER
        val info = getString(R.string.non_ranking_score_information_content)
        val target = getString(R.string.non_ranking_score_information_content_target)
        val spanText = ConverterUtil.setSpannableText(requireContext(), info, R.color.color_gray_dark_6, target)
        rankingDetailContentText1.apply {
            text = spanText
        }
    }

    fun updateRankingStatsData(rankData: RankStatsData) {
        // A null totalScore is shown as 0, and postValue applies the formatted value on the main
        // thread later, so the call is usable from any thread.
        val ranking = rankData.totalScore ?: 0
        _rankingScore.postValue(StringUtil.formatComma(ranking))
    }

    private fun showRankingInformationDialog() {
        val bundle = Bundle().apply { putBoolean("isRankingInformation", true) }
        mInformationDialog = mNavigator.showDialogFragment(NewRankingInformationDialog.TAG, NewRankingInformationDialog::class.java, bundle)
        (mInformationDialog as? NewRankingInformationDialog)?.dismissCallback = {
            mInformationDialog = null
        }
    }

    /**
     * The listener is set while the dialog is constructed, so it already exists when initData
     * assigns it to the binding.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_information -> showRankingInformationDialog()
            R.id.btn_close_layer -> dismiss()
        }
    }

}
