// Stands in for Agora RTC SDK 4.x's VideoEncoderConfiguration (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: the video encoder settings.
package io.agora.rtc2.video;

public class VideoEncoderConfiguration {

    public static class VideoDimensions {
        public int width;
        public int height;

        public VideoDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Only one frame rate and one orientation are defined here, while the SDK's enums offer
     * several of each.
     */
    public enum FRAME_RATE {
        FRAME_RATE_FPS_15
    }

    public enum ORIENTATION_MODE {
        ORIENTATION_MODE_FIXED_PORTRAIT
    }

    public static final VideoDimensions VD_480x360 = new VideoDimensions(480, 360);
    public static final int STANDARD_BITRATE = 0;

    public VideoDimensions dimensions;
    public FRAME_RATE frameRate;
    public int bitrate;
    public ORIENTATION_MODE orientationMode;
    public int minBitrate;
    public int minFrameRate;

    public VideoEncoderConfiguration(VideoDimensions dimensions, FRAME_RATE frameRate, int bitrate,
                                     ORIENTATION_MODE orientationMode) {
        this.dimensions = dimensions;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.orientationMode = orientationMode;
    }
}
