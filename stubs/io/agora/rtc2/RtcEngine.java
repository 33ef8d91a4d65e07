// Stand-in for the Agora RTC SDK's io.agora.rtc2.RtcEngine. The real engine is native code that
// sends audio and video through Agora's servers; it does not run on a JVM. This one keeps the
// channels in this process: engines that join the same channel name see each other join, leave,
// mute and unmute through their IRtcEngineEventHandler, and every callback arrives later, posted
// to the main thread. No audio or video is captured or sent, so there are no volume reports and a
// snapshot is a black frame of the sender's encoder size.
package io.agora.rtc2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.CameraCapturerConfiguration;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RtcEngine {
    private static final int ERR_FAILED = -1;
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_INITIALIZED = -7;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int USER_OFFLINE_QUIT = 0;

    /** Engines not yet destroyed, and the members of each channel, for this process. */
    private static final List<RtcEngine> engines = new ArrayList<>();
    private static final Map<String, List<RtcEngine>> channels = new HashMap<>();
    private static final Random random = new Random();

    private final IRtcEngineEventHandler handler;
    private boolean destroyed;

    private String channel;
    private int uid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private VideoEncoderConfiguration encoderConfiguration = new VideoEncoderConfiguration();

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * context and appId are never read and nothing can fail: the SDK checks the appId and throws
     * on a bad one, while here every call just gives a new engine sharing the process-wide
     * channels.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        RtcEngine engine = new RtcEngine(handler);
        engines.add(engine);
        return engine;
    }

    /** Releases every engine of the process, as the single engine of the real SDK is released. */
    public static synchronized void destroy() {
        for (RtcEngine engine : engines) {
            engine.leave(false);
            engine.destroyed = true;
        }
        engines.clear();
    }

    public static TextureView CreateTextureView(Context context) {
        return new TextureView(context);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Unlike the SDK, the token is never checked, so token errors such as ERR_TOKEN_EXPIRED never
     * come, and options are ignored: members are announced whatever autoSubscribeAudio or
     * autoSubscribeVideo say.
     */
    public int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        return join(channelId, uid);
    }

    public int joinChannel(String token, String channelId, String optionalInfo, int uid) {
        return join(channelId, uid);
    }

    public int leaveChannel() {
        if (destroyed) return ERR_NOT_INITIALIZED;
        leave(true);
        return 0;
    }

    private int join(String channelId, int requestedUid) {
        synchronized (RtcEngine.class) {
            if (destroyed) return ERR_NOT_INITIALIZED;
            if (channelId == null || channelId.isEmpty()) return ERR_INVALID_ARGUMENT;
            if (channel != null) return ERR_JOIN_CHANNEL_REJECTED;
            List<RtcEngine> members = channels.get(channelId);
            if (members == null) {
                members = new ArrayList<>();
                channels.put(channelId, members);
            }
            // As the real engine does, uid 0 asks the engine to pick one.
            int newUid = requestedUid != 0 ? requestedUid : random.nextInt(Integer.MAX_VALUE - 1) + 1;
            channel = channelId;
            uid = newUid;
            joinedAt = SystemClock.elapsedRealtime();
            final int myUid = newUid;
            // The SDK reports as elapsed the milliseconds the join took; here it is always 0.
            post(this, h -> h.onJoinChannelSuccess(channelId, myUid, 0));
            if (!localAudioMuted) {
                post(this, h -> h.onLocalAudioStateChanged(Constants.LOCAL_AUDIO_STREAM_STATE_RECORDING, 0));
            }
            if (videoEnabled && !localVideoMuted) {
                postVideoCapturing();
            }
            for (RtcEngine other : members) {
                if (other.isBroadcaster()) announce(other, this);
                if (isBroadcaster()) announce(this, other);
            }
            members.add(this);
            return 0;
        }
    }

    /** Tells receiver that sender is in the channel, and which of its streams are muted. */
    private static void announce(RtcEngine sender, RtcEngine receiver) {
        final int senderUid = sender.uid;
        post(receiver, h -> h.onUserJoined(senderUid, receiver.elapsed()));
        if (sender.localAudioMuted) post(receiver, h -> h.onUserMuteAudio(senderUid, true));
        if (sender.localVideoMuted) post(receiver, h -> h.onUserMuteVideo(senderUid, true));
    }

    private void leave(boolean reportToSelf) {
        synchronized (RtcEngine.class) {
            if (channel == null) return;
            List<RtcEngine> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) channels.remove(channel);
            final int myUid = uid;
            if (isBroadcaster()) {
                for (RtcEngine other : members) {
                    post(other, h -> h.onUserOffline(myUid, USER_OFFLINE_QUIT));
                }
            }
            channel = null;
            if (reportToSelf) {
                post(this, h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
            }
        }
    }

    public int muteLocalAudioStream(boolean muted) {
        synchronized (RtcEngine.class) {
            if (localAudioMuted == muted) return 0;
            localAudioMuted = muted;
            final int myUid = uid;
            for (RtcEngine other : otherMembers()) {
                post(other, h -> h.onUserMuteAudio(myUid, muted));
            }
            return 0;
        }
    }

    public int muteLocalVideoStream(boolean muted) {
        synchronized (RtcEngine.class) {
            if (localVideoMuted == muted) return 0;
            localVideoMuted = muted;
            final int myUid = uid;
            for (RtcEngine other : otherMembers()) {
                post(other, h -> h.onUserMuteVideo(myUid, muted));
            }
            return 0;
        }
    }

    /** Nothing is received in this process, so not receiving a user's stream changes nothing. */
    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public int muteRemoteVideoStream(int uid, boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    /** Capturing the local video on or off: nothing is captured here, so nothing changes. */
    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    /**
     * Only stored, with no onClientRoleChanged: the SDK tells the channel when a member in it
     * changes role, but here a change after joining announces nothing and only affects later join,
     * leave, mute and snapshot calls.
     */
    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return 0;
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return 0;
    }

    public int setBeautyEffectOptions(boolean enabled, BeautyOptions options) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        encoderConfiguration = config;
        return 0;
    }

    public int setCameraCapturerConfiguration(CameraCapturerConfiguration config) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int setRemoteDefaultVideoStreamType(int streamType) {
        return 0;
    }

    public int setRemoteVideoStreamType(int uid, int streamType) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int startPreview() {
        postVideoCapturing();
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    /** The views stay plain views: there are no frames to draw into them. */
    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setRemoteRenderMode(int uid, int renderMode, int mirrorMode) {
        return 0;
    }

    /**
     * Writes a JPEG of uid's current frame to filePath (uid 0 or the own uid: the local user) and
     * reports it through onSnapshotTaken. Without a camera or a network every frame is black, in
     * the size the sender encodes.
     */
    public int takeSnapshot(int uid, String filePath) {
        synchronized (RtcEngine.class) {
            if (destroyed) return ERR_NOT_INITIALIZED;
            if (channel == null) return ERR_FAILED;
            RtcEngine sender = uid == 0 || uid == this.uid ? this : findMember(channels.get(channel), uid);
            final VideoEncoderConfiguration.VideoDimensions size =
                    sender != null && sender.videoEnabled ? sender.encoderConfiguration.dimensions : null;
            post(this, h -> {
                if (size == null) {
                    h.onSnapshotTaken(uid, filePath, 0, 0, ERR_FAILED);
                    return;
                }
                Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.BLACK);
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    h.onSnapshotTaken(uid, filePath, size.width, size.height, 0);
                } catch (IOException e) {
                    h.onSnapshotTaken(uid, filePath, 0, 0, ERR_FAILED);
                }
            });
            return 0;
        }
    }

    private boolean isBroadcaster() {
        return clientRole != Constants.CLIENT_ROLE_AUDIENCE;
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    private void postVideoCapturing() {
        post(this, h -> h.onLocalVideoStateChanged(Constants.VideoSourceType.VIDEO_SOURCE_CAMERA_PRIMARY,
                Constants.LOCAL_VIDEO_STREAM_STATE_CAPTURING, 0));
    }

    /** The members that see this engine: none unless it is a broadcaster in a channel. */
    private List<RtcEngine> otherMembers() {
        List<RtcEngine> others = new ArrayList<>();
        if (channel == null || !isBroadcaster()) return others;
        for (RtcEngine member : channels.get(channel)) {
            if (member != this) others.add(member);
        }
        return others;
    }

    private static RtcEngine findMember(List<RtcEngine> members, int uid) {
        if (members == null) return null;
        for (RtcEngine member : members) {
            if (member.uid == uid && member.isBroadcaster()) return member;
        }
        return null;
    }

    private interface Callback {
        void call(IRtcEngineEventHandler handler);
    }

    /** Hands a callback to target's handler later on the main thread, unless target is destroyed by then. */
    private static void post(RtcEngine target, Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!target.destroyed && target.handler != null) callback.call(target.handler);
        });
    }
}
