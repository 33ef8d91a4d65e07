/*
 * Shows a member's profile as a dialog during a video call. initData reads a ProfileData and a
 * ConversationEnterData from the arguments and, only when both are present, fills private
 * MutableLiveData fields that the data-bound layout reads through their read-only LiveData views.
 * The member info, rank badge, large profile image, up to three small images and the certified
 * photo list are set in that order, partly by posting values and partly by writing to views
 * directly. One click listener either opens the image viewer through the showImageDetail callback
 * or sends a follow request through VideoTokApi, whose callback marks the member as followed.
 */
package com.quariria.ui.call.video.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quariria.R
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.ProfileData
import com.quariria.data.model.ProfileMemberData
import com.quariria.data.model.ProfilePhotoData
import com.quariria.data.model.ProfilePhotoDetailData
import com.quariria.databinding.DialogProfileInVideoCallBinding
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.StringUtil
import com.quariria.util.asLiveData
import com.quariria.util.image.ImageUtil
import kotlin.random.Random

class ProfileInVideoCallDialog : BaseDialogFragment<DialogProfileInVideoCallBinding>() {
    // 회원 닉네임
    private val _memberNickName = MutableLiveData("")
    val memberNickName = asLiveData(_memberNickName)
    // 회원 나이
    private val _memberAge = MutableLiveData("")
    val memberAge = asLiveData(_memberAge)
    // 회원 성별
    private val _isMale = MutableLiveData(false)
    val isMale = asLiveData(_isMale)
    // 회원 위치
    private val _memberLocation = MutableLiveData("")
    val memberLocation = asLiveData(_memberLocation)
    // 좋아요 개수
    private val _likeCount = MutableLiveData("0")
    val likeCount = asLiveData(_likeCount)
    // 팔로우 개수
    private val _followCount = MutableLiveData("0")
    val followCount = asLiveData(_followCount)
    // 회원의 투표주제
    private val _memberChatContents = MutableLiveData("")
    val memberChatContents = asLiveData(_memberChatContents)
    // 회원 사진 유무
    private val _isMemberPhotoExist = MutableLiveData(false)
    val isMemberPhotoExist = asLiveData(_isMemberPhotoExist)
    // 투표 주제 내용 있는지
    private val _isMemberChatContentsExist = MutableLiveData(false)
    val isMemberChatContentsExist = asLiveData(_isMemberChatContentsExist)
    // 회원 순위 이미지 유무
    private val _isRankImageExist = MutableLiveData(false)
    val isRankImageExist = asLiveData(_isRankImageExist)
    // 팔로우 여부
    private val _isFollowedUser = MutableLiveData(false)
    val isFollowedUser = asLiveData(_isFollowedUser)
    // 신규회원 여부
    private val _isNewMember = MutableLiveData(false)
    var isNewMember = asLiveData(_isNewMember)
    // 사진 리스트
    private val _photoList = MutableLiveData<List<ProfilePhotoDetailData>>(arrayListOf())
    val photoList = asLiveData(_photoList)

    private lateinit var profileData: ProfileData
    private lateinit var conversationData: ConversationEnterData

    /**
     * Filled by setImageViewList. Index 0, 1 and 2 map to the three small image views and line up
     * with the certified photo order.
     */
    private val imageViewList: ArrayList<ImageView> = arrayListOf()

    override fun getLayoutResourceId(): Int {
        return R.layout.dialog_profile_in_video_call
    }

    override fun initView() { }

    override fun initData(arguments: Bundle?) {
        // With a lifecycle owner set, the binding observes the LiveData fields and redraws when
        // posted values arrive. Setting dialog to this lets the layout reach them.
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.clickListener = onClickListener
        mBinding.dialog = this

        arguments?.let {
            // 회원 프로필 데이터 저장
            BundleCompat.getParcelable(it, KEY_PROFILE_DATA, ProfileData::class.java)?.let { data ->
                profileData = data

                // Nothing is displayed unless both parcelables are present. setFollow reads
                // conversationData, which is only assigned here.
                BundleCompat.getParcelable(it, KEY_CONVERSATION_DATA,
                    ConversationEnterData::class.java)?.let { conversationEnterData ->
                    this.conversationData = conversationEnterData

                    // 회원 정보
                    profileData.member?.let { profileMemberData ->
                        setMemberInfo(profileMemberData)
                        // 순위 배지 등록
                        setRankingImage(profileMemberData)
                    }

                    // 회원 대이미지 및 사진들
                    profileData.photo?.let { profilePhotoData ->
                        setImageViewList()
                        // setImageViewList has to run first because setMemberPhoto indexes
                        // imageViewList directly.
                        setMemberPhoto(profilePhotoData, profileData.member?.memSex)
                        profilePhotoData.photoList?.let { photoList ->
                            setPhotoList(photoList)
                        }
                    }
                }
            }
        }
    }

    /**
     * 대이미지/일반이미지 모두 설정
     */
    private fun setMemberPhoto(profilePhotoData: ProfilePhotoData, memSex: String?) {
        // 일반 이미지 유무
        val isPhotoListExist = profilePhotoData.photoList?.isNotEmpty()
        // setUrl runs on every photo before any url is read, both below and later when the viewer
        // list is built from the same objects.
        profilePhotoData.photoList?.forEach {
            it.setUrl()
        }

        // 대표이미지 유무
        profilePhotoData.photoList?.firstOrNull { it.rprsnYn == "y" }?.also {
            // 대표이미지 존재시
            it.url?.let { url ->
                ImageUtil.setImageRound(
                    mBinding.imageUserProfileImage.context,
                    mBinding.imageUserProfileImage,
                    url, 47
                )
            }
        } ?: run {
            // 대표이미지 미존재시 -> 기본랜덤이미지 결정
            val randomNumber = Random.nextInt(1, 3)
            // Random.nextInt(1, 3) excludes its upper bound, so randomNumber is 1 or 2. For
            // example, memSex "f" with 2 gives "@drawable/default_img_w_2". A null memSex sets no
            // default image, and any value other than "f" uses the male set.
            memSex?.let {
                val defaultDrawableVar = when {
                    memSex == "m" -> { "@drawable/default_img_m_$randomNumber" }
                    memSex == "f" -> { "@drawable/default_img_w_$randomNumber" }
                    else -> { "@drawable/default_img_m_$randomNumber" }
                }
                // The drawable name is resolved to a resource id at runtime, so the default_img
                // names must exist as drawables in this package.
                val id =
                    resources.getIdentifier(
                        defaultDrawableVar,
                        "drawable",
                        requireContext().packageName
                    )
                val defaultDrawable =
                    ContextCompat.getDrawable(mBinding.imageUserProfileImage.context, id)
                defaultDrawable?.let { drawable ->
                    ImageUtil.setImageRound(
                        mBinding.imageUserProfileImage.context,
                        mBinding.imageUserProfileImage,
                        drawable, 47
                    )
                }
            }
        }

        // 일반이미지가 있을경우에만 설정 (최대 3개)
        if (isPhotoListExist == true) {
            // Only certified photos fill the small views, while the large image above is picked
            // from the unfiltered list. For example, five photos with two certified fill image1
            // and image2 and leave image3 untouched.
            profilePhotoData.photoList?.filter { it.certYn == "y" }?.let { photoList ->
                val maxCount = photoList.size.coerceAtMost(3)
                // Only three small image views exist, so at most the first three photos with certYn
                // "y" are drawn, in the same order as the viewer list.
                for (index in 0 until maxCount) {
                    photoList[index].url?.let {
                        ImageUtil.setImageRound(
                            imageViewList[index].context,
                            imageViewList[index],
                            it, 16
                        )
                    }
                }
            }
        }
        // isPhotoListExist is true only for a non-empty list, uncertified photos included. When
        // photoList is null, null is posted.
        _isMemberPhotoExist.postValue(isPhotoListExist)
    }

    /**
     * 회원정보 (대화명, 지역, 나이, 좋아요, 팔로우, 대화주제, 성별, 신규회원, 투표주제 유무, 팔로우 유무)
     */
    private fun setMemberInfo(profileMemberData: ProfileMemberData) {
        // The exact lowercase values "m" and "y" are matched. Anything else, null included, gives
        // false.
        val isMale: Boolean = profileMemberData.memSex == "m"
        val isFollowedUser: Boolean =
            profileMemberData.favorYn == "y"
        val isNewMember: Boolean =
            profileMemberData.isNewMember == "y"
        // This is null when chatConts is null, and that null is then posted to
        // _isMemberChatContentsExist.
        val isMemberVoted: Boolean? =
            profileMemberData.chatConts?.isNotBlank()

        // postValue hands the value to the main thread, so these LiveData fields change after this
        // method returns. The views written at the end change immediately.
        _isNewMember.postValue(isNewMember)
        _memberNickName.postValue(profileMemberData.chatName)
        _memberLocation.postValue(profileMemberData.distanceInfo)
        _memberAge.postValue("${profileMemberData.memAge}")
        setLikeCount(profileMemberData.likeCnt)
        _followCount.postValue(profileMemberData.favorCnt)
        // Contents are posted only when non-blank. Otherwise the initial empty string stays.
        if (isMemberVoted == true) {
            _memberChatContents.postValue(profileMemberData.chatConts)
        }
        _isMale.postValue(isMale)
        _isMemberChatContentsExist.postValue(isMemberVoted)
        _isFollowedUser.postValue(isFollowedUser)

        mBinding.imageNewMember.visibility = if (isNewMember) View.VISIBLE else View.GONE
        mBinding.textUserSexAge.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (isMale) R.drawable.bage_male else R.drawable.bage_female, 0, 0, 0
        )
    }

    /**
     * 순위 이미지 설정 (1~10위만 표시)
     */
    private fun setRankingImage(profileMemberData: ProfileMemberData) {
        val rankNo = profileMemberData.rankNo

        // The name is built even when rankNo is null, but the resulting id is only used inside the
        // 1..10 branch.
        val defaultDrawableVar = "@drawable/frame_ranking_$rankNo"
        val rankResId =
            resources.getIdentifier(defaultDrawableVar, "drawable", requireContext().packageName)

        // A null rankNo posts nothing, so the badge flag keeps its false default. For example,
        // rankNo 3 sets frame_ranking_3 as the background, while 11 posts false.
        rankNo?.let {
            if (it in 1..10) {
                mBinding.frameRankBadge.setBackgroundResource(rankResId)
                _isRankImageExist.postValue(true)
            } else {
                _isRankImageExist.postValue(false)
            }
        }
    }

    /**
     * 좋아요 횟수 설정
     */
    private fun setLikeCount(likeCount: String) {
        // A "0" count returns early and keeps the initial "0".
        if (likeCount == "0") {
            return
        }

        // For "1500", formatComma receives 1500. For "250000", which is outside 1..99999, it
        // receives 250000 / 1000 = 250 by integer division. Negative counts also take the else
        // branch.
        val count: String = if (likeCount.toInt() in 1..99999) {
            StringUtil.formatComma(likeCount.toInt())
        } else {
            StringUtil.formatComma(likeCount.toInt() / 1000)
        }

        _likeCount.postValue(count)
    }

    /**
     * 일반이미지 뷰 리스트 설정
     */
    private fun setImageViewList(): ArrayList<ImageView> {
        // Each call appends, so calling this again would push the list past three entries.
        imageViewList.add(mBinding.imageUserImage1)
        imageViewList.add(mBinding.imageUserImage2)
        imageViewList.add(mBinding.imageUserImage3)

        return imageViewList
    }

    /**
     * 이미지리스트 설정, 총 개수에 따른 이미지카운트 설정
     */
    private fun setPhotoList(list: ArrayList<ProfilePhotoDetailData>) {
        // Uses the same certYn filter as the small views, so viewer index i matches small view i.
        // The count text shows only when there are 3 or more certified photos.
        val newList = list.filter {
            it.certYn == "y"
        }.toMutableList()
        _photoList.postValue(newList)

        mBinding.textImageCount.visibility =
            if (newList.size >= 3) View.VISIBLE else View.GONE
    }

    /**
     * 사진 이벤트 콜백
     */
    var showImageDetail: ((imageList: ArrayList<String>, startPosition: Int) -> Unit)? = null

    /**
     * 프로필 사진(대이미지, 소이미지) [url] 리스트 보내기
     */
    private fun showImageDetail(defaultIndex: Int = 0) {
        // Photos without a url are dropped by mapNotNull before the list goes to the callback.
        // defaultIndex is passed as the viewer's start position.
        _photoList.value?.let { photoDetailList ->
            val list = photoDetailList.mapNotNull { it.url }
            showImageDetail?.invoke(ArrayList(list), defaultIndex)
        }
    }

    /**
     * 팔로우 등록
     */
    private fun setFollow() {
        // 이미 팔로우한 회원이면 요청하지 않음
        if (_isFollowedUser.value == true) return
        val memberMembershipNumber: Int = conversationData.memberMembershipNumber
        val memberSex: String = conversationData.stringMemberSex
        val partnerMembershipNumber: Int = conversationData.partnerMembershipNumber
        val partnerSex: String = conversationData.partnerSex

        // The success callback posts true, so once it has been applied, the guard above makes
        // later taps return without a request.
        VideoTokApi.requestSetFollow(
            "ins",
            memberMembershipNumber,
            memberSex,
            partnerMembershipNumber,
            partnerSex
        ) {
            _isFollowedUser.postValue(true)
        }
    }

    private val onClickListener = View.OnClickListener {
        when (it.id) {
            // The large profile image and the first small image both open the viewer at index 0.
            R.id.container_user_profile_image, R.id.container_user_image1 -> showImageDetail()
            R.id.container_user_image2 -> {
                // The viewer opens at index 1 only when at least two certified photos were posted.
                if (_photoList.value!!.size <= 1) return@OnClickListener
                showImageDetail(1)
            }
            R.id.container_user_image3 -> {
                // Likewise, the viewer opens at index 2 only when there are three or more
                // certified photos.
                if (_photoList.value!!.size <= 2) return@OnClickListener
                showImageDetail(2)
            }
            R.id.btn_follow -> setFollow()
        }
    }

    companion object {
        val TAG: String = ProfileInVideoCallDialog::class.java.simpleName
        /**
         * These are the argument keys initData reads. Callers must store the ProfileData and
         * ConversationEnterData parcelables under them.
         */
        const val KEY_PROFILE_DATA = "profileData"
        const val KEY_CONVERSATION_DATA = "conversationData"
    }
}
