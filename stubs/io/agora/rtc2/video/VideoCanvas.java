// Stands in for Agora RTC SDK 4.x's VideoCanvas (io.agora.rtc2, io.agora.rtc:full-sdk), whose native libraries can't load
// here: the view a user's video is rendered into (the stand-in renders nothing).
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
