/*
 * A full-screen dialog fragment that pages through a list of image URLs with a horizontal
 * ViewPager2. The same images appear underneath as a five-column thumbnail grid. initData reads
 * the URL array and the starting URL from the arguments, hands them to ImageDetailDialogViewModel,
 * and then builds both adapters, which take their items and counts from that view model. The view
 * model's selected index is the shared state: swiping a page or tapping a thumbnail goes through
 * updateItem, which redraws the old and new thumbnails and moves the pager. The grid's height is
 * capped at three rows of cells.
 */
package com.quariria.ui.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quariria.R
import com.quariria.databinding.DialogImageDetailViewBinding
import com.quariria.util.DebugLog
import com.quariria.util.image.ImageUtil

class ImageDetailDialog : BaseDialogFragment<DialogImageDetailViewBinding>() {

    companion object {
        val TAG = "ImageDetailDialog"
        const val KEY_SELECT_IMAGE_URL = "select_image_url"
        const val KEY_SOURCE = "source"

        /**
         * Must match the span count given to GridLayoutManager in bindRecyclerViews, because the
         * height cap assumes this many columns.
         */
        const val SPAN_COUNT = 5
        const val MAX_VERTICAL_ITEM_COUNT = 3
    }

    val itemViewModel: ImageDetailDialogViewModel by viewModels()
    private var mAdapter: RecyclerView.Adapter<ImageItemListViewHolder>? = null
    private var mPageAdapter: RecyclerView.Adapter<ImageItemViewHolder>? = null
    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.btn_back -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, before the fragment builds its dialog, so the style applies to that
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomNoFullDialog)

    }

    /**
     * Runs when the fragment object is constructed, before onCreate and before any view setup.
     */
    init {
        setCanceledOnTouchOutside(false)
        setBottomSlideAnimation(true)
        windowHeight = ViewGroup.LayoutParams.MATCH_PARENT
    }

    @LayoutRes
    override fun getLayoutResourceId() = R.layout.dialog_image_detail_view

    override fun initView() {
        // Ties the LiveData used in the layout to the view's lifecycle rather than the fragment's,
        // so observers stop when the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this
        mBinding.clickListener = clickListener
        mBinding.itemViewModel = itemViewModel
        setRecyclerViewMaxVerticalItemCount()
    }

    override fun onDestroyView() {
        DebugLog.d(TAG, "onDestroyView")
        super.onDestroyView()
    }

    private fun setRecyclerViewMaxVerticalItemCount() {
        mBinding.recyclerImages.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // The grid can grow up to this height and then scrolls.
            params.matchConstraintMaxHeight = calcMaxVerticalItemCount()
            layoutParams = params
        }
    }

    // Height of MAX_VERTICAL_ITEM_COUNT rows of square grid cells
    private fun calcMaxVerticalItemCount(): Int {
        // Integer division floors the cell size. On a 1080-pixel-wide screen each cell is 1080 / 5
        // = 216 pixels, and the cap is 216 * 3 = 648 pixels. The width comes from the whole
        // display through system resources, not from the dialog window.
        return (screenWidth / SPAN_COUNT) * MAX_VERTICAL_ITEM_COUNT
    }

    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    override fun initData(args: Bundle?) {
        // With no arguments, the method returns without loading anything and without dismissing.
        if (args == null) return
        val selectImageUrl = args.getString(KEY_SELECT_IMAGE_URL)
        val source = args.getStringArray(KEY_SOURCE)?.run {
            // An empty array is turned into null so that it takes the same dismiss path as a
            // missing array.
            if (isEmpty()) null else this
        }
        source?.let {
            // The start index is the position of the selected URL in the array. With no selected
            // URL it falls back to 0.
            with(selectImageUrl?.let { source.indexOf(it) }) {
                itemViewModel.initData(it, this ?: 0)
            }
            bindRecyclerViews()
        } ?: run { dismiss() }
    }

    private fun bindRecyclerViews() {
        mPageAdapter = createImageItemAdapter()
        mBinding.viewPager.adapter = mPageAdapter

        mBinding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Every page change, whether from a swipe or from setCurrentItem, goes through updateItem
        // with smooth scrolling.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateItem(position, smoothScroller = true)
            }
        })
        // Jumps straight to the starting page, without animation, before the grid is built.
        itemViewModel.selectedItem?.let {
            mBinding.viewPager.setCurrentItem(it, false)
        }

        mAdapter = createImageItemListAdapter()
        mBinding.recyclerImages.apply {
            // The literal 5 here has to be kept equal to SPAN_COUNT.
            layoutManager = GridLayoutManager(context, 5)
            adapter = mAdapter
        }
    }

    fun updateItem(position: Int, smoothScroller: Boolean = false) {
        // Redraws the previously selected thumbnail before the selection changes so that its
        // highlight clears. When selectItem returns a non-null index, that thumbnail is redrawn
        // and the pager moves to it.
        itemViewModel.selectedItem?.let { mAdapter?.notifyItemChanged(it) }
        itemViewModel.selectItem(position)?.let {
            mAdapter?.notifyItemChanged(it)
            mBinding.viewPager.setCurrentItem(it, smoothScroller)
        }
    }

    private fun createImageItemAdapter(): RecyclerView.Adapter<ImageItemViewHolder> {
        val viewModel = itemViewModel
        return object : RecyclerView.Adapter<ImageItemViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageItemViewHolder(parent)

            override fun onBindViewHolder(holder: ImageItemViewHolder, position: Int) {
                holder.bind(viewModel.getItem(position))
            }

            override fun getItemCount() = viewModel.itemSize
        }
    }

    private fun createImageItemListAdapter(): RecyclerView.Adapter<ImageItemListViewHolder> {
        val viewModel = itemViewModel
        return object : RecyclerView.Adapter<ImageItemListViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageItemListViewHolder(parent)

            override fun onBindViewHolder(holder: ImageItemListViewHolder, position: Int) {
                // The click lambda calls the dialog's updateItem, which moves the pager. The
                // holder's own updateItem is a separate private method.
                holder.bind(position, viewModel.getItem(position)) { updateItem(it) }
            }

            override fun getItemCount() = viewModel.itemSize
        }
    }

    @SuppressLint("InflateParams")
    inner class ImageItemListViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_detail_image, parent, false)) {
        private val item: ConstraintLayout = itemView.findViewById(R.id.container_item)
        private val image: ImageView = itemView.findViewById(R.id.image)
        private val selectImage: ConstraintLayout = itemView.findViewById(R.id.select_image)

        fun bind(position: Int, imageUrl: String, onClick: (position: Int) -> Unit) {
            // Holders are reused, so the overlay is reset before the selection state is applied
            // again.
            selectImage.visibility = View.INVISIBLE
            ImageUtil.setImage(image.context, image, imageUrl)
            // Resolves to the holder's private updateItem, which only sets this row's alpha and
            // overlay from the view model's selected index.
            updateItem(position)
            item.setOnClickListener { onClick(position) }
        }

        private fun updateItem(position: Int) {
            val selectedItem = itemViewModel.selectedItem
            // The selected thumbnail is fully opaque and the others are drawn at 0.8. A null
            // selection leaves every row dimmed.
            image.alpha = if (selectedItem != null && position == selectedItem) 1f else 0.8f
            selectImage.visibility = if (selectedItem != null && position == selectedItem) View.VISIBLE else View.INVISIBLE
        }
    }

    @SuppressLint("InflateParams")
    inner class ImageItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_view_pager_detail_image, parent, false)) {
        private val imageDetailView: ImageView = itemView.findViewById(R.id.image)

        fun bind(imageUrl: String) {
            // Each page holder only loads its URL; selection state lives in the thumbnail grid.
            ImageUtil.setImage(imageDetailView.context, imageDetailView, imageUrl)
        }
    }
}
