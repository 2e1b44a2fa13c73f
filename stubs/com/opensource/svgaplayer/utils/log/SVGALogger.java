// Stands in for SVGAPlayer-Android's SVGALogger (com.opensource.svgaplayer): the stand-in logs nothing, the switch is kept.
package com.opensource.svgaplayer.utils.log;

public final class SVGALogger {

    public static final SVGALogger INSTANCE = new SVGALogger();

    private boolean mLogEnabled;

    private SVGALogger() {
    }

    public SVGALogger setLogEnabled(boolean isEnabled) {
        mLogEnabled = isEnabled;
        return this;
    }
}
