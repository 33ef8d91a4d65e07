/*
 * Feeds a media grid in which position 0 is a camera tile and every later position shows one
 * MediaInfo from items, loaded through Glide. Selection state lives on each MediaInfo's index
 * inside the view model's mediaList: 0 means unselected, and a positive value is the item's order
 * in the selection. A tap on a photo checks limits taken from the view model and changes index
 * values. It then calls setListSort and setRecyclerData and republishes indexSortMediaList through
 * selectedPhotoLiveData so that observers redraw. The camera tile opens the view model's camera
 * dialog only while the selection limit has room left.
 */
package com.lib.multiimagechooser.activity.adapter

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lib.multiimagechooser.R
import com.lib.multiimagechooser.activity.MediaPickFragmentViewModel
import com.lib.multiimagechooser.activity.adapter.base.CustomRecyclerViewAdapter
import com.lib.multiimagechooser.activity.adapter.base.DataBindingViewHolder
import com.lib.multiimagechooser.common.utils.FileUtils
import com.lib.multiimagechooser.common.utils.ImageUtils
import com.lib.multiimagechooser.databinding.ListItemPhotoBinding
import com.lib.multiimagechooser.databinding.ListItemPictureBinding
import com.lib.multiimagechooser.extensions.makeShortToast
import com.lib.videotrimmer.model.MediaInfo
import com.lib.videotrimmer.model.MediaType
import com.lib.videotrimmer.util.FileUtil
import kotlin.math.min

/**
 * mContext loads thumbnails and resolves toast strings, while mViewModel holds the shared
 * selection state that both tap handlers read and write.
 */
class PhotoListAdapter(private val mViewModel: MediaPickFragmentViewModel, val mContext: Context) : CustomRecyclerViewAdapter() {

    /**
     * Replaced as a whole by setList; entry 0 is never bound as a photo, because position 0 always
     * shows the camera tile.
     */
    var items = ArrayList<MediaInfo>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * RecyclerView consults this mediaId only when stable ids are enabled on the adapter.
     */
    override fun getItemId(position: Int): Long {
        return items[position].mediaId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)

        // getItemViewType hands back the position, so viewType 0 gets the camera tile layout and
        // every other value gets the photo layout.
        return when (viewType) {
            0 -> {
                val binding = layoutInflater.inflate(R.layout.list_item_picture, parent, false)
                DataBindingViewHolder(binding)
            }
            else -> {
                val binding = layoutInflater.inflate(R.layout.list_item_photo, parent, false)
                DataBindingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val max_count = mViewModel.maxFiles
        val curVideo = mViewModel.curVideo
        // Slots still free after subtracting media already held; for example, maxFiles 10 with
        // curPhoto 2 and curVideo 1 leaves 7.
        val available_count = max_count - (mViewModel.curPhoto + curVideo)

        if (position == 0) {
            val binding = (holder as DataBindingViewHolder<*>).binding as ListItemPictureBinding
            binding.root.setOnClickListener { it ->
                val count = mViewModel.mediaList.count {
                    it.index > 0
                }
                // The limit is the smaller of the free slots and selectCount, with a null
                // selectCount counting as 0; with 7 free, selectCount 5 and 5 items selected, the
                // toast appears instead of the camera dialog.
                var min = min(available_count , mViewModel.selectCount.value?:0)
                if (min  == count) {
                    val format = mContext.getString(R.string.pick_toast_max_count_text)
                    val message = format.format(count)
                    it.makeShortToast(message)
                } else {
                    mViewModel.m_navigator.showCameraSelectDialog(mViewModel.m_mediaPickInfoVo.type)
                }

            }
            return
        }
        val binding = (holder as DataBindingViewHolder<*>).binding as ListItemPhotoBinding
        val key = items[position]

        // Thumbnails are center-cropped, fall back to img_damaged when loading fails, and cache
        // both source and transformed data on disk.
        val options = RequestOptions()
                .centerCrop()
                .error(R.drawable.img_damaged)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        val requestListener = PhotoImageListener(
                key,
                this,
                position
        )

        Glide.with(mContext).load(key.mediaUri).listener(requestListener).apply(options).into(binding.image)
        // Both binding variables are set on each bind for the layout's binding expressions.
        binding.mediaInfo = items[position]
        binding.viewmodel = mViewModel

        binding.root.setOnClickListener {
            // Mode 0 selects a single item. Tapping the selected item clears it; otherwise any
            // item at index 1 is cleared and this one takes 1. Either way the grid and the
            // selection count are published again.
            when (mViewModel.selectMode.value) {
                0 -> {
                    if (key.index != 0) {
                        key.index = 0
                        mViewModel.setRecyclerData()
                        mViewModel.selectedPhotoLiveData.value = mViewModel.indexSortMediaList
                        return@setOnClickListener
                    }
                    val selected_list = mViewModel.mediaList
                    val select_list = selected_list.filter {
                        it.index == 1
                    }
                    for (i in select_list.indices) {
                        select_list[i].index = 0
                    }
                    key.index = 1
                    mViewModel.setRecyclerData()
                    mViewModel.selectedPhotoLiveData.value = mViewModel.indexSortMediaList
                }
                // Modes 1 and 3 toggle multi-selection; any other selectMode value, including
                // null, makes the tap do nothing.
                1, 3 -> {
                    // Deselecting a chosen item also clears the index of pictureData when that is
                    // non-null.
                    if (key.index != 0) {
                        key.index = 0
                        mViewModel.pictureData?.index = 0
                    }
                    else {
                        //Check max count
                        val photoCount = mViewModel.mediaList.count {
                            it.index > 0
                        }

                        //Check Video count
                        val videoCount = mViewModel.mediaList.filter {
                            it.index > 0
                        }.count {
                            it.mediaType == MediaType.VIDEO
                        }

                        val select_max_count = mViewModel.selectCount.value ?: 0
                        // size is the smaller of free slots and selectCount; for example, 7 free
                        // and selectCount 5 give 5, so a sixth selection is refused by the
                        // overall-limit check.
                        val size = if (available_count > select_max_count) select_max_count else available_count
                        val ext = FileUtil.getFileExtension(key.displayName!!)
                        // The checks run in order, and the first one that fails shows its toast
                        // and leaves the item unselected: unsupported extension, overall limit,
                        // video limit, then damaged media.
                        if (FileUtil.isSupportFormatFile(key.displayName!!).not()) {
                            val message = mContext.getString(R.string.pick_toast_support_format_text)
                            val toastMessage = message.format(ext)
                            it.makeShortToast(toastMessage)
                            return@setOnClickListener

                        } else if (size < photoCount + 1) {
                            val format = mContext.getString(R.string.pick_toast_max_count_text)
                            val msg = format.format(photoCount)
                            it.makeShortToast(msg)
                            return@setOnClickListener

                        } else if (key.mediaType == MediaType.VIDEO && videoCount + curVideo == mViewModel.maxVideo) {
                            val msg_video = mContext.getString(R.string.pick_toast_max_count_video_text)
                            val msg = msg_video.format(videoCount)
                            it.makeShortToast(msg)
                            return@setOnClickListener

                        } else if (key.mediaType == MediaType.ERROR) {
                            val message = mContext.getString(R.string.pick_toast_damage_file_text)
                            it.makeShortToast(message)
                            return@setOnClickListener

                        } else {
                            if (key.mediaType == MediaType.IMAGE) {
                                // Images get one more readability probe: on API 26 and later a
                                // zero size from getUriSize counts as damaged, and below that a
                                // null bitmap from getBitmapFromUri does.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    if (ImageUtils.getUriSize(mContext, key.mediaUri) == 0L) {
                                        val message = mContext.getString(R.string.pick_toast_damage_file_text)
                                        it.makeShortToast(message)
                                        return@setOnClickListener
                                    }
                                } else if (FileUtils.getBitmapFromUri(mContext, key.mediaUri) == null) {
                                    val message = mContext.getString(R.string.pick_toast_damage_file_text)
                                    it.makeShortToast(message)
                                    return@setOnClickListener
                                }
                            }
                            val bottomphotoCount = mViewModel.mediaList.count {
                                it.index > 0
                            }
                            // The new item takes the next order number; with two items already
                            // selected, it gets index 3.
                            key.index = bottomphotoCount + 1
                        }
                    }
                    // Sorting, refreshing the grid and republishing indexSortMediaList run after
                    // both select and deselect, so the grid and observers of selectedPhotoLiveData
                    // see the change.
                    mViewModel.setListSort(mViewModel.mediaList)
                    mViewModel.setRecyclerData()
                    mViewModel.selectedPhotoLiveData.value = mViewModel.indexSortMediaList
                }
            }
        }
    }

    /**
     * Drops the old contents, copies the new list with an unchecked cast to MediaInfo, then
     * redraws everything.
     */
    override fun <T : Parcelable?> setList(list: List<T>?) {
        items.clear()
        items.addAll(list as List<MediaInfo>)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

}
