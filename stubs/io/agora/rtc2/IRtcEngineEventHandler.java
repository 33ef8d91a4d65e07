// Stand-in for the Agora RTC SDK's io.agora.rtc2.IRtcEngineEventHandler (native SDK): the
// callbacks that the app's engines override. RtcEngine (the stand-in) calls them.
package io.agora.rtc2;

public abstract class IRtcEngineEventHandler {

    public static class ClientRole {
        public static final int CLIENT_ROLE_BROADCASTER = Constants.CLIENT_ROLE_BROADCASTER;
        public static final int CLIENT_ROLE_AUDIENCE = Constants.CLIENT_ROLE_AUDIENCE;
    }

    /** Statistics of a call, handed to onLeaveChannel. */
    public static class RtcStats {
    }

    /** One speaker's volume; uid 0 is the local user. */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onUserMuteVideo(int uid, boolean muted) {
    }

    public void onUserEnableVideo(int uid, boolean enabled) {
    }

    public void onLocalVideoStateChanged(Constants.VideoSourceType source, int state, int error) {
    }

    public void onLocalAudioStateChanged(int state, int error) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onSnapshotTaken(int uid, String filePath, int width, int height, int errCode) {
    }

    public void onError(int err) {
    }
}
