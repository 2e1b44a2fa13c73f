// Stands in for Tencent VAP's IFetchResource (com.tencent.qgame.animplayer): the source of a video's fused images and
// texts. The app only clears it, so none of its methods are declared.
package com.tencent.qgame.animplayer.inter;

public interface IFetchResource {
}
