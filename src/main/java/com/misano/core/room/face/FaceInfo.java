package com.misano.core.room.face;

import java.io.File;
import java.io.Serializable;

/**
 * A face (emoji) of the room's face panel, as listed in the face package (FaceListInfo). Its
 * pictures are numbered frames in the unzipped package: frames animationIndexStart..End play
 * repeatCount times over animationDuration ms, then resultCount frames picked from
 * resultIndexStart..End show for resultDuration ms (displayType 0 one picture, 1 side by side,
 * 2 stacked). A face with an svgaUrl plays that SVGA instead.
 */
public class FaceInfo implements Serializable {
    private int id;
    private String name;
    private long sort;
    private boolean isDisplay = true;
    private int iconIndex;
    private int animationIndexStart;
    private int animationIndexEnd;
    private long animationDuration;
    private int repeatCount = 1;
    private int resultIndexStart;
    private int resultIndexEnd;
    private int resultCount;
    private int resultDuration;
    private int displayType;
    private String svgaUrl;
    /** The folder of the unzipped face package; set when the package is ready. */
    private transient String folder;

    public int getId() { return id; }
    public String getName() { return name; }
    public long getSort() { return sort; }
    public boolean isDisplay() { return isDisplay; }
    public int getIconIndex() { return iconIndex; }
    public int getAnimationIndexStart() { return animationIndexStart; }
    public int getAnimationIndexEnd() { return animationIndexEnd; }
    public long getAnimationDuration() { return animationDuration; }
    public int getRepeatCount() { return repeatCount; }
    public int getResultIndexStart() { return resultIndexStart; }
    public int getResultIndexEnd() { return resultIndexEnd; }
    public int getResultCount() { return resultCount; }
    public int getResultDuration() { return resultDuration; }
    public int getDisplayType() { return displayType; }
    public String getSvgaUrl() { return svgaUrl; }

    void setFolder(String folder) {
        this.folder = folder;
    }

    /** The picture of frame index: <package>/<face id>/<index>.png. */
    public String getFacePath(int index) {
        return folder + File.separator + id + File.separator + index + ".png";
    }

    /** The face's icon on the panel. */
    public String getIconPath() {
        return getFacePath(iconIndex);
    }

    /** The face's SVGA in the package, or null when it has none. */
    public String getSvgaFacePath() {
        if (folder == null) return null;
        File file = new File(folder + File.separator + id + File.separator + "face.svga");
        return file.exists() ? file.getPath() : null;
    }
}
