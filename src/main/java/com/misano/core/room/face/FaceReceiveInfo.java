package com.misano.core.room.face;

import java.io.Serializable;
import java.util.List;

/**
 * One face (emoji) a seated user sent to the room: which face, who sent it, the result frames
 * drawn for it (dice, rock-paper-scissors, ...) and, for an animated face, its SVGA address.
 */
public class FaceReceiveInfo implements Serializable {
    private int faceId;
    private long uid;
    private String nick;
    private List<Integer> resultIndexes;
    private String svgaFace;

    public int getFaceId() { return faceId; }
    public void setFaceId(int faceId) { this.faceId = faceId; }
    public long getUid() { return uid; }
    public void setUid(long uid) { this.uid = uid; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public List<Integer> getResultIndexes() { return resultIndexes; }
    public void setResultIndexes(List<Integer> resultIndexes) { this.resultIndexes = resultIndexes; }
    public String getSvgaFace() { return svgaFace; }
    public void setSvgaFace(String svgaFace) { this.svgaFace = svgaFace; }
}
