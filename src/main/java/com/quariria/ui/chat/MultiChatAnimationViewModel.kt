/*
 * Queues gift and room-entry animations for a multi chat screen and exposes their state as
 * LiveData for the view to bind. Callers enqueue entries with addLottieAnimation or
 * addMultiGiftAnimation, then start playback with playGiftLottieAnimation or
 * playMultiGiftAnimation. Each of these polls one entry, resolves it through the navigator, and
 * posts file paths, item details and play flags. The view's listener objects report load, start,
 * end and cancel, and their end callbacks poll the next entry, so a queue drains one animation at
 * a time. init must run first, and isPlaying, isEnterNameTagAnimation and mRoomType together
 * decide whether the next entry plays and which queue it comes from.
 */
package com.quariria.ui.chat

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quariria.R
import com.quariria.data.model.GiftData
import com.quariria.data.model.MultiGiftAnimationData
import com.quariria.data.model.MultiGiftItemViewData
import com.quariria.data.model.RoomType
import com.quariria.ui.widget.animation.CustomAnimationListener
import com.quariria.ui.widget.animation.CustomMultiGiftAnimationListener
import com.quariria.ui.widget.animation.CustomWebpAnimationView
import com.quariria.util.CommonUtil
import com.quariria.util.asLiveData
import com.quariria.util.resource.ResourceHelper
import java.io.File
import java.util.LinkedList
import java.util.Queue
import pyxis.uzuki.live.richutilskt.utils.runOnUiThread

class MultiChatAnimationViewModel : ViewModel() {

    /**
     * Set by init. While it is null, every playback lambda and name tag step does nothing, even
     * though the queue entry that triggered it has already been consumed.
     */
    private var mContext: Context? = null
    private var mNavigator: MultiChatNavigator? = null
    /**
     * Set when a multi-gift entry is polled and cleared by end or cancel callbacks;
     * playMultiGiftAnimation starts a new entry only while it is false.
     */
    private var isPlaying: Boolean = false

    // loading
    private var _showSpinner = MutableLiveData(true)
    val showSpinner: LiveData<Boolean> = _showSpinner.asLiveData()
    /**
     * Uses postValue, so it may be called from a background thread; the spinner starts out shown.
     */
    fun showLoadingSpinner(show: Boolean) {
        _showSpinner.postValue(show)
    }

    // GiftItem - LOTTIE 애니메이션
    private var _playLottieAnimation = MutableLiveData(false)
    /**
     * Set with value by the listener callbacks below, so those callbacks must arrive on the main
     * thread.
     */
    val playLottieAnimation: LiveData<Boolean> = _playLottieAnimation.asLiveData()

    private val _showLottieAnimation = MutableLiveData(true)
    val showLottieAnimation: LiveData<Boolean> = _showLottieAnimation.asLiveData()

    private val _filePathLottieAnimation = MutableLiveData("")
    val filePathLottieAnimation: LiveData<String> = _filePathLottieAnimation.asLiveData()

    private val _repeatCountLottieAnimation = MutableLiveData(0)
    val repeatCountLottieAnimation: LiveData<Int> = _repeatCountLottieAnimation.asLiveData()

    private val _giftItemName = MutableLiveData("")
    val giftItemName: LiveData<String> = _giftItemName.asLiveData()

    private val _giftItemCrystal = MutableLiveData(0)
    val giftItemCrystal: LiveData<Int> = _giftItemCrystal.asLiveData()

    fun addLottieAnimation(
        itemCode: String,
        combo: Int,
        comboMax: Int,
        userImage: String? = "",
        userName: String? = "",
        isEnterAni: Boolean = false,
    ) {
        // Enqueues one entry per combo step, capped at comboMax, or at 10 when comboMax is below
        // 1. Example: combo 15 with comboMax 0 gives 10 entries, combo 3 with comboMax 5 gives 3,
        // and combo 0 gives none because IntRange(1, 0) is empty.
        var maxCount = comboMax
        if (comboMax < 1) maxCount = 10
        val count: Int = combo.coerceAtMost(maxCount)
        (IntRange(1, count)).forEach { index ->
            val map = HashMap<String, Any>()
            map["itemCode"] = itemCode

            if(isEnterAni) {
                // Enter entries need non-null userImage and userName, which the !! enforces by
                // throwing. Only these entries carry the keys that the "D" branch of
                // playNextGiftItemLottieAnimationFlow reads back.
                map["userImage"] = userImage!!
                map["userName"] = userName!!
            }

            mLottieAnimationQueue.add(map)
        }
    }

    fun playGiftLottieAnimation(userImage: String? = "", userName: String? = "") {
        // Plays only when init has supplied a navigator that reports no item lottie running;
        // otherwise the entry waits until itemLottieAnimationListener.onEndAnimation chains to it.
        if(mNavigator != null) {
            if(!mNavigator!!.isPlayingItemLottie()) {
                playNextGiftItemLottieAnimationFlow(userImage, userName)
            }
        }
    }

    /** rcvRandomAni: the server plays a gift's animation for the whole room, from no seat. */
    fun getRandomMediaAnimationItem(itemCode: String, combo: Int) {
        // The combo goes in as comboMax with combo fixed at 1, so exactly one entry is queued:
        // min(1, combo) is 1 when combo is at least 1, and min(1, 10) is 1 when it is below 1.
        addLottieAnimation(itemCode, 1, combo)
        playGiftLottieAnimation()
    }

    fun getRandomMultiAnimationItem(itemCode: String, combo: Int) {
        // Queues and plays exactly one entry, in the same way as getRandomMediaAnimationItem.
        addLottieAnimation(itemCode, 1, combo)
        playGiftLottieAnimation()
    }

    fun playWebpAnimation(
        itemCode: String,
        itemCombo: Int,
        webpAnimationView: CustomWebpAnimationView
    ) {
        val playAnimationTask = PlayWebpAnimationTask(webpAnimationView, itemCode, itemCombo)
        // runOnUiThread moves the task onto the UI thread, so callers need not be on it.
        runOnUiThread(playAnimationTask)
    }

    fun playLikeWebpAnimation(itemCode: String, itemCombo: Int, webpAnimationView: CustomWebpAnimationView) {
        runOnUiThread(PlayLikeWebpAnimationTask(webpAnimationView, itemCode, itemCombo))
    }

    /**
     * FIFO of maps holding "itemCode" and, for enter animations, "userImage" and "userName".
     * addLottieAnimation fills it and each playNextGiftItemLottieAnimationFlow call drains one
     * entry.
     */
    private var mLottieAnimationQueue: Queue<HashMap<String, Any>> = LinkedList()

    private fun playNextGiftItemLottieAnimationFlow(userImage: String? = "", userName: String? = "") {
        // Takes at most one entry; on an empty queue the call does nothing.
        val poll: HashMap<String, Any>? = mLottieAnimationQueue.poll()
        if (poll != null) {
            val queueItemCode = poll["itemCode"] as String

            val giftItem: GiftData?
            if(queueItemCode.startsWith("D")) {
                if(userImage != null && !userImage.isBlank() && userName != null && !userName.isBlank()) {
                    playEnterRoomLottieAnimation(queueItemCode, userImage, userName)
                } else {
                    val queueUserImage = poll["userImage"] as String
                    val queueUserName = poll["userName"] as String

                    playEnterRoomLottieAnimation(queueItemCode, queueUserImage, queueUserName)
                }
            } else {
                // If the navigator can't resolve the code, the entry is dropped with nothing
                // posted, so no end callback follows to chain the next one.
                giftItem = mNavigator?.getItemByItemCode(queueItemCode)
                if (giftItem != null) {
                    updateItemInfo(giftItem)
                    playLottieAnimation(giftItem)
                }
            }
        }
    }

    private fun updateItemInfo(giftItem: GiftData) {
        _giftItemName.postValue(giftItem.itemName)
        _giftItemCrystal.postValue(giftItem.itemCrystal)
    }

    private fun playLottieAnimation(giftItem: GiftData) {
        val playLottieAnimation = {
            if (mContext != null) {
                // Runs inside the UI-thread lambda; the path may be null when ResourceHelper has
                // no animation JSON for the code.
                val lottieFilePath =
                    ResourceHelper.getResourcePathOrNull(giftItem.itemCode, ResourceHelper.ResourceType.GIFT_ITEM_ANIMATION_JSON)
                // true switches the shared name tag to the gift-item layout, fed by the name and
                // crystal from updateItemInfo.
                _isGiftItemNameTag.postValue(true)
                _filePathLottieAnimation.postValue(lottieFilePath)
                _repeatCountLottieAnimation.postValue(giftItem.getItemReplayCount())
            }
        }

        runOnUiThread(playLottieAnimation)
    }

    // 입장 로띠 애니메이션 재생
    private fun playEnterRoomLottieAnimation(itemCode: String, userImage: String, userName: String) {
        val playLottieAnimation = {
            if (mContext != null) {
                val lottieFilePath =
                    ResourceHelper.getResourcePathOrNull(itemCode, ResourceHelper.ResourceType.GIFT_ITEM_ANIMATION_JSON)
                val enterRoomNameTagBackgroundFilePath =
                    ResourceHelper.getResourcePathOrNull(itemCode, ResourceHelper.ResourceType.ENTER_ROOM_IMAGE_NAME_TAG_BACKGROUND)
                // The entry text is built by inserting userName into the
                // multi_chat_enter_room_effect_content string resource.
                val enterRoomNameTagContentFormat = mContext!!.getString(R.string.multi_chat_enter_room_effect_content)
                val enterRoomNameTagContent = String.format(enterRoomNameTagContentFormat, userName)

                // false switches the shared name tag to the entry layout, backed by the background
                // path, text and user image posted below.
                _isGiftItemNameTag.postValue(false)
                _filePathLottieAnimation.postValue(lottieFilePath)

                _enterRoomNameTagBackgroundFilePath.postValue(enterRoomNameTagBackgroundFilePath)
                _enterRoomNameTagContent.postValue(enterRoomNameTagContent)
                _enterRoomUserImage.postValue(userImage)
            }
        }

        runOnUiThread(playLottieAnimation)
    }

    private fun checkHasNextAnimation():Boolean {
        // Another entry is due only when the queue is non-empty and the name tag is not entered.
        // Because isEnterNameTagAnimation starts true, nothing chains until a name tag exit has
        // run once.
        val hasNextItem = mLottieAnimationQueue.size > 0

        return !isEnterNameTagAnimation && hasNextItem
    }

    /**
     * Bound to the item lottie view: load shows and starts it, start slides the name tag in, and
     * end hides it, slides the tag out and picks the next entry.
     */
    val itemLottieAnimationListener = object : CustomAnimationListener {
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
            // Cleared here as well because room-entry entries polled from the multi-gift queue
            // play through this lottie view.
            isPlaying = false

            // Must run before the checks below because it clears isEnterNameTagAnimation; if it
            // ran later, the checks would see the tag still entered and stop the chain.
            playItemNameTagExitAnimation()

            // Chat rooms drain only the lottie queue, while media rooms prefer the multi-gift
            // queue and fall back to the lottie queue. For any other mRoomType nothing more plays.
            if(RoomType.isChatRoomType(mRoomType)) {
                if (!isEnterNameTagAnimation && checkHasNextAnimation()) {
                    playNextGiftItemLottieAnimationFlow()
                }
            } else if(RoomType.isMediaRoomType(mRoomType)) {
                if(!isEnterNameTagAnimation && checkHasNextMultiGiftAnimation()) {
                    playNextMultiGiftItemAnimationFlow()
                } else if (checkHasNextAnimation()) {
                    playNextGiftItemLottieAnimationFlow()
                }
            }
        }

        override fun onRepeatAnimation() {}
        override fun onCancelAnimation() { }
    }

    val giftItemWebpAnimationListener: CustomAnimationListener = GiftItemWebpAnimationListener()
    val randomWebpAnimationListener: CustomAnimationListener = RandomWebpAnimationListener()

    /**
     * True while the name tag sits in its entered position. It starts true, which holds back
     * checkHasNextAnimation until the first exit.
     */
    private var isEnterNameTagAnimation = true
    // ItemNameTag Animation
    private val _playItemNameTagAnimation = MutableLiveData(false)
    val playItemNameTagAnimation: LiveData<Boolean> = _playItemNameTagAnimation.asLiveData()

    /**
     * Start and end are pixel offsets kept as strings: "0.0" is the rest position, and -233 dp
     * converted by CommonUtil.doDpToPx is the entered position.
     */
    private val _itemNameTagStartValue = MutableLiveData("0")
    val itemNameTagStartValue: LiveData<String> = _itemNameTagStartValue.asLiveData()

    private val _itemNameTagEndValue = MutableLiveData("0")
    val itemNameTagEndValue: LiveData<String> = _itemNameTagEndValue.asLiveData()

    private val _enterRoomNameTagBackgroundFilePath = MutableLiveData("")
    val enterRoomNameTagBackgroundRes: LiveData<String> = _enterRoomNameTagBackgroundFilePath.asLiveData()

    private val _enterRoomNameTagContent = MutableLiveData("")
    val enterRoomNameTagContent: LiveData<String> = _enterRoomNameTagContent.asLiveData()

    private val _enterRoomUserImage = MutableLiveData("")
    val enterRoomUserImage: LiveData<String> = _enterRoomUserImage.asLiveData()

    private val _isGiftItemNameTag = MutableLiveData(true)
    val isGiftItemNameTag: LiveData<Boolean> = _isGiftItemNameTag.asLiveData()

    /**
     * Only tracks whether the name tag animation is running: load sets the flag and end clears it.
     */
    val itemNameTagAnimationListener: CustomAnimationListener = object :
        CustomAnimationListener {

        override fun onLoadedAnimation() {
            _playItemNameTagAnimation.value = true
        }

        override fun onStartAnimation() {}
        override fun onEndAnimation() {
            _playItemNameTagAnimation.value = false
        }
        override fun onRepeatAnimation() {}
        override fun onCancelAnimation() {}
    }

    private fun playItemNameTagEnterAnimation() {
        // Slides the tag from 0 to -233 dp and marks it entered; without a context neither the
        // flag nor the values change.
        if (mContext != null) {
            isEnterNameTagAnimation = true
            _itemNameTagStartValue.value = "0.0"
            _itemNameTagEndValue.value = CommonUtil.doDpToPx(mContext!!, -233f).toString()
        }
    }

    private fun playItemNameTagExitAnimation() {
        // Reverses the enter values and clears the flag that checkHasNextAnimation and the end
        // callbacks wait on.
        if (mContext != null) {
            isEnterNameTagAnimation = false
            _itemNameTagStartValue.value = CommonUtil.doDpToPx(mContext!!, -233f).toString()
            _itemNameTagEndValue.value = "0.0"
        }
    }

    private var _playMultiGiftAnimation = MutableLiveData(false)
    private var _showMultiGiftAnimation = MutableLiveData(false)
    private var _cancelMultiGiftAnimation = MutableLiveData(false)
    private var _isInitChildView = MutableLiveData(false)

    val playMultiGiftAnimation: LiveData<Boolean> = _playMultiGiftAnimation.asLiveData()
    val showMultiGiftAnimation: LiveData<Boolean> = _showMultiGiftAnimation.asLiveData()
    val cancelMultiGiftAnimation: LiveData<Boolean> = _cancelMultiGiftAnimation.asLiveData()
    val isInitChildView: LiveData<Boolean> = _isInitChildView.asLiveData()

    /**
     * Chooses which queue the end callbacks drain; setRoomTypeState sets it.
     */
    var mRoomType: String = ""
    /**
     * Entries hold "itemCode", optional non-blank "userImage" and "userName", and, unless they are
     * enter animations, "fromSeatNum" and "toSeatNumbers".
     */
    var mMultiGiftAnimationQueue: Queue<HashMap<String, Any>> = LinkedList()

    val multiGiftAnimationListener = object : CustomMultiGiftAnimationListener() {
        override fun onStartAnimation() {
            isPlaying = true
        }

        override fun onEndAnimation() {
            isPlaying = false

            _playMultiGiftAnimation.value = false
            _showMultiGiftAnimation.value = false

            // After a multi-gift ends, chat rooms continue with the lottie queue and media rooms
            // with the multi-gift queue. Unlike itemLottieAnimationListener, there is no fallback
            // between queues here.
            if(RoomType.isChatRoomType(mRoomType)) {
                if (!isEnterNameTagAnimation && checkHasNextAnimation()) {
                    playNextGiftItemLottieAnimationFlow()
                }
            } else if(RoomType.isMediaRoomType(mRoomType)) {
                if(!isEnterNameTagAnimation && checkHasNextMultiGiftAnimation()) {
                    playNextMultiGiftItemAnimationFlow()
                }
            }
        }

        override fun onCancelAnimation() {
            // Drops every pending entry so nothing chains after a cancel; the cancel flag is
            // raised before the play and show flags drop.
            mMultiGiftAnimationQueue.clear()
            _cancelMultiGiftAnimation.setValue(true)
            _playMultiGiftAnimation.value = false
            _showMultiGiftAnimation.value = false

            isPlaying = false

            // If the name tag was left entered, stops its animation and slides it out so the next
            // start begins from the rest position.
            if(isEnterNameTagAnimation) {
                _playItemNameTagAnimation.value = false
                playItemNameTagExitAnimation()
            }
        }

        override fun onStartLottieAnimation() {
            playItemNameTagEnterAnimation()
        }

        override fun onEndLottieAnimation() {
            playItemNameTagExitAnimation()
        }

        override fun onLoadedLottieAnimation() {
        }
    }

    private var _multiGiftItemViewData = MutableLiveData<MultiGiftItemViewData>()
    val multiGiftItemViewData: LiveData<MultiGiftItemViewData> = _multiGiftItemViewData.asLiveData()

    private var _multiGiftAnimationData = MutableLiveData<MultiGiftAnimationData>()
    val multiGiftAnimationData: LiveData<MultiGiftAnimationData> = _multiGiftAnimationData.asLiveData()

    /**
     * Seats of the last polled non-entry entry. The UI-thread lambda in playMultiGiftAnimation
     * reads them, and they are not cleared afterwards.
     */
    private var fromSeatNum: Int? = null
    private var toSeatNumbers: ArrayList<Int>? = null

    fun init(context: Context, navigation: MultiChatNavigator) {
        mContext = context
        mNavigator = navigation
    }

    fun onCancelMultiGiftAnimation() {
        // Routes an outside cancel through the listener so it resets the same state as a cancel
        // reported by the view.
        multiGiftAnimationListener.onCancelAnimation()
    }

    fun initMultiGiftAnimationChildViews() {
        _isInitChildView.value = true
    }

    fun setMultiGiftItemViewData(data: MultiGiftItemViewData) {
        _multiGiftItemViewData.value =  data
    }

    private fun setMultiGiftAnimationData(data: MultiGiftAnimationData) {
        _multiGiftAnimationData.value =  data
    }

    fun playRoomEffectLottieAnimation() {

    }

    fun setRoomTypeState(roomType: String) {
        mRoomType = roomType
    }

    fun addMultiGiftAnimation(
        itemCode: String,
        combo: Int,
        comboMax: Int,
        fromSeatNum: Int,
        toSeatNumbers: ArrayList<Int>,
        userImage: String? = "",
        userName: String? = "",
        isEnterAni: Boolean = false,
        ) {
        // Same cap as addLottieAnimation: combo 12 with comboMax 5 queues 5 entries.
        var maxCount = comboMax
        if (comboMax < 1) maxCount = 10
        val count: Int = combo.coerceAtMost(maxCount)
        (IntRange(1, count)).forEach { index ->
            val map = HashMap<String, Any>()
            map["itemCode"] = itemCode

            // Blank or null names are left out, so a "D" entry needs non-blank names either here
            // or in the later play call.
            if(userImage != null && !userImage.isBlank()) {
                map["userImage"] = userImage
            }

            if(userName != null && !userName.isBlank()) {
                map["userName"] = userName
            }

            // The non-"D" branch of playNextMultiGiftItemAnimationFlow reads these keys with
            // casts, so entries for other codes need isEnterAni false.
            if(!isEnterAni) {
                map["fromSeatNum"] = fromSeatNum
                map["toSeatNumbers"] = toSeatNumbers
            }

            mMultiGiftAnimationQueue.add(map)
        }
    }

    private fun checkHasNextMultiGiftAnimation():Boolean {
        val hasNextItem = mMultiGiftAnimationQueue.size > 0

        return hasNextItem
    }

    fun playMultiGiftAnimation(userImage: String? = "", userName: String? = "") {
        // Starts only when no multi-gift is running; otherwise the entry stays queued until an end
        // callback chains to it.
        if(!isPlaying) {
            playNextMultiGiftItemAnimationFlow(userImage, userName)
        }
    }

    private fun playNextMultiGiftItemAnimationFlow(userImage: String? = "", userName: String? = "") {
        val poll: HashMap<String, Any>? = mMultiGiftAnimationQueue.poll()
        // Turns true as soon as an entry is taken, before anything loads, so a second call in
        // between polls nothing; an empty queue leaves it false.
        isPlaying = poll != null
        if (poll != null) {
            val queueItemCode = poll["itemCode"] as String

            val giftItem: GiftData?
            if(queueItemCode.startsWith("D")) {
                if(userImage != null && !userImage.isBlank() && userName != null && !userName.isBlank()) {
                    playEnterRoomLottieAnimation(queueItemCode, userImage, userName)
                } else {
                    val queueUserImage = poll["userImage"] as String
                    val queueUserName = poll["userName"] as String

                    playEnterRoomLottieAnimation(queueItemCode, queueUserImage, queueUserName)
                }
            } else {
                // Kept in fields because the UI-thread lambda in playMultiGiftAnimation reads them
                // later, not this call.
                fromSeatNum = poll["fromSeatNum"] as Int
                toSeatNumbers = poll["toSeatNumbers"] as ArrayList<Int>

                giftItem = mNavigator?.getItemByItemCode(queueItemCode)
                if (giftItem != null) {
                    updateItemInfo(giftItem)
                    playMultiGiftAnimation(giftItem)
                } else {
                    // Cleared when the lookup fails so that a later playMultiGiftAnimation call
                    // can take the next entry; nothing chains automatically.
                    isPlaying = false
                }
            }
        }
    }

    private fun playMultiGiftAnimation(giftItem: GiftData) {
        val playMultiGiftAnimation = {
            if (mContext != null) {
                var imageStartSlot = ""
                var imageEndSlot = ""
                var lottieFilePath: String? = null

                _isGiftItemNameTag.postValue(true)
                if(giftItem.itemType == GiftData.ITEM_TYPE_WEBP) {
                    // single-image items use only the second slot and have no lottie file
                    imageEndSlot = ResourceHelper.getResourcePathOrNull(giftItem.itemCode, ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT) ?: ""
                } else {
                    // Other item types use both slot images plus the animation JSON. A missing
                    // image becomes an empty path, while a missing JSON stays null.
                    imageStartSlot = ResourceHelper.getResourcePathOrNull(giftItem.itemCode, ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT_START) ?: ""
                    imageEndSlot = ResourceHelper.getResourcePathOrNull(giftItem.itemCode, ResourceHelper.ResourceType.GIFT_ITEM_IMAGE_SLOT_END) ?: ""
                    lottieFilePath = ResourceHelper.getResourcePathOrNull(giftItem.itemCode, ResourceHelper.ResourceType.GIFT_ITEM_ANIMATION_JSON)
                }


                if(fromSeatNum != null && toSeatNumbers != null) {
                    val seatNum = fromSeatNum!!
                    val seatNums = toSeatNumbers!!
                    val imgStartSlot = Uri.fromFile(File(imageStartSlot))
                    val imgendSlot = Uri.fromFile(File(imageEndSlot))
                    // The combo shown comes from the gift item, not from how many entries were
                    // queued.
                    val itemCombo = giftItem.comboCount
                    // The data is set before the flags, and because setValue runs observers
                    // synchronously, an observer of playMultiGiftAnimation already finds the new
                    // data.
                    setMultiGiftAnimationData(MultiGiftAnimationData(seatNum, seatNums, imgStartSlot, imgendSlot, lottieFilePath, itemCombo))
                    _showMultiGiftAnimation.value = true
                    _playMultiGiftAnimation.value = true
                }
            }
        }

        runOnUiThread(playMultiGiftAnimation)
    }
}
