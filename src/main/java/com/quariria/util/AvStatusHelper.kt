/*
 * Reads and writes mute flags packed as bits in an Int audio/video status, using masks from
 * AvStatus. The readers test bits, and setMute returns a new status instead of changing one.
 */
package com.quariria.util

object AvStatusHelper {

    fun isAudioMuted(
        _avStatus: Int
    ): Boolean {
        // True if either the self or the owner audio bit is set.
        return if ((_avStatus and AvStatus.AVSTATE_SELF_AUDIO.status) or (_avStatus and AvStatus.AVSTATE_OWNER_AUDIO.status) > 0) {
            true
        } else {
            false
        }
    }

    fun isSelfAudioMute(
        _avStatus: Int
    ): Boolean {
        return _avStatus and AvStatus.AVSTATE_SELF_AUDIO.status > 0
    }

    fun isOwnerAudioMute(
        _avStatus: Int
    ): Boolean {
        return _avStatus and AvStatus.AVSTATE_OWNER_AUDIO.status > 0
    }

    fun isVideoMuted(
        _avStatus: Int
    ): Boolean {
        return if ((_avStatus and AvStatus.AVSTATE_SELF_VIDEO.status) or (_avStatus and AvStatus.AVSTATE_OWNER_VIDEO.status) > 0) {
            true
        } else {
            false
        }
    }

    fun isSelfVideoMute(
        _avStatus: Int
    ): Boolean {
        return if (_avStatus and AvStatus.AVSTATE_SELF_VIDEO.status > 0) {
            true
        } else {
            false
        }
    }

    fun isOwnerVideoMute(
        _avStatus: Int
    ): Boolean {
        return _avStatus and AvStatus.AVSTATE_OWNER_VIDEO.status > 0
    }

    fun setMute(
        _avStatus: Int, muteState: Int,
        _isMute: Boolean
    ): Int {
        // Sets the muteState bits when muting and otherwise clears only those bits. For example,
        // status 0b0101 with mask 0b0100 and false gives 0b0001.
        return if (_isMute) _avStatus or muteState else _avStatus and muteState.inv()
    }
}
