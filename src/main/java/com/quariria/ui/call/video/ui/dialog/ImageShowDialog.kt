/*
 * Shows a full-screen dialog of pageable photos. The photos come either from a URI string list in
 * the arguments or from the Base64 photos in the current conversation's video data. initData reads
 * the arguments, caps the list at the photo count and passes it to settingViewPager.
 * settingViewPager stores each photo by index and builds a padded index list for
 * ImagePagerAdapter. That padding, together with pageChangeCallback and getFakePosition, lets
 * ViewPager2 wrap around: when the pager settles on an edge copy, it jumps without animation to
 * the matching page.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quariria.R
import com.quariria.call.ConversationHelper
import com.quariria.databinding.ItemChatImageDialogBinding
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.widget.recyclerview.DataBindingViewHolder
import com.quariria.util.ConverterUtil
import com.quariria.util.image.ImageUtil
import com.quariria.databinding.DialogChatImageBinding

class ImageShowDialog : BaseDialogFragment<DialogChatImageBinding>() {
    /**
     * Photo strings keyed by their position in the capped list; the adapter looks them up by the
     * index stored in pagerList.
     */
    private val mImageData = HashMap<Int, String>()
    private var mPagerAdapter: ImagePagerAdapter? = null
    private var mSourceType: Int = 0

    // 以下值為利用ViewPager2無限循環滑動所需要的臨時參數
    private var currentPosition = 0
    /**
     * Number of padding copies placed before the real pages; one more copy goes after them.
     */
    private val tmpAddSize = 2
    /**
     * Real page count plus tmpAddSize; with 3 photos the pager has positions 0–5 and fakeSize is
     * 5, the position of the trailing copy.
     */
    private var fakeSize = 0
    /**
     * Requested start photo, as an index into the capped list.
     */
    private var defItemPageIdx = 0
    /**
     * Holds the uncapped number of photos received; multipleImages turns it into a flag that is
     * true for more than one.
     */
    private val _imageCount = MutableLiveData<Int>(0)
    val multipleImages: LiveData<Boolean>
        get() = _imageCount.map { size -> size > 1 }
    var pagerList = arrayListOf<Int>()
    var realIndex = 1
    private var maxPhotoSize = 10

    init {
        canceledOnTouchOutside = true
        bottomSlideAnimation = false
        windowHeight = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_chat_image
    }

    override fun initView() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this
    }

    override fun initData(arguments: Bundle?) {
        if (arguments != null ) {
            // Requests dismissal when ConversationHelper reports no conversation in progress.
            if(!ConversationHelper.getInstance().checkIsInConversation()) {
                dismiss()
            }
            var dataList = arrayListOf<String>()
            // Any source type other than the two constants returns before the pager is set up.
            mSourceType = arguments.getInt(KEY_SOURCE_TYPE)
            // SECTION: 依據取得的照片種類走不同流程
            when (mSourceType) {
                // A missing list becomes empty, which later closes the dialog.
                SOURCE_TYPE_URI -> dataList = arguments.getStringArrayList(KEY_SOURCE) ?: arrayListOf()
                SOURCE_TYPE_RENEWAL_CHAT_PHOTO -> {
                    // 取出所有Renewal資料夥伴的更換照片
                    val rawLiveImage =
                        (ConversationHelper.getInstance().videoData)?.getImageChatList()?.mapNotNull { it.photo }
                    // These strings are decoded as Base64 in onBindViewHolder.
                    dataList = ArrayList(rawLiveImage ?: arrayListOf())
                }
                else -> return
            }
            val photoCount = arguments.getInt(KEY_PHOTO_COUNT)
            // A missing or non-positive count keeps the default cap of 10.
            maxPhotoSize = if (photoCount <= 0) maxPhotoSize else photoCount
            defItemPageIdx = arguments.getInt(KEY_DEFAULT_PHOTO_NUMBER)
            if (!dataList.isNullOrEmpty()) {
                settingViewPager(dataList)
            } else {
                this@ImageShowDialog.dismiss()
            }
        }
    }

    private fun settingViewPager(photoList: ArrayList<String>) {
        _imageCount.value = photoList.size
        mImageData.clear()
        pagerList.clear()
        // Only the first maxPhotoSize photos are kept; 12 photos with the default cap store
        // indexes 0–9.
        photoList.forEachIndexed { index, image ->
            if (index < maxPhotoSize) {
                mImageData[index] = image
                pagerList.add(index)
            }
        }
        // 資料夥伴更換添加 Position 的資料
        fakeSize = pagerList.size + tmpAddSize
        // 索引值改變
        pagerList = transformList(pagerList)
        // SECTION: 設置 ViewPager2
        mBinding.viewPager.apply {
            mPagerAdapter = ImagePagerAdapter(pagerList)
            adapter = mPagerAdapter
            registerOnPageChangeCallback(pageChangeCallback)
        }.apply {
            // Photo defItemPageIdx sits at pager position defItemPageIdx + 2; if that is a wrap
            // position, it is swapped for its copy. With 3 photos, index 2 maps to position 4,
            // which is replaced by position 1.
            setCurrentItem((getFakePosition(defItemPageIdx + tmpAddSize)) ?: (defItemPageIdx + tmpAddSize), false)
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
    }

    // SECTION: ViewPager2 滑動監聽
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Remembered so the idle and dragging branches can test where the pager stopped.
            currentPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    // 確定滑動時 判定是否卡在 看完所有圖片後的位置
                    // 如果頁面位置是第一個或是最後一個進行連續循環操作 切換到對應另一頁
                    getFakePosition(currentPosition)?.let {
                        // Done without animation, so the jump between identical copies is not
                        // visible.
                        mBinding.viewPager.setCurrentItem(it, false)
                    }
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    // 當開始滑動注意當前頁面是否為最後一頁
                    if (currentPosition == fakeSize) {
                        // Position fakeSize is the trailing copy of photo 0, so dragging from it
                        // restarts from the real photo 0 at position 2.
                        mBinding.viewPager.setCurrentItem(tmpAddSize, false)
                    }
                }
            }
        }
    }

    /**
     * 判斷當前是第幾頁
     */
    private fun getFakePosition(currentPosition: Int): Int? {
        // With n photos, position 0 repeats photo n-2 and maps to position n. Position n+1 holds
        // photo n-1 and maps to its copy at position 1. Every other position returns null. For 3
        // photos: 0→3 and 4→1.
        return if (currentPosition == 0) {
            fakeSize - tmpAddSize
        } else if (currentPosition == fakeSize - 1) {
            1
        } else {
            null
        }
    }

    /**
     * 以長度進行循環切換
     */
    private fun transformList(itemList: ArrayList<Int>): ArrayList<Int> {
        // 頭部先加上最後兩個，尾部再加上第一個，是為了拼湊ViewPager2假循環
        val range = itemList.size
        // The loop runs i from 0 through range+2, so the list has range+3 entries. For 3 photos
        // the result is [1, 2, 0, 1, 2, 0]: positions 2–4 keep the real order, 0–1 copy the last
        // two, and 5 copies the first. An empty input would divide by zero in the modulo.
        return ArrayList<Int>(range + tmpAddSize).apply {
            for (i in 0..(range + tmpAddSize)) {
                add(itemList[(i + range - tmpAddSize) % range])
            }
        }
    }

    /**
     * Routes clicks by view id: close dismisses, and the arrows step one page.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_close -> this@ImageShowDialog.dismiss()
            R.id.btn_left -> onClickLeft()
            R.id.btn_right -> onClickRight()
        }
    }

    private fun onClickLeft() {
        // Steps only while the pager is idle, so clicks during a drag or settle do not stack
        // moves; any wrap is then done by the idle callback.
        if (mBinding.viewPager.scrollState ==  ViewPager2.SCROLL_STATE_IDLE) mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem - 1)
    }



    private fun onClickRight() {
        if (mBinding.viewPager.scrollState ==  ViewPager2.SCROLL_STATE_IDLE) mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem + 1)
    }

    /**
     * Maps each pager position to a photo index through pages, so several positions can show the
     * same photo.
     */
    private inner class ImagePagerAdapter(private var pages: ArrayList<Int>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = pages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(this@ImageShowDialog.context)
                .inflate(R.layout.item_chat_image_dialog, parent, false)
            return DataBindingViewHolder<ItemChatImageDialogBinding>(itemView)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemBinding = (holder as DataBindingViewHolder<ItemChatImageDialogBinding>).binding!!
            val index = pages[position]
            // A position whose index has no stored photo leaves the view unbound.
            mImageData[index]?.let { data ->
                itemBinding.chatImage.apply {
                    when (mSourceType) {
                        SOURCE_TYPE_URI -> {
                            ImageUtil.setImageRound(context,this,data ,5)
                        }
                        SOURCE_TYPE_RENEWAL_CHAT_PHOTO -> {
                            // A null result from the Base64 conversion leaves the image unset.
                            ConverterUtil.convertBase64StringToImage(data)?.let { bitmap ->
                                ImageUtil.setImageRound(context,this, bitmap, 5, originSize = true)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        val TAG = "ImageShowDialog"
        const val KEY_SOURCE_TYPE = "sourceType"
        const val KEY_SOURCE = "source"
        const val KEY_PHOTO_COUNT = "photoCount"
        const val KEY_DEFAULT_PHOTO_NUMBER = "defaultPhotoNumber"

        // Source Type
        const val SOURCE_TYPE_URI = 1
        const val SOURCE_TYPE_RENEWAL_CHAT_PHOTO = 2
    }

}
