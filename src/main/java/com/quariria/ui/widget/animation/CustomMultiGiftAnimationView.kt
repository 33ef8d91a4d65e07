/*
 * A ConstraintLayout that lays out one image view per seat and plays a gift animation from a
 * sender seat to receiver seats. itemViewData builds the seat views plus a Lottie view stacked
 * above them, and animationData chooses the low-cost path (no Lottie name) or the high-cost path
 * and works out the expanded size and position. Setting playAnimation to true grows the sender and
 * receivers to that position, plays the Lottie clip if there is one, then swaps in the end image
 * and sends the receivers back to their seats. The listener is told at each stage, and the playing
 * flag stays true until the last receiver lands.
 */
package com.quariria.ui.widget.animation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Point
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quariria.R
import com.quariria.data.model.MultiGiftAnimationData
import com.quariria.data.model.MultiGiftItemViewData
import com.quariria.util.AnimationUtil
import com.quariria.util.CommonUtil
import com.quariria.util.image.ImageUtil

import kotlinx.coroutines.Job

/**
 * The properties must be set in this order: itemViewData, then animationData, then playAnimation =
 * true. The lateinit views and lists are filled by the earlier steps, and reading one before that
 * throws.
 */
class CustomMultiGiftAnimationView :
    ConstraintLayout, BindingCustomMultiGiftAnimationListener {

    var playAnimation : Boolean? = null
        set(value){
            // The setter starts the animation before storing the value, and it does not check
            // playing, so setting true again starts a new run over any current one.
            playAnimation(value)
            field = value
        }
    var cancelAnimation : Boolean? = null
        set(value){
            if(value == true){

                // Stops the view animations on every child before they are detached, and drops any
                // Job held in mJobAnimation, which leaves the layout empty until itemViewData or
                // initChildViews builds it again.
                mClearAnimation()
                mJobAnimation?.cancel()
                mJobAnimation = null
                removeAllViews()
            }
            field = value
        }

    var initChildViews: Boolean? = null
        set(value){
            // Builds the seat views and Lottie view again from the stored itemViewData without
            // calling removeAllViews, so any children already present stay.
            if(value == true && itemViewData != null){
                initItemView()
                initLottieView()
            }
            field = value
        }

    private fun mClearAnimation() {
        for(i in 0 until childCount){
            getChildAt(i)?.clearAnimation()
            getChildAt(i)?.animate()?.cancel()
        }
    }

    var itemViewData : MultiGiftItemViewData? = null
        set(value){
            // Null is ignored and the old value kept. Any other value rebuilds every child view
            // through initItemViewData.
            if(value != null){
                initItemViewData(value)
                field = value
            }
        }

    var animationData : MultiGiftAnimationData? = null
        set(value){
            // Null is ignored. This needs itemViewData set first: the Lottie view and the seat
            // image list come from it, and itemViewWidth stays 0 otherwise.
            if(value != null){
                setAnimationInfo(value)
                field = value
            }
        }

    private var playing: Boolean = false
    private var itemViewWidth: Int= 0
    private var itemViewHeight: Int= 0
    private var itemViewCount: Int= 0
    /**
     * Seat points by seat index. A missing index reads as (0, 0) through getItemPointX/Y.
     */
    private lateinit var itemPointerList: ArrayList<Point>

    // xml
    private fun initView(attrs: AttributeSet) {
        // The XML defaults are false, and false starts, cancels or builds nothing in these
        // setters.
        attrs.let {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.multiGiftAnimationAttr)
            typedArray.let {
                this.playAnimation = it.getBoolean(R.styleable.multiGiftAnimationAttr_playAnimation, false)
                this.cancelAnimation = it.getBoolean(R.styleable.multiGiftAnimationAttr_cancelAnimation, false)
                this.initChildViews = it.getBoolean(R.styleable.multiGiftAnimationAttr_initChildViews, false)
            }
        }
        // Only the XML constructors reach this; the context-only constructor sets idArray and
        // mDeviceViewWidth itself.
        idArray = context.resources.obtainTypedArray(R.array.multi_gift_item_id_group)
        getDeviceViewWidth()
    }

    //-------------------------------------------- animation child views

    lateinit var mLottieAnimationView: CustomJsonStreamLottieAnimationView

    /**
     * Images shown on the sender before the run and on the receivers after it. Null falls back to
     * the default slot drawable.
     */
    private var startAniImage: Uri? = null
    private var endAniImage: Uri? = null

    //이미지뷰 리사이즈, 위치 이동할 때 사용
    private var mExpandScale = 0F
    /**
     * Filled by setItemAnimateData and passed to scaleAndTranslate as the expanded pose. The
     * return trip passes the seat point in the same place.
     */
    private var mTranslateX = 0F
    private var mTranslateY = 0F

    /**
     * Chosen by setAnimationInfo: true when the data carries no Lottie resource name. It picks the
     * path and every duration below.
     */
    private var isLowCostItem = false
    /**
     * Resource ids by seat index. Seat i's ImageView gets the id at position i.
     */
    lateinit var idArray: TypedArray
    /**
     * Seat views indexed by seat number, so sender and receiver seat numbers must lie in 0 until
     * itemViewCount.
     */
    private lateinit var itemImageViewArray: ArrayList<ImageView>
    internal lateinit var receiverSeatNumbers: ArrayList<Int>
    internal var mJobAnimation: Job? = null
    internal var senderSeatNumber: Int = -1

    private var mLottieDurationTime = 0f
    private var mLottieDurationFrame = 0f
    /**
     * Frames cut from the end of every Lottie composition when it loads, so the clip stops that
     * many frames before its own end.
     */
    private val LOTTIEVIEW_IMAGEVIEW_SYNC_FRAME_GAP = 20f
    private var lottieFileName: String? = null

    var mAnimationListener: CustomMultiGiftAnimationListener? = null

    private val mLottieAnimationListener: CustomAnimationListener =
        object : CustomAnimationListener {
            override fun onRepeatAnimation() {

            }

            override fun onCancelAnimation() {
                mAnimationListener?.onCancelAnimation()
            }

            // Reached when the Lottie clip ends on the high-cost path: it hides the clip and then
            // starts the receivers' return.
            override fun onEndAnimation() {
                mLottieAnimationView.visibility = INVISIBLE
                mLottieAnimationView.playLottieAnimation = false

                mAnimationListener?.onEndLottieAnimation()
                playHighCostItemEndAnimation()
            }

            override fun onStartAnimation() {
                // The sender fades out while the clip is starting, so only the receivers remain to
                // come back after it.
                reduceScaleSenderView()
                mAnimationListener?.onStartLottieAnimation()
            }

            override fun onLoadedAnimation() {
                mAnimationListener?.onLoadedLottieAnimation()
            }
        }

    /**
     * Stores the seats and images. It picks the path from the Lottie name, works out the expanded
     * pose, and shows the start image on the sender.
     */
    private fun setAnimationInfo(
        data: MultiGiftAnimationData
    ) {
        senderSeatNumber = data.senderSeatNumber
        receiverSeatNumbers = data.receiverSeatNumbers
        startAniImage = data.lottieStartImage
        endAniImage = data.lottieEndImage
        lottieFileName = data.lottieResName


            // The high-cost pose depends on the Lottie view's measured height, which is 0 until
            // that view has been laid out.
            if (lottieFileName != null) {
                isLowCostItem = false
                mLottieAnimationView.sourceLottieAnimation = data.lottieResName

                mLottieAnimationView.repeatCountLottieAnimation = data.lottieRepeatCount

                //1. lottieAnim Layout size, position is ready.
                //2. set size, position data.
                if (ViewCompat.isLaidOut(mLottieAnimationView)
                    && !mLottieAnimationView.isLayoutRequested
                ) {
                    setItemAnimateData()
                } else {
                    // The listener removes itself before computing, so the pose is worked out
                    // once, on the first layout after this call.
                    mLottieAnimationView.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            setItemAnimateData()
                        }

                    })

                }

            } else {
                // The low-cost pose needs no layout, so it is computed at once.
                isLowCostItem = true
                setItemAnimateData()
            }

        changeStartImage(senderSeatNumber, startAniImage)
    }


    /**
     * Low cost: 160dp at density 3 is 480px, and with itemViewWidth 240 the scale is 2. High cost:
     * a measured height of 1650 with itemViewHeight 300 gives 5.5 × 0.97 ≈ 5.34.
     */
    private fun setItemAnimateData() {
        mExpandScale = if (isLowCostItem) {
            CommonUtil.doDpToPx(context, 160f) / itemViewWidth.toFloat()
        } else {
            (mLottieAnimationView.measuredHeight / itemViewHeight.toFloat()) * 0.97f
        }

        // Centres the unscaled seat box across the screen: a width of 1080 with itemViewWidth 240
        // gives 420.
        mTranslateX = (mDeviceViewWidth - itemViewWidth).toFloat() / 2

        // The low-cost path uses the screen width as a square below the status bar. The high-cost
        // path centres on the Lottie view: y 200, height 1650 and item height 300 give 200 + 675 =
        // 875. The inner subtraction and halving are integer arithmetic.
        mTranslateY = if (isLowCostItem) {
            (mDeviceViewWidth - itemViewHeight).toFloat() / 2 + getStatusBarHeightDP(context)
        } else {
            mLottieAnimationView.y + ((mLottieAnimationView.measuredHeight - itemViewHeight) / 2)
        }
    }

    /**
     * Returns the platform status bar dimension in pixels, truncated to an Int, or 0 when the
     * resource is not found.
     */
    private fun getStatusBarHeightDP(context: Context): Int {
        var result = 0
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimension(resourceId).toInt()
        }
        return result
    }

    private var mDeviceViewWidth: Int = 0
    private fun getDeviceViewWidth() {
        // Read once when the view is constructed and not read again on rotation.
        mDeviceViewWidth = resources.displayMetrics.widthPixels
    }

    private fun changeStartImage(senderSeatNumber: Int, startAniImage: Uri?) {
        // The sender seat view is read from itemImageViewArray, so a seat number out of range
        // throws here.
        val senderImageView = getImageView(senderSeatNumber)
        if (startAniImage != null) {
            ImageUtil.setImage(
                context,
                senderImageView,
                startAniImage,
                DiskCacheStrategy.RESOURCE
            )
        } else {
            ImageUtil.setImage(
                context,
                senderImageView,
                R.drawable.image_default_item_slot
            )
        }
    }

    private fun changeEndImage(receiverSeatNumbers: ArrayList<Int>, endAniImage: Uri?) {
        // Every receiver seat gets the same image. A seat listed twice is simply loaded twice.
        for (i in receiverSeatNumbers) {
            val receiverImageView = getImageView(i)
            if (endAniImage != null) {
                ImageUtil.setImage(
                    context,
                    receiverImageView,
                    endAniImage,
                    DiskCacheStrategy.RESOURCE
                )
            } else {
                ImageUtil.setImage(
                    context,
                    receiverImageView,
                    R.drawable.image_default_item_slot
                )
            }
        }
    }

    //------------------------------------------------- constructer
    constructor(context: Context) : super(context) {
        // The XML constructors do the same work in initView.
        idArray = context.resources.obtainTypedArray(R.array.multi_gift_item_id_group)
        getDeviceViewWidth()
    }
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs, 0) {
        initView(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }


    private fun initItemViewData(data: MultiGiftItemViewData) {
        itemViewWidth = data.itemViewWidth
        itemViewHeight = data.itemViewHeight
        itemPointerList = data.itemViewPointerList
        itemViewCount = data.itemViewCount

        // Clears the old seat views and Lottie view first. Seat views are added before the Lottie
        // view, so the clip is drawn above them.
        removeAllViews()
        //initialize itemView
        initItemView()
        //initialize lottieAnimationView
        initLottieView()
    }

    private fun initItemView() {
        itemImageViewArray = ArrayList()
        for (i in 0 until itemViewCount) {
            val itemView = ImageView(context)
            itemView.layoutParams = ViewGroup.LayoutParams(itemViewWidth, itemViewHeight)
            // Falls back to -1 when the id array has fewer entries than itemViewCount.
            itemView.id = idArray.getResourceId(i,-1)
            // Every seat starts hidden, and only the animation utilities are given it afterwards.
            itemView.setVisibility(GONE)
            itemView.x = getItemPointX(i)
            itemView.y = getItemPointY(i)

            addView(itemView)

            // Finds the view again by the id it was just given and keeps it at list position i.
            itemImageViewArray.add(getImageViewById(i) as ImageView)
        }
    }

    internal fun getItemPointX(index: Int) : Float{
        // A seat with no point, such as index 3 in a list of 3 points, is placed at 0 instead of
        // throwing.
        return try{
            itemPointerList[index].x.toFloat()
        }catch (e: IndexOutOfBoundsException){
            0f
        }
    }

    internal fun getItemPointY(index: Int) : Float{
        return try{
            itemPointerList[index].y.toFloat()
        }catch (e: IndexOutOfBoundsException){
            0f
        }
    }

    private fun initLottieView() {
        mLottieAnimationView = CustomJsonStreamLottieAnimationView(context)
        mLottieAnimationView.visibility = INVISIBLE

        val lottieViewLayoutParam =
            LayoutParams(LayoutParams.MATCH_PARENT, 0).also {
                // Height is 1.527 times the width, so a layout 1080 px wide gives a clip about
                // 1649 px tall, centred vertically.
                it.dimensionRatio = "1:1.527" // 309 : 472
                it.topToTop = ConstraintSet.PARENT_ID
                it.bottomToBottom = ConstraintSet.PARENT_ID
            }

        mLottieAnimationView.id = View.generateViewId()
        mLottieAnimationView.layoutParams = lottieViewLayoutParam
        mLottieAnimationView.bindAnimationListener(mLottieAnimationListener)

        mLottieAnimationView.addLottieOnCompositionLoadedListener {
            mLottieDurationTime = it.duration
            // A 120-frame composition plays frames 0 to 100.
            mLottieDurationFrame = it.durationFrames - LOTTIEVIEW_IMAGEVIEW_SYNC_FRAME_GAP
            mLottieAnimationView.setMinAndMaxFrame(0, mLottieDurationFrame.toInt())
        }

        addView(mLottieAnimationView)
    }

    private fun playAnimation(isPlay: Boolean?) {

        // Only true starts a run. Setting null or false neither starts nor stops one.
        if(isPlay == true){
            setPlaying(true)
            mAnimationListener?.onStartAnimation()

            if(isLowCostItem){
                playLowCostItemStartAnimation()
            }else{
                playHighCostItemStartAnimation()
            }
        }
    }

    // animation

    // if lowcostItem, expand&impact sender and receiver
    // if hightCostItem, expand&transition sender and receiver, and playLottie
    private fun playLowCostItemStartAnimation() {
        // Sender shrinks to half, then every seat moves to the expanded pose over 1100 ms, then
        // the receivers return, and no Lottie clip plays on this path.
        reduceSenderLowCostItem {
            expandScaleItemViews {
                playLowCostItemEndAnimation()
            }
        }
    }

    internal fun playLowCostItemEndAnimation() {
        changeEndImage(receiverSeatNumbers, endAniImage)
        reduceScaleReceiverViews()
    }

    private fun playHighCostItemStartAnimation() {
        // Seats expand over 600 ms, then the clip plays, and its end callback starts the
        // receivers' return.
        expandScaleItemViews {
            playLottieAnimation()
        }
    }

    private fun playHighCostItemEndAnimation() {
        changeEndImage(receiverSeatNumbers, endAniImage)
        reduceScaleReceiverViews()
    }


    private fun playLottieAnimation() {
        // Guards against a call made before itemViewData has built the Lottie view.
        if (::mLottieAnimationView.isInitialized) {
            mLottieAnimationView.visibility = VISIBLE
            mLottieAnimationView.playLottieAnimation = true
        }
    }

    // ---------------------------------------------------------- Utils
    private fun getImageViewById(index: Int) = findViewById<View>(idArray.getResourceId(index,-1)) as ImageView

    /**
     * Plain list lookup: a negative seat such as the default -1 throws.
     */
    private fun getImageView(index: Int) = itemImageViewArray[index]

    // scales the sender down to half, then runs onDone
    private fun reduceSenderLowCostItem(onDone: () -> Unit){
        AnimationUtil.scale(getImageView(senderSeatNumber), 0.5f) {
            onDone()
        }
    }

    // moves every receiver, and the sender last, to the expanded position
    private fun expandScaleItemViews(onDone: () -> Unit) {
        AnimationUtil.fadeIn(getImageView(senderSeatNumber),50L) {
            // Receivers [2, 5] give i = 0 → seat 2, i = 1 → seat 5 and i = 2 → the sender. The
            // sender always moves last.
            for (i in 0..receiverSeatNumbers.size) {
                val receiverSeatNumber = if(i >= receiverSeatNumbers.size){
                    senderSeatNumber
                }else{
                    receiverSeatNumbers[i]
                }
                AnimationUtil.scaleAndTranslate(getImageView(receiverSeatNumber), mExpandScale, mTranslateX, mTranslateY ,
                    if(isLowCostItem) 1100L else 600L
                ) {
                    // Only the sender's completion moves on. The receivers started in the same
                    // pass with the same duration.
                    if (i == receiverSeatNumbers.size) onDone()
                }
            }
        }
    }

    // fades the sender out
    private fun reduceScaleSenderView() {
        val senderImageView = getImageView(senderSeatNumber)
        AnimationUtil.fadeOut(senderImageView, if(isLowCostItem)100L else 600L) {
            // Puts the faded sender back on its seat point, ready for the next run.
            senderImageView.x = getItemPointX(senderSeatNumber)
            senderImageView.y = getItemPointY(senderSeatNumber)
        }
    }

    // fades each receiver in, then moves it back to its seat
    private fun reduceScaleReceiverViews() {
        // With an empty receiver list nothing runs here, so playing stays true and onEndAnimation
        // is not sent.
        for (i in receiverSeatNumbers) {
            val receiverImageView = getImageView(i)
            AnimationUtil.fadeIn(receiverImageView, if(isLowCostItem) 400L else 100L) {
                if(isLowCostItem){
                    // Only the first receiver's fade starts the sender's fade-out on the low-cost
                    // path, so it runs once per run.
                    if(i == receiverSeatNumbers.first()) reduceScaleSenderView()
                }

                reduceScaleReceiverViews(receiverImageView, i)
            }
        }
    }

    private fun reduceScaleReceiverViews(view: ImageView, index: Int) {
        // Low-cost receivers settle at half scale, and high-cost ones go back to full scale, both
        // at their seat point.
        AnimationUtil.scaleAndTranslate(view, if(isLowCostItem)0.5f else 1f, getItemPointX(index), getItemPointY(index),
            if(isLowCostItem)1100L else 600L
        ) {
            // playing is cleared, and the end told, when the receiver matching the last seat number finishes.
            if (index == receiverSeatNumbers.last()) {
                setPlaying(false)
                mAnimationListener?.onEndAnimation()
            }
        }
    }

    override fun bindAnimationListener(l: CustomMultiGiftAnimationListener?) {
        // Replaces any earlier listener. Null silences every callback.
        this.mAnimationListener = l
    }

    override fun isPlaying(): Boolean {
        return playing
    }

    override fun setPlaying(isPlaying: Boolean) {
        // Set true when playAnimation starts and false when the last receiver settles.
        this.playing = isPlaying
    }
}
