// Stands in for SVGAPlayer-Android's SVGACallback (com.opensource.svgaplayer, github.com/svga/SVGAPlayer-Android),
// which no registry serves: playback events of an SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
