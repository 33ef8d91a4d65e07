/*
 * Plays call-related sounds and vibrations through one MediaPlayer and one Vibrator held in this
 * object. Each public entry point calls stopRingtone first, so earlier playback is cleared before
 * new playback starts. playBeep chooses by the device ringer mode. playRingtone chooses by
 * ringtone type, the AppConfig flag, the device ringer mode and the app's own sound setting, then
 * routes to playSound or playVibrate.
 */
package com.quariria.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import com.quariria.BuildConfig
import com.quariria.R
import java.io.IOException

object RingtoneUtil {
    @JvmStatic
    var mediaPlayer: MediaPlayer? = null
    @JvmStatic
    var vibrator: Vibrator? = null
    var audioManager: AudioManager? = null

    /**
     * Each constant pairs a raw sound resource with a vibrate flag.
     */
    enum class RingtoneType {
        REQUEST_CONVERSATION {
            override fun getVibrate() = false
            override fun getSoundResId() = R.raw.call_request_sound
        },
        RECEIVE_CONVERSATION {
            override fun getVibrate() = true
            override fun getSoundResId() = R.raw.call_receive_sound
        };

        abstract fun getVibrate(): Boolean
        abstract fun getSoundResId(): Int
    }

    /**
     * These codes are compared with playRingtone's appSoundSetting string; a string matching none
     * of them plays nothing.
     */
    enum class AppSoundSetting(val setting: String) {
        SILENT("n"),
        SOUND("s"),
        VIBRATE("v")
    }

    /**
     * Plays the short sound once in normal mode and vibrates once in vibrate mode; silent mode, or
     * any other ringer mode, only clears earlier playback.
     */
    fun playBeep(context: Context) {
        stopRingtone()
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        when (audioManager?.ringerMode) {
            AudioManager.RINGER_MODE_NORMAL -> {
                playSound(context, AudioAttributes.USAGE_NOTIFICATION, AudioAttributes.CONTENT_TYPE_SONIFICATION, R.raw.snd, loop = false)
            }
            AudioManager.RINGER_MODE_VIBRATE -> {
                playVibrate(context, loop = false)
            }
            AudioManager.RINGER_MODE_SILENT -> {
                // Just stopRingtone
            }
        }
    }

    /**
     * With the default SILENT setting, an incoming ring on the non-flag path plays nothing unless
     * the caller passes another setting.
     */
    fun playRingtone(context: Context, ringtoneType: RingtoneType, appSoundSetting: String = AppSoundSetting.SILENT.setting) {
        stopRingtone()
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // On this path appSoundSetting is ignored and only the device ringer mode decides.
        if (AppConfig.isTongTongAndPartnerApp) {
            when (ringtoneType) {
                RingtoneType.REQUEST_CONVERSATION -> {
                    audioManager?.apply {
                        mode = AudioManager.MODE_NORMAL
                        isSpeakerphoneOn = false
                        // The outgoing request tone plays as a voice-call stream with the
                        // speakerphone off, unlike the incoming ring, which turns the speakerphone
                        // on.
                        playSound(context, AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioAttributes.CONTENT_TYPE_SPEECH, ringtoneType.getSoundResId())
                    }
                }
                else -> {
                    // Only RECEIVE_CONVERSATION reaches here; in silent ringer mode neither branch
                    // matches, so nothing plays.
                    if (ringtoneType == RingtoneType.RECEIVE_CONVERSATION && audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                        audioManager?.apply {
                            mode = AudioManager.MODE_NORMAL
                            isSpeakerphoneOn = true
                            if (BuildConfig.ISFUEGO) {
                                playVibrate(context)
                            } else {
                                playSound(context, AudioAttributes.USAGE_NOTIFICATION_RINGTONE, AudioAttributes.CONTENT_TYPE_MUSIC, ringtoneType.getSoundResId())
                            }
                        }
                        // The system vibrate_when_ringing value, read as 0 when missing, adds
                        // vibration on top of the sound only when it is 1.
                        if (1 == Settings.System.getInt(context.contentResolver, "vibrate_when_ringing", 0 /*default value*/)) {
                            playVibrate(context)
                        }
                    } else if (ringtoneType == RingtoneType.RECEIVE_CONVERSATION && audioManager?.ringerMode == AudioManager.RINGER_MODE_VIBRATE){
                        playVibrate(context)

                    }
                }
            }
        } else {
            when (ringtoneType) {
                RingtoneType.REQUEST_CONVERSATION -> {
                    audioManager?.apply {
                        mode = AudioManager.MODE_NORMAL
                        isSpeakerphoneOn = false
                        playSound(context, AudioAttributes.USAGE_VOICE_COMMUNICATION, AudioAttributes.CONTENT_TYPE_SPEECH, ringtoneType.getSoundResId())
                    }
                }
                RingtoneType.RECEIVE_CONVERSATION -> {
                    // Examples: "s" with the ringer in vibrate mode only vibrates; "s" otherwise
                    // rings on the speaker; "v" vibrates whatever the ringer mode; "n" plays
                    // nothing.
                    when (appSoundSetting) {
                        AppSoundSetting.SILENT.setting -> {
                        }
                        AppSoundSetting.SOUND.setting -> {
                            audioManager?.apply {
                                if (audioManager?.ringerMode == AudioManager.RINGER_MODE_VIBRATE) {
                                    playVibrate(context)
                                } else {
                                    mode = AudioManager.MODE_NORMAL
                                    isSpeakerphoneOn = true
                                    if (BuildConfig.ISFUEGO) {
                                        playVibrate(context)
                                    } else {
                                        playSound(context, AudioAttributes.USAGE_NOTIFICATION_RINGTONE, AudioAttributes.CONTENT_TYPE_MUSIC, ringtoneType.getSoundResId())
                                    }
                                }
                            }
                        }
                        AppSoundSetting.VIBRATE.setting -> {
                            playVibrate(context)
                        }
                    }
                }
            }
        }
    }

    /**
     * Loops by default. The raw resource is read through its descriptor, offset and length. Errors
     * are printed, not thrown, so callers get no failure signal.
     */
    private fun playSound(context: Context, usage: Int, contentType: Int, soundResource: Int, loop: Boolean = true) {
        try {
            val fd = context.resources.openRawResourceFd(soundResource)
            // The new player replaces the field that stopRingtone later releases.
            mediaPlayer = MediaPlayer().apply {
                setAudioAttributes(AudioAttributes.Builder().setUsage(usage).setContentType(contentType).build())
                isLooping = loop
                try {
                    setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                    prepare()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Repeat index 0 loops the whole pattern until cancel; -1 plays it once, that is 1 s of
     * waiting, then 1 s of vibration.
     */
    private fun playVibrate(context: Context, loop: Boolean = true) {
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator?.let {
            val pattern = longArrayOf(1000L, 1000L) // 震動模式：等待1秒，震動1秒
            // VibrationEffect needs API 26; older devices use the pattern overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.vibrate(VibrationEffect.createWaveform(pattern, if (loop) 0 else -1))
            } else {
                it.vibrate(pattern, if (loop) 0 else -1)
            }
        }
    }

    /**
     * Does nothing when nothing is playing.
     */
    fun stopRingtone() {
        mediaPlayer?.apply {
            stop()
            reset()
            release()
        }
        // Clearing the fields keeps later calls from touching a released player or a cancelled
        // vibrator.
        mediaPlayer = null
        vibrator?.cancel()
        vibrator = null
    }
}
