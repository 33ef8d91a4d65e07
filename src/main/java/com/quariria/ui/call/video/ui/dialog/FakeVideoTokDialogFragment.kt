/*
 * Shows a full-height dialog that runs the local camera preview behind the partner's blurred
 * profile photo, nickname and age/location line, then immediately asks the server for jewel sale
 * info and opens a purchase dialog. initData reads the ConversationEnterData argument, fills the
 * profile views and takes the host activity as the navigator. initView starts the preview and the
 * purchase request, and showJewelPurchaseDialog relies on the navigator set in initData. Closing
 * the purchase dialog closes this one, and onDismiss stops the preview and destroys the engine.
 */
package com.quariria.ui.call.video.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import com.quariria.R
import com.quariria.data.model.ConversationEnterData
import com.quariria.data.model.RequestPurchaseType
import com.quariria.databinding.DialogFakeVideoTokBinding
import com.quariria.ui.base.BaseNavigator
import com.quariria.ui.call.video.api.VideoTokApi
import com.quariria.ui.dialog.BaseDialogFragment
import com.quariria.util.image.ImageUtil
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration
import io.agora.rtc2.video.VideoEncoderConfiguration.FRAME_RATE
import io.agora.rtc2.video.VideoEncoderConfiguration.ORIENTATION_MODE
import io.agora.rtc2.video.VideoEncoderConfiguration.VD_640x360
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pyxis.uzuki.live.richutilskt.utils.put

class FakeVideoTokDialogFragment : BaseDialogFragment<DialogFakeVideoTokBinding>() {

    private lateinit var navigator: BaseNavigator
    /**
     * Stays null when the arguments are missing or hold no parcel under CONVERSATION_DATA. In that
     * case the profile, blur and purchase steps all do nothing.
     */
    private var conversationData: ConversationEnterData? = null

    companion object {
        val TAG = "FakeVideoTokDialogFragment"

        /**
         * Bundle key under which callers must put the ConversationEnterData parcel.
         */
        val CONVERSATION_DATA = "data"
    }

    override fun getLayoutResourceId() = R.layout.dialog_fake_video_tok

    private var rtcEngine: RtcEngine? = null
        set(value) {
            field = value
        }
    private var appId: String = "YOUR_AGORA_APP_ID"

    init {
        // Runs at construction, before any view exists, so the window is sized to the full screen
        // height.
        setWindowHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initData(args: Bundle?) {
        mBinding.lifecycleOwner = viewLifecycleOwner

        args?.let {
            // The typed getParcelable overload exists only from API 33, so older releases use the
            // untyped call.
            conversationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CONVERSATION_DATA, ConversationEnterData::class.java)
            } else {
                it.getParcelable(CONVERSATION_DATA)
            }
        }

        setUserInfo()

        // This is an unchecked cast, so a host activity that is not a BaseNavigator throws
        // ClassCastException here.
        navigator = activity as BaseNavigator
    }

    override fun initView() {
        addPreviewView()
        showJewelPurchaseDialog()
    }

    // Shows the local camera preview only; no channel is joined.
    private fun addPreviewView() {
        val surfaceView = RtcEngine.CreateTextureView(context)

        // The handler overrides nothing, so engine events are ignored.
        rtcEngine = RtcEngine.create(context, appId, object : IRtcEngineEventHandler() {})
        rtcEngine?.enableVideo()
        rtcEngine?.setVideoEncoderConfiguration(videoEncoderConfiguration)
        // Hidden render mode scales the preview to fill the view and crops the edges rather than
        // letterboxing.
        rtcEngine?.setupLocalVideo(VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 1))

        rtcEngine?.startPreview()

        mBinding.preVideoViewContainer.addView(surfaceView)
    }

    /**
     * Each read builds a new configuration: mirrored, 640x360 at 24 fps, with adaptive
     * orientation.
     */
    private val videoEncoderConfiguration: VideoEncoderConfiguration
        get() {
            val videoEncoderConfiguration = VideoEncoderConfiguration()
            videoEncoderConfiguration.mirrorMode =
                VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            videoEncoderConfiguration.dimensions = VD_640x360
            videoEncoderConfiguration.frameRate = FRAME_RATE.FRAME_RATE_FPS_24.value
            videoEncoderConfiguration.bitrate = 0
            videoEncoderConfiguration.orientationMode = ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
            return videoEncoderConfiguration
        }

    private fun setUserInfo() {
        setBlurryImage()
        setUserProfile()
    }

    private fun setUserProfile() {
        mBinding.apply {
            conversationData?.let {
                val profileUrl = it.partnerProfileImageUrl ?: ""
                ImageUtil.setCircleCropImage(imageProfile.context, imageProfile, profileUrl)

                // A positive distance, for example 3, is formatted into the distance string
                // resource. Zero or a negative value falls back to partnerLocation, or to an empty
                // string when that is null.
                val location: String = if (it.distance > 0) {
                    String.format(
                        requireContext().resources.getString(R.string.notification_receive_video_tok_distance),
                        it.distance
                    )
                } else {
                    it.partnerLocation ?: ""
                }

                // When location is empty, the text still ends with the separating space.
                val userInfo = "${it.partnerAge}세 $location"

                textProfileNickname.text = it.partnerNickname
                textProfileInfo.text = userInfo
            }
        }
    }

    private fun setBlurryImage() {
        // The work starts on the main thread, and the download itself runs on Dispatchers.IO
        // inside getBitmapFromUrlOnBackground.
        CoroutineScope(Dispatchers.Main).launch {
            setBlurryImageToImageView()
        }
    }

    private suspend fun setBlurryImageToImageView() {
        mBinding.run {
            val imgUrl = conversationData?.partnerProfileImageUrl ?: ""
            ImageUtil.getBitmapFromUrlOnBackground(requireContext(), imgUrl, Dispatchers.IO)
                .let { bitmap ->
                    withContext(Dispatchers.Main) {
                        // A null bitmap leaves blurImg unchanged; this covers a failed load or an
                        // empty URL.
                        if (bitmap != null) {
                            ImageUtil.setBlurryImage(
                                context = blurImg.context,
                                view = null,
                                containerView = blurImg,
                                bitmap = bitmap,
                                radius = 10,
                                sampling = 4
                            )
                        }
                    }
                }
        }
    }

    private fun showJewelPurchaseDialog() {
        // The same type is sent in the request and also passed to the purchase dialog as
        // CALL_TYPE.
        val requestPurchaseType = RequestPurchaseType.LACK_BEFORE_CALL
        conversationData?.let {
            VideoTokApi.requestJewelSaleInfo(
                it.memberMembershipNumber,
                it.memberId ?: "",
                it.stringMemberSex,
                requestPurchaseType.type
            ) { info ->
                val bundle = Bundle()
                bundle.put(JewelPurchaseDialog.JEWEL_INFO, info)
                bundle.put(JewelPurchaseDialog.MEM_NO, it.memberMembershipNumber)
                bundle.putSerializable(JewelPurchaseDialog.CALL_TYPE, requestPurchaseType)
                navigator.showDialogFragment(
                    JewelPurchaseDialog.TAG,
                    JewelPurchaseDialog::class.java,
                    bundle
                )?.apply {
                    // Dismissing the purchase dialog dismisses this dialog too, which runs the
                    // engine cleanup in onDismiss. If showDialogFragment returns null, no callback
                    // is attached.
                    setDismissCallback {
                        this@FakeVideoTokDialogFragment.dismiss()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached in onResume because it sits on the Dialog object, which has
        // been created by this point.
        disableBackPress()
    }

    // Consumes the back key so the dialog can't be closed with it.
    private fun disableBackPress() {
        dialog?.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP }
    }

    override fun onDismiss(dialog: DialogInterface) {
        rtcEngine?.stopPreview()
        // destroy is a static call on RtcEngine, and the field is cleared afterwards so nothing
        // later uses the destroyed instance.
        RtcEngine.destroy()
        rtcEngine = null

        super.onDismiss(dialog)
    }
}
