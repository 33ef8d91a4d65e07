// Stand-in for the Agora RTC SDK's io.agora.rtc2.video.VideoEncoderConfiguration (native SDK): the
// size, frame rate, bitrate, orientation and mirroring of the video the app sends.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {
    /** 0 lets the engine pick the usual bitrate for the size and frame rate. */
    public static final int STANDARD_BITRATE = 0;

    public static final VideoDimensions VD_640x360 = new VideoDimensions(640, 360);

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum FRAME_RATE {
        FRAME_RATE_FPS_1(1),
        FRAME_RATE_FPS_7(7),
        FRAME_RATE_FPS_10(10),
        FRAME_RATE_FPS_15(15),
        FRAME_RATE_FPS_24(24),
        FRAME_RATE_FPS_30(30);

        private final int value;

        FRAME_RATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Only the adaptive mode exists in this stub, unlike the Agora SDK, which also has fixed
     * landscape and fixed portrait modes.
     */
    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_ADAPTIVE
    }

    /**
     * This stub lacks the SDK's automatic mirror mode, value 0.
     */
    public enum MIRROR_MODE_TYPE {
        MIRROR_MODE_ENABLED(1),
        MIRROR_MODE_DISABLED(2);

        private final int value;

        MIRROR_MODE_TYPE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public VideoDimensions dimensions = VD_640x360;
    public int frameRate = FRAME_RATE.FRAME_RATE_FPS_15.getValue();
    public int bitrate = STANDARD_BITRATE;
    public ORIENTATION_MODE orientationMode = ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
    public MIRROR_MODE_TYPE mirrorMode = MIRROR_MODE_TYPE.MIRROR_MODE_DISABLED;

    public VideoEncoderConfiguration() {
    }

    public VideoEncoderConfiguration(int width, int height, FRAME_RATE frameRate, int bitrate,
                                     ORIENTATION_MODE orientationMode) {
        this.dimensions = new VideoDimensions(width, height);
        this.frameRate = frameRate.getValue();
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
