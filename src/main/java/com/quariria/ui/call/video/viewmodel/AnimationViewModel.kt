/*
 * Queues gift item codes and plays them one after another as Lottie animations, each followed by a
 * name-and-price tag that slides in and then back out. Views are driven through LiveData: the
 * queue flow posts a file path and repeat count, and the callbacks of the listeners exposed here
 * flip the play and show flags and set the tag's translation values. When the tag's exit slide
 * ends, the next queued item starts, so the chain keeps itself going until the queue is empty.
 * init must be called first: without a navigator nothing starts, and without a context the file
 * path and tag values are never set. Every play step is skipped once ConversationHelper reports no
 * conversation in progress, while webp and ranking animations are handed straight to their views
 * on the UI thread.
 */
package com.quariria.ui.call.video.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quariria.call.ConversationHelper
import com.quariria.data.model.GiftData
import com.quariria.data.model.RankStatsData
import com.quariria.ui.call.BaseTokNavigator
import com.quariria.ui.widget.animation.CustomAnimationListener
import com.quariria.ui.widget.animation.CustomRankingScoreAnimationView
import com.quariria.ui.widget.animation.CustomWebpAnimationView
import com.quariria.util.CommonUtil
import com.quariria.util.asLiveData
import com.quariria.util.resource.ResourceHelper
import java.util.LinkedList
import java.util.Queue
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

class AnimationViewModel: ViewModel() {
    private var mContext: Context? = null
    private var mNavigator: BaseTokNavigator? = null

    private val _showSpinner = MutableLiveData(true)
    val showSpinner = _showSpinner.asLiveData()

    private var _playLottieAnimation = MutableLiveData(false)
    val playLottieAnimation = _playLottieAnimation.asLiveData()
    private val _showLottieAnimation = MutableLiveData(true)
    val showLottieAnimation = _showLottieAnimation.asLiveData()
    private val _filePathLottieAnimation = MutableLiveData("")
    val filePathLottieAnimation = _filePathLottieAnimation.asLiveData()
    private val _repeatCountLottieAnimation = MutableLiveData(0)
    val repeatCountLottieAnimation = _repeatCountLottieAnimation.asLiveData()
    private val _giftItemName = MutableLiveData("")
    val giftItemName = _giftItemName.asLiveData()
    private val _giftItemCrystal = MutableLiveData(0)
    val giftItemCrystal = _giftItemCrystal.asLiveData()
    /**
     * True from the tag's enter step until its exit step begins; the tag listener's end callback
     * reads it so that only the end of the exit slide advances the queue.
     */
    private var isEnterNameTagAnimation = true
    private val _playItemNameTagAnimation = MutableLiveData(false)
    val playItemNameTagAnimation = _playItemNameTagAnimation.asLiveData()
    private val _itemNameTagStartValue = MutableLiveData("0")
    val itemNameTagStartValue = _itemNameTagStartValue.asLiveData()
    private val _itemNameTagEndValue = MutableLiveData("0")
    val itemNameTagEndValue = _itemNameTagEndValue.asLiveData()
    /**
     * FIFO of item codes with one entry per combo play, filled by addLottieAnimation and drained
     * one entry per call by playNextGiftItemLottieAnimationFlow.
     */
    private val mLottieAnimationQueue: Queue<String> = LinkedList()
    private var _playGiftBoxLottieAnimation = MutableLiveData(true)
    val playGiftBoxLottieAnimation = _playGiftBoxLottieAnimation.asLiveData()

    /**
     * Loading sets the play and show flags, the start sets the tag's enter values, and the end
     * hides the animation and sets the tag's exit values, which leads to the tag listener's end
     * callback that advances the queue.
     */
    val itemLottieAnimationListener = object: CustomAnimationListener {
        override fun onRepeatAnimation() {}

        override fun onLoadedAnimation() {
            _playLottieAnimation.value = true
            _showLottieAnimation.value = true
        }

        override fun onStartAnimation() {
            playItemNameTagEnterAnimation()
        }

        override fun onEndAnimation() {
            _playLottieAnimation.value = false
            _showLottieAnimation.value = false
            playItemNameTagExitAnimation()
        }

        override fun onCancelAnimation() {}

    }
    val itemNameTagAnimationListener = object: CustomAnimationListener {
        override fun onRepeatAnimation() {}

        override fun onStartAnimation() {}

        override fun onLoadedAnimation() {
            _playItemNameTagAnimation.value = true
        }

        override fun onCancelAnimation() {}

        override fun onEndAnimation() {
            _playItemNameTagAnimation.value = false

            // The end of the entering slide leaves isEnterNameTagAnimation true, so it does
            // nothing here; checkHasNextAnimation repeats that test along with the conversation
            // and queue checks.
            if(!isEnterNameTagAnimation && checkHasNextAnimation()) {
                playNextGiftItemLottieAnimationFlow()
            }
        }

    }
    /**
     * Every callback in these listeners is empty, so webp, random and ranking animations never
     * touch the queue or the tag state.
     */
    val giftItemWebpAnimationListener = object: CustomAnimationListener {
        override fun onRepeatAnimation() {}

        override fun onStartAnimation() {}

        override fun onLoadedAnimation() {}

        override fun onCancelAnimation() {}

        override fun onEndAnimation() {}
    }
    val randomWebpAnimationListener = object: CustomAnimationListener {
        override fun onRepeatAnimation() {}

        override fun onStartAnimation() {}

        override fun onLoadedAnimation() {}

        override fun onCancelAnimation() {}

        override fun onEndAnimation() {}
    }
    val rankScoreAnimationListener = object: CustomAnimationListener {
        override fun onRepeatAnimation() {}

        override fun onStartAnimation() {}

        override fun onLoadedAnimation() {}

        override fun onCancelAnimation() {}

        override fun onEndAnimation() {}
    }

    fun init(
        context: Context,
        navigation: BaseTokNavigator
    ) {
        this.mContext = context
        this.mNavigator = navigation
    }

    fun showLoadingSpinner(show: Boolean) {
        // postValue lets callers on any thread toggle the spinner.
        _showSpinner.postValue(show)
    }

    fun addLottieAnimation(itemCode: String, combo: Int, comboMax: Int) {
        // a combo max below 1 falls back to 10
        val maxCount = if (comboMax < 1) {
            10
        } else {
            comboMax
        }
        // For example, combo 25 with comboMax 0 uses the fallback 10 and queues 10 entries; a
        // combo of 0 or less gives an empty range and queues nothing.
        val addCount = combo.coerceAtMost(maxCount)

        for (it in 1..addCount) {
            mLottieAnimationQueue.add(itemCode)
        }
    }

    fun playGiftLottieAnimation() {
        // A null navigator yields null rather than false, so nothing starts. Items queued while an
        // animation runs are picked up later by the tag listener's end callback.
        if(mNavigator?.isPlayingItemLottie() == false) {
            playNextGiftItemLottieAnimationFlow()
        }
    }

    fun playWebpAnimation(
        itemCode: String,
        itemCombo: Int,
        webpAnimationView: CustomWebpAnimationView
    ) {
        runOnUiThread {
            // The check runs inside the posted block, so it reflects the conversation state when
            // the block actually executes.
            if(!ConversationHelper.getInstance().checkIsInConversation()) return@runOnUiThread

            webpAnimationView.setupAndPlayAnimation(itemCode, itemCombo)
        }
    }

    /**
     * Consumes at most one queue entry per call. If the navigator has no gift for the code, the
     * entry is dropped without playing, and nothing here moves on to the next entry.
     */
    private fun playNextGiftItemLottieAnimationFlow() {
        if(!ConversationHelper.getInstance().checkIsInConversation()) return

        //1. poll lottie item
        val itemCode = mLottieAnimationQueue.poll()
        if(itemCode != null) {
            //2. update item name, item price
            val item = mNavigator?.getGiftItemByItemCode(itemCode)
            if(item != null) {
                updateItemInfo(item)
                //3. play lottie item
                playLottieAnimation(item)
            }
        }
    }

    private fun updateItemInfo(item: GiftData) {
        // Posted, so the name and price reach observers on a later main-thread pass.
        _giftItemName.postValue(item.itemName)
        _giftItemCrystal.postValue(item.itemCrystal)
    }

    private fun playLottieAnimation(item: GiftData) {
        runOnUiThread {
            if(!ConversationHelper.getInstance().checkIsInConversation()) return@runOnUiThread

            // The context only gates this step; with none set, no path or repeat count is posted.
            // Playback itself begins in onLoadedAnimation, which sets playLottieAnimation to true.
            mContext?.let {
                val filePath = ResourceHelper.getResourcePathOrNull(
                    item.itemCode,
                    ResourceHelper.ResourceType.GIFT_ITEM_ANIMATION_JSON
                )
                _filePathLottieAnimation.postValue(filePath)
                _repeatCountLottieAnimation.postValue(item.getItemReplayCount())
            }
        }
    }

    private fun checkHasNextAnimation(): Boolean {
        //if call ended, do not load next gift animation
        if(!ConversationHelper.getInstance().checkIsInConversation()) return false

        // Returns false when the conversation has ended, when the tag is still in its entering
        // phase, or when the queue is empty.
        val hasNext = mLottieAnimationQueue.size > 0

        return !isEnterNameTagAnimation && hasNext
    }

    //gift item name&price tag animation
    private fun playItemNameTagEnterAnimation() {
        // These setValue calls need the main thread, as do those in playItemNameTagExitAnimation.
        mContext?.let {
            //reset listener variable
            isEnterNameTagAnimation = true

            //update translationX for Entering
            val endValue = CommonUtil.doDpToPx(it, -180f).toString()
            _itemNameTagStartValue.value = "0.0"
            _itemNameTagEndValue.value = endValue
        }
    }

    private fun playItemNameTagExitAnimation() {
        mContext?.let {
            //reset listener variable
            isEnterNameTagAnimation = false

            //update translationX for Exiting
            val startValue = CommonUtil.doDpToPx(it, -180f).toString()
            _itemNameTagStartValue.value = startValue
            _itemNameTagEndValue.value = "0.0"
        }
    }

    fun playGiftBoxAnimation(show: Boolean) {
        // Posted, so any thread may toggle the gift box animation.
        _playGiftBoxLottieAnimation.postValue(show)
    }

    fun playRankingScoreAnimation(
        score: String,
        rankData: RankStatsData,
        rankingAnimationView: CustomRankingScoreAnimationView
    ) {
        runOnUiThread {
            // Checked when the block runs on the UI thread, so a call that ended meanwhile plays
            // nothing.
            if(!ConversationHelper.getInstance().checkIsInConversation()) return@runOnUiThread

            rankingAnimationView.setUpAndPlayAnimation(score, rankData)
        }
    }
}
