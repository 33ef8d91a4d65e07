package com.quariria.ui.multivideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quariria.ui.base.BaseViewModel
import com.quariria.util.asLiveData
import com.quariria.util.resource.ResourceHelper

class MultiMediaViewModel : BaseViewModel() {

    private val TAG = "MultiMediaViewModel"

    // multi media screen mode, true: full screen, false : default screen
    private val _isRemoteViewFullScreenMode = MutableLiveData<Boolean>(false)
    fun isRemoteViewFullScreenMode(): LiveData<Boolean> = _isRemoteViewFullScreenMode

    /**
     * LiveData.value must be set on the main thread, and the same rule applies to every setter in
     * this class.
     */
    fun setRemoteViewMode(isFullScreen: Boolean) {
        _isRemoteViewFullScreenMode.value = isFullScreen
    }

    // MuteState ImageView Visibility
    private var _isVisibleMuteStateImage = MutableLiveData<Boolean>(false)
    val isVisibleMuteStateImage: LiveData<Boolean> = _isVisibleMuteStateImage.asLiveData()

    // managerStatus
    private var _isMuteStateImageByManager = MutableLiveData<Boolean>(false)
    val isMuteStateImageByManager: LiveData<Boolean> =
        _isMuteStateImageByManager.asLiveData()

    /**
     * Mute State ImageView Visibility control
     * @param isMuted self state mute
     * @param isMutedByManager manager mute state
     */
    fun setSelfMuteStateImage(isMuted: Boolean, isMutedByManager: Boolean = false) {
        // The manager flag is set first, so an observer reacting to the visibility change already
        // reads the current manager state. Leaving out the second argument clears the manager
        // mute.
        _isMuteStateImageByManager.value = isMutedByManager
        _isVisibleMuteStateImage.value = isMuted
    }

    // user status voice activate
    private var _isUserVoiceActive = MutableLiveData<Boolean>(false)
    val isUserVoiceActive: LiveData<Boolean> = _isUserVoiceActive.asLiveData()

    /**
     * User voice state control
     *
     * @param isSound true -> active, false -> inactive
     */
    fun setUserVoiceState(isSound: Boolean) {
        _isUserVoiceActive.value = isSound
    }

    // user frame visibility
    private var _isShowUserFrame = MutableLiveData<Boolean>(false)
    val isShowUserFrame: LiveData<Boolean> = _isShowUserFrame.asLiveData()

    /**
     * User frame visibility control
     * @param isShow whether the user frame is shown
     */
    fun setUserFrameVisibility(isShow: Boolean) {
        _isShowUserFrame.value = isShow
    }

    private var _userFrameImage = MutableLiveData<String>("")
    val userFrameImage: LiveData<String> = _userFrameImage.asLiveData()

    /**
     * Video user frame setup
     * @param itemCode item code, get image of resource by item code (empty when not found)
     */
    fun setUserFrameImage(itemCode: String) {
        // A missing resource yields an empty string instead of null, so observers of
        // userFrameImage always receive a non-null path.
        val imgUrl = ResourceHelper.getResourcePathOrNull(itemCode, ResourceHelper.ResourceType.USER_PROFILE_FRAME_IMAGE) ?: ""
        _userFrameImage.value = imgUrl
    }

}
