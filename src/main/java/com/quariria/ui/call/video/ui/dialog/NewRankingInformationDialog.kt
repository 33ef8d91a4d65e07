/*
 * Shows either ranking information or booster information, chosen by a boolean from the argument
 * bundle and rendered as Compose content inside a ComposeView. The dialog instance is bound into
 * the layout, so its read-only LiveData fields serve as binding sources. The close button and both
 * Compose contents each end the dialog by calling dismiss.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.databinding.DialogNewRankingInformationBinding
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.dialog.component.ranking.BoosterContent
import com.quariria.ui.dialog.component.ranking.RankingContent
import com.quariria.util.asLiveData

class NewRankingInformationDialog : BaseDialogFragment<DialogNewRankingInformationBinding>() {
    // 랭킹 정보 여부
    private val _isRankingInformation = MutableLiveData(false)
    val isRankingInformation: LiveData<Boolean> = _isRankingInformation.asLiveData()

    private val _spannableText1 = MutableLiveData<SpannableStringBuilder>()
    val spannableText1: LiveData<SpannableStringBuilder> = _spannableText1.asLiveData()

    private val _spannableText2 = MutableLiveData<SpannableStringBuilder>()
    val spannableText2: LiveData<SpannableStringBuilder> = _spannableText2.asLiveData()

    private val _spannableText3 = MutableLiveData<SpannableStringBuilder>()
    val spannableText3: LiveData<SpannableStringBuilder> = _spannableText3.asLiveData()

    private val _spannableText4 = MutableLiveData<SpannableStringBuilder>()
    val spannableText4: LiveData<SpannableStringBuilder> = _spannableText4.asLiveData()

    /**
     * Only the close-layer id is handled; clicks from any other view bound to this listener do
     * nothing.
     */
    private val onClickListener =
        View.OnClickListener { view ->
            when (view.id) {
                R.id.btn_close_layer -> {
                    dismiss()
                }
            }
        }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_new_ranking_information
    }

    /**
     * When args is null, no Compose content is set and the ranking flag stays false.
     */
    override fun initData(args: Bundle?) {
        with(mBinding) {
            dialog = this@NewRankingInformationDialog
            lifecycleOwner = viewLifecycleOwner
            clickListener = onClickListener

            // 인자 처리
            args?.let { bundle ->
                val isRanking = bundle.getBoolean(KEY_IS_RANKING_INFORMATION)
                // postValue applies the value later on the main thread, so bound views see it
                // after this call returns.
                _isRankingInformation.postValue(isRanking)

                composeView.setContent {
                    SetDialogContent(isRanking)
                }
            }
        }
    }

    @Composable
    private fun SetDialogContent(isRanking: Boolean) {
        if (isRanking) {
            RankingContent {
                dismiss()
            }
        } else {
            BoosterContent {
                dismiss()
            }
        }
    }

    /**
     * Left empty because all binding and content setup happens in initData.
     */
    override fun initView() {
    }

    companion object {
        val TAG = "NewRankingInformationDialog"
        /**
         * A bundle without this key yields false from getBoolean, which shows the booster content.
         */
        const val KEY_IS_RANKING_INFORMATION = "isRankingInformation" // 랭킹 정보 여부
    }
}
