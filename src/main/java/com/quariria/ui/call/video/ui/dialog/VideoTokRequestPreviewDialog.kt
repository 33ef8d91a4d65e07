/*
 * Shows a full-screen, transparent dialog that previews the local camera through an Agora
 * RtcEngine while a countdown runs, after which the call request is cancelled automatically.
 * onCreate binds the view, restores the mic and speaker button states from preferences, wires the
 * buttons and starts the camera preview, and addOnStart starts the timer. Button taps only flip
 * in-memory flags and selection states. dismiss writes those flags back to preferences, releases
 * the engine and cancels the timer. Ending the request, by the end button or by the timer running
 * out, is left to the navigator.
 */
package com.quariria.ui.call.video.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import com.quariria.R
import com.quariria.call.connect.video.VideoTokRequestNavigator
import com.quariria.data.model.ConversationEnterData
import com.quariria.databinding.DialogVideoTokRequestPreviewBinding
import com.quariria.ui.call.BaseCallRequestDialog
import com.quariria.util.PreferenceManager
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.video.VideoCanvas
import io.agora.rtc2.video.VideoEncoderConfiguration

/**
 * 영상톡 신청 다이얼로그 클래스.
 *
 * [context]          컨텍스트
 * [mNavigatorTok]    영상톡 네비게이션 컨트렉트
 * [conversationEnterData]  대화 입장 데이터
 */
class VideoTokRequestPreviewDialog(
    context: Context,
    override var mNavigatorTok: VideoTokRequestNavigator?,
    val conversationEnterData: ConversationEnterData
) : BaseCallRequestDialog<DialogVideoTokRequestPreviewBinding, VideoTokRequestNavigator>(context) {

    /**
     * The stored flag is the inverse of this value, so a missing key (read as true) starts the mic
     * off; putMicAndSpeakerPreference inverts it again, so the value survives a save and reload.
     */
    var isMicOn = !getPreference("isOnMic")

    /**
     * Uses the same inverted storage as isMicOn, under the "isOnSpeaker" key.
     */
    var isSpeakerOn = !getPreference("isOnSpeaker")

    /**
     * Created in addPreviewView and released in dismiss; null means no engine is currently held.
     */
    private var rtcEngine: RtcEngine? = null

    /**
     * Kept so dismiss can cancel it; otherwise onFinish could still call doAutoCancel after the
     * dialog has closed.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * agora의 app id.
     */
    private var appId = "YOUR_AGORA_APP_ID"

    /**
     * 회원 닉네임
     */
    val partnerNickName = conversationEnterData.partnerNickname

    /**
     * 기본 이미지
     */
    val defaultImage = R.drawable.default_img_w_1

    override fun getLayoutResourceId(): Int = R.layout.dialog_video_tok_request_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent background and match-parent size make the dialog cover the whole screen,
        // and clearing the dim flag leaves the content behind it undarkened.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // Lets the layout's data binding read this dialog's public fields.
        mBinding.dialog = this
        // The buttons get their restored selection states before any click listener can toggle
        // them.
        initView()
        addOnClickListener()
        addPreviewView()
    }

    /**
     * Starts the countdown; dismiss cancels it.
     */
    override fun addOnStart() {
        startTimer()
    }

    /**
     * 다이얼로그를 종료한다.
     */
    override fun dismiss() {
        // RtcEngine.destroy releases the engine statically; clearing the field keeps a second
        // dismiss from destroying it again.
        rtcEngine?.let {
            RtcEngine.destroy()
            rtcEngine = null
        }
        countDownTimer?.cancel()
        // The toggled states are saved here, once when the dialog closes, rather than on each tap.
        putMicAndSpeakerPreference()
        super.dismiss()
    }

    /**
     * 다이얼로그 버튼 클릭시 일어나는 이벤트를 추가한다.
     *
     */
    private fun addOnClickListener() {
        mBinding.apply {
            // 마이크 On/Off 클릭
            btnMic.setOnClickListener {
                setBtnImage("isOnMic")
            }

            // 스피커 On/Off 클릭
            btnSpeaker.setOnClickListener {
                setBtnImage("isOnSpeaker")
            }

            // 종료 버튼 클릭
            btnEnd.setOnClickListener {
                // Cancelling is left to the navigator; the dialog does not dismiss itself here.
                mNavigatorTok?.doCancel()
            }
        }
    }

    /**
     * Preview video view를 추가한다.
     *
     */
    private fun addPreviewView() {
        // The texture view is added to the container only after the engine has attached it as the
        // local canvas and started the preview.
        val preView = RtcEngine.CreateTextureView(context)
        // The event handler overrides nothing, so engine callbacks are ignored.
        rtcEngine = RtcEngine.create(context, appId, object : IRtcEngineEventHandler() {})

        rtcEngine?.apply {
            enableVideo()
            setVideoEncoderConfiguration(getVideoEncoderConfiguration())
            // RENDER_MODE_HIDDEN fills the view, cropping the frame when the aspect ratios differ.
            setupLocalVideo(VideoCanvas(preView, VideoCanvas.RENDER_MODE_HIDDEN, 1))
            startPreview()

        }
        mBinding.preVideoViewContainer.addView(preView)
    }

    /**
     * [key]값으로 preference의 boolean값을 가져온다.
     */
    private fun getPreference(key: String) =
        PreferenceManager.getInstance(context.applicationContext).getBoolean(key, true)

    /**
     *  preference에 마이크와 스피커를 저장한다.
     */
    private fun putMicAndSpeakerPreference() {
        PreferenceManager.getInstance(context.applicationContext).apply {
            put("isOnMic", !isMicOn)
            put("isOnSpeaker", !isSpeakerOn)
        }
    }

    /**
     *  [key]에 해당하는 마이크 또는 스피커 상태를 토글하고 버튼 선택 상태를 변경한다.
     */
    private fun setBtnImage(key: String) {
        mBinding.apply {
            // Only the flag and the button's selected state change; nothing is applied to the
            // engine or saved until dismiss, and any other key does nothing.
            when (key) {
                "isOnMic" -> {
                    isMicOn = !isMicOn
                    btnMic.isSelected = isMicOn
                }
                "isOnSpeaker" -> {
                    isSpeakerOn = !isSpeakerOn
                    btnSpeaker.isSelected = isSpeakerOn
                }
            }
        }

    }

    /**
     *  마이크와 스피커 버튼의 선택 상태를 초기화한다.
     */
    private fun initView() {
        mBinding.apply {
            btnMic.isSelected = isMicOn
            btnSpeaker.isSelected = isSpeakerOn
        }
    }

    /**
     *  Preview 카메라 환경 설정을 한다.
     */
    private fun getVideoEncoderConfiguration(): VideoEncoderConfiguration {
        return VideoEncoderConfiguration().apply {
            // The preview is mirrored, encoded at 640x360 and 24 fps, and its orientation adapts
            // to the device.
            mirrorMode = VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_ENABLED
            dimensions = VideoEncoderConfiguration.VD_640x360
            frameRate = VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24.value
            bitrate = 0
            orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE
        }

    }

    /**
     *  타이머를 동작시킨다.
     */
    private fun startTimer() {
        // The format string receives the two-digit seconds text.
        val timerFormat = context.resources.getString(R.string.dialog_video_fuego_request_timer)
        // The duration is connectionTime seconds, or 15 when it is null, with one tick per second;
        // for example, 15 gives 15000 ms.
        countDownTimer = object : CountDownTimer(
            ((conversationEnterData.connectionTime ?: 15) * 1000).toLong(), 1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                runOnMainThread {
                    (millisUntilFinished / 1000).apply {
                        // Pads single digits: 9400 ms left gives 9 and "09", while 12000 ms gives
                        // "12".
                        val timerString = (if (this >= 10) toString() else "0$this")
                        mBinding.tvEndTimer.text = String.format(timerFormat, timerString)
                    }
                }
            }

            override fun onFinish() {
                // When time runs out, cancellation goes to the navigator through its auto-cancel
                // path.
                mNavigatorTok?.doAutoCancel()
            }
        }.start()
    }
}
