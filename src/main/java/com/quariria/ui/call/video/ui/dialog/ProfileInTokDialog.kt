/*
 * Shows a user's profile in a dialog, filled from the arguments bundle: initData reads the
 * distance, the favorite flags and a ProfileData parcelable, then fills the bound views from its
 * member and photo parts. Only certified photos are published through photoList and shown in a
 * horizontal list. That list's adapter gets its items only through replaceData. Tapping a photo,
 * the default image or the show-all button hands the photo URLs and a start index to the
 * showImageDetail callback. The bookmark button asks requestFavorite for the opposite state, and
 * the icon changes only when updateFavoriteStatus is called back. initData writes through
 * mBinding, so the binding must already exist when it runs.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quariria.R
import com.quariria.data.model.ProfileData
import com.quariria.data.model.ProfileMemberData
import com.quariria.data.model.ProfilePhotoData
import com.quariria.data.model.ProfilePhotoDetailData
import com.quariria.databinding.DialogProfileInTokBinding
import com.quariria.databinding.ItemProfileInTokBinding
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.ui.widget.recyclerview.CustomRecyclerViewAdapter
import com.quariria.ui.widget.recyclerview.DataBindingViewHolder
import com.quariria.util.SafeClick
import com.quariria.util.asLiveData
import com.quariria.util.image.ImageUtil

class ProfileInTokDialog : BaseDialogFragment<DialogProfileInTokBinding>() {

    companion object {
        val TAG = "ProfileInTokDialog"

        /**
         * Bundle keys that initData reads; whoever creates the dialog must put its arguments under
         * these names.
         */
        const val KEY_PROFILE_DATA = "profileData"
        const val KEY_IS_FAVORITE_PARTNER = "isFavoritePartner"
        const val KEY_DISTANCE = "distance"
        const val KEY_IS_SHOW_FAVORITE = "isShowFavorite"
    }

    /**
     * -1 stands for no distance; setDistance shows the location text for any value that is not
     * above zero.
     */
    private var mDistance = -1.0f
    /**
     * Last state passed to updateFavoriteStatus; a bookmark click requests its inverse.
     */
    private var mIsFavorite = false

    private lateinit var profileData: ProfileData

    /**
     * Holds only the certified photos, in the same order as the adapter, so a tapped photo's index
     * here is the start index for the detail view.
     */
    private val _photoList = MutableLiveData<List<ProfilePhotoDetailData>>(arrayListOf())
    val photoList = _photoList.asLiveData()

    private val _isRankImageExist = MutableLiveData(false)
    val isRankImageExist = _isRankImageExist.asLiveData()

    /**
     * Set by the host; if left null, clicks on the matching buttons do nothing.
     */
    var requestFavorite: ((isAdd: Boolean) -> Unit)? = null
    var showImageDetail: ((listImageUrls: ArrayList<String>, positionIndex: Int) -> Unit)? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_profile_in_tok
    }

    /**
     * Runs the member setters only when both the profile and its member are present, so with no
     * member the bookmark keeps its layout visibility and icon, and the badges stay unset.
     */
    override fun initData(args: Bundle?) {
        args?.apply {
            mDistance = getFloat(KEY_DISTANCE, -1.0f)

            val isShowFavorite = getBoolean(KEY_IS_SHOW_FAVORITE)
            val isFavoritePartner = getBoolean(KEY_IS_FAVORITE_PARTNER)
            // Null when the key is missing, and then the whole profile fill is skipped.
            val profileData =
                BundleCompat.getParcelable(this, KEY_PROFILE_DATA, ProfileData::class.java)
            profileData?.let {
                this@ProfileInTokDialog.profileData = it
                it.member?.let { member ->
                    setMemberData(member)
                    setFavoriteVisibility(isShowFavorite)
                    updateFavoriteStatus(isFavoritePartner)
                    setRankingImage(member)
                    setNewMemberImage(member)
                }

                it.photo?.apply {
                    setDefaultPhoto(this)
                    photoList?.let { list ->
                        setPhotoList(list)
                    }
                }
            }
        }
    }

    override fun initView() {
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.dialog = this
    }

    private fun setFavoriteVisibility(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mBinding.btnBookmark.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    fun updateFavoriteStatus(isFavorite: Boolean) {
        mIsFavorite = isFavorite
        mBinding.btnBookmark.setImageResource(if (mIsFavorite) R.drawable.btn_favorite_on else R.drawable.btn_favorite_off)
    }

    private fun setMemberData(profileMemberData: ProfileMemberData) {
        // Only the exact value "m" counts as male; any other value, null included, gets the female
        // resources.
        val isMale = profileMemberData.memSex == "m"
        mBinding.btnDefaultImage.setBackgroundResource(if (isMale) R.drawable.img_profile_line_m else R.drawable.img_profile_line_fm)
        mBinding.containerSex.setBackgroundResource(if (isMale) R.drawable.dialog_profile_in_tok_sex_background_male else R.drawable.dialog_profile_in_tok_sex_background_female)
        mBinding.imageSex.setImageResource(if (isMale) R.drawable.ico_sex_m else R.drawable.ico_sex_fm)
        mBinding.textSex.setTextColor(
            ContextCompat.getColor(
                mBinding.textSex.context,
                if (isMale) R.color.dialog_profile_male_sex_text_color else R.color.dialog_profile_female_sex_text_color
            )
        )
        mBinding.textNickname.text = profileMemberData.chatName
        mBinding.textIntro.text = profileMemberData.chatConts
        // The age is shown in the text view next to the sex icon.
        mBinding.textSex.text = profileMemberData.memAge.toString()
        mBinding.textHeart.text = profileMemberData.likeCnt

        setDistance(mDistance, profileMemberData.location, profileMemberData.location2)
    }

    private fun setDistance(distance: Float, location: String?, location2: String?) {
        // For example, 2.5f shows "2.5km", while 0 or -1 shows location and location2. Only one of
        // the two containers is made visible here, and the other keeps its layout default.
        if (distance > 0.0f) {
            mBinding.containerDistanceDetail.visibility = View.VISIBLE
            mBinding.textDistance.text = "${distance}km"
        } else {
            mBinding.containerLocation.visibility = View.VISIBLE
            mBinding.textLocation1.text = location
            mBinding.textLocation2.text = location2
        }
    }

    private fun setRankingImage(profileMemberData: ProfileMemberData) {
        val drawableValue =
            "@drawable/mini_ranking_bdg_${profileMemberData.rankNo}"
        val drawableResource = resources.getIdentifier(
            drawableValue,
            "drawable", requireContext().packageName
        )
        // For example, rank 3 sets the badge looked up for that number and posts true, while rank
        // 11 posts false. A null rank sets no badge and leaves the flag at false.
        profileMemberData.rankNo?.let {
            if (it in 1..10) {
                mBinding.imageRanking.setBackgroundResource(drawableResource)
                // postValue delivers on the main thread later, so observers see the flag after
                // this call returns.
                _isRankImageExist.postValue(true)
            } else {
                _isRankImageExist.postValue(false)
            }
        }
    }

    private fun setNewMemberImage(profileMemberData: ProfileMemberData) {
        val newMember = profileMemberData.isNewMember == "y"
        mBinding.imageNewMember.visibility = if (newMember) View.VISIBLE else View.GONE
    }

    private fun setDefaultPhoto(profilePhotoData: ProfilePhotoData) {
        // With no default photo, the view keeps whatever the layout shows.
        val defPhoto = profilePhotoData.defPhoto ?: return
        ImageUtil.setImageRound(
            mBinding.imageProfile.context,
            mBinding.imageProfile,
            defPhoto,
            47
        )
    }

    private fun setPhotoList(photoList: ArrayList<ProfilePhotoDetailData>) {
        // Drops every photo whose certYn is not "y", so the count and the gallery cover certified
        // photos only.
        val datas = photoList.filter {
            it.certYn == "y"
        }.toMutableList()
        // postValue is asynchronous, so _photoList.value, which showImageDetail and
        // onClickPhotoDetail read, changes only after this call returns.
        _photoList.postValue(datas)
        mBinding.viewPager.layoutManager =
            LinearLayoutManager(mBinding.viewPager.context, RecyclerView.HORIZONTAL, false)
        // The adapter starts empty and shows nothing until replaceData is called with the list.
        mBinding.viewPager.adapter = PhotoListAdapter(onClickPhotoDetail)

        setPhotoListCount(datas.size)

        // The gallery is hidden when no certified photo is left.
        mBinding.containerGallery.visibility =
            if (datas.size == 0) View.GONE else View.VISIBLE
    }

    private fun setPhotoListCount(count: Int) {
        // Builds three colored runs: the prefix text and the suffix text in the default color,
        // with the count between them in the highlight color. For example, a count of 4 highlights
        // only the "4".
        val builder = SpannableStringBuilder()
        val colorDefault = ContextCompat.getColor(
            mBinding.textPhotoListCount.context,
            R.color.dialog_profile_photo_list_default_color
        )
        val colorDefaultSpan = ForegroundColorSpan(colorDefault)
        // it is the start offset captured before the append, so each span covers just the text
        // appended in that block.
        builder.length.let {
            builder.append("총 ")
            builder.setSpan(colorDefaultSpan, it, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        val colorHighlight = ContextCompat.getColor(
            mBinding.textPhotoListCount.context,
            R.color.dialog_profile_photo_list_highlight_color
        )
        val colorHighlightSpan = ForegroundColorSpan(colorHighlight)
        builder.length.let {
            builder.append(count.toString())
            builder.setSpan(
                colorHighlightSpan,
                it,
                builder.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        val colorSuffix = ContextCompat.getColor(
            mBinding.textPhotoListCount.context,
            R.color.dialog_profile_photo_list_default_color
        )
        val colorSuffixSpan = ForegroundColorSpan(colorSuffix)
        builder.length.let {
            builder.append("개")
            builder.setSpan(colorSuffixSpan, it, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        mBinding.textPhotoListCount.text = builder
    }

    /**
     * Only non-null URLs are collected. The default index 0 opens the first photo for the
     * default-image and show-all buttons, and nothing happens while the list value is null.
     */
    private fun showImageDetail(defaultIndex: Int = 0) {
        _photoList.value?.let { list ->
            val listImageUrls: ArrayList<String> = arrayListOf()
            list.forEach {
                it.url?.let { url ->
                    listImageUrls.add(url)
                }
            }
            // The callback receives a new ArrayList, not the local one.
            val temp = ArrayList(listImageUrls)
            showImageDetail?.invoke(temp, defaultIndex)
        }
    }

    private val onClickPhotoDetail: ((ProfilePhotoDetailData) -> Unit) = { photoData ->
        _photoList.value?.indexOf(photoData)?.let {
            showImageDetail(it)
        }
    }

    /**
     * Inner class, so it can use the dialog's members; the click handler is passed in from the
     * dialog.
     */
    inner class PhotoListAdapter(private val onClick: ((photoData: ProfilePhotoDetailData) -> Unit)) :
        CustomRecyclerViewAdapter() {
        private var mPhotoList = ArrayList<ProfilePhotoDetailData>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_profile_in_tok, parent, false)
            return DataBindingViewHolder<ItemProfileInTokBinding>(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Reads the holder's current adapter position.
            val photoData = mPhotoList[holder.adapterPosition]
            ((holder as DataBindingViewHolder<*>).binding as ItemProfileInTokBinding).apply {
                // Clears the recycled view's previous image before the new one loads.
                imagePhoto.setImageDrawable(null)

                // The listener captures this row's photoData, so each rebind replaces it.
                imagePhoto.setOnClickListener {
                    onClick.invoke(photoData)
                }

                photoData.url?.let {
                    ImageUtil.setImageRound(imagePhoto.context, imagePhoto, it, 20)
                }
            }
        }

        override fun getItemCount(): Int {
            return mPhotoList.size
        }

        // Appends only the newly added items; a list emptied to zero clears the adapter
        @Suppress("UNCHECKED_CAST")
        override fun <T : Parcelable> replaceData(list: List<T>) {
            list?.let {
                val prevCount = mPhotoList.size
                val currentCount = it.size
                // For example, going from 2 to 5 items appends items 2 to 4 and notifies an insert
                // of 3 at position 2. A non-empty list that is shorter or the same length leaves
                // mPhotoList unchanged and only redraws.
                if (currentCount > prevCount) {
                    for (i in prevCount until currentCount) {
                        // Unchecked cast; any element that is not a ProfilePhotoDetailData throws
                        // ClassCastException here.
                        mPhotoList.add(it[i] as ProfilePhotoDetailData)
                    }
                    notifyItemRangeInserted(prevCount, currentCount - prevCount)
                } else {
                    if (prevCount > 0 && currentCount == 0) {
                        mPhotoList.clear()
                    }
                    notifyDataSetChanged()
                }
            }

        }
    }

    /**
     * Bound to the views in the layout, with the click routed by view id; ids not listed here are
     * ignored.
     */
    val onSafeClickListener = SafeClick.OnSafeClickListener { view ->
        when (view.id) {
            R.id.btn_default_image,
            R.id.btn_show_all,
            -> {
                showImageDetail()
            }

            R.id.btn_bookmark -> {
                // Asks for the opposite of the state shown; the icon changes when the request
                // succeeds (updateFavoriteStatus).
                requestFavorite?.invoke(!mIsFavorite)
            }
        }
    }
}
