// Stands in for Tencent VAP's ScaleType (com.tencent.qgame.animplayer): how the video fits the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
