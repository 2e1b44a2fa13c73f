// Stands in for Tencent VAP's AnimConfig (com.tencent.qgame.animplayer, github.com/Tencent/vap), which no registry
// serves: the description of a video being played. No caller reads its fields.
package com.tencent.qgame.animplayer;

public class AnimConfig {
}
