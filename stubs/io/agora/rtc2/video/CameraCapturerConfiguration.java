// Stands in for Agora RTC SDK 4.x's CameraCapturerConfiguration (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: the camera capture preferences.
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {

    public enum CAMERA_DIRECTION {
        CAMERA_FRONT
    }

    public static class CaptureFormat {
    }

    public CAMERA_DIRECTION cameraDirection;
    public CaptureFormat captureFormat;
    public Boolean followEncodeDimensionRatio;

    public CameraCapturerConfiguration(CAMERA_DIRECTION cameraDirection) {
        this.cameraDirection = cameraDirection;
    }
}
