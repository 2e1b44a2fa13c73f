// Stands in for SVGAPlayer-Android's SVGADynamicEntity (com.opensource.svgaplayer): images and texts meant to replace
// named layers. The stand-in shows a still and keeps them without drawing them.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.text.StaticLayout;
import java.util.HashMap;
import java.util.Map;

public class SVGADynamicEntity {

    final Map<String, Object> dynamicImages = new HashMap<>();
    final Map<String, StaticLayout> dynamicTexts = new HashMap<>();

    public void setDynamicImage(Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public void setDynamicImage(String url, String forKey) {
        dynamicImages.put(forKey, url);
    }

    public void setDynamicText(StaticLayout layoutText, String forKey) {
        dynamicTexts.put(forKey, layoutText);
    }
}
