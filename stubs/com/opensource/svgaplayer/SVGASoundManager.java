// Stands in for SVGAPlayer-Android's SVGASoundManager (com.opensource.svgaplayer): the stand-in plays no sound.
package com.opensource.svgaplayer;

public final class SVGASoundManager {

    private static boolean sInitialized;

    private SVGASoundManager() {
    }

    public static void init() {
        sInitialized = true;
    }
}
