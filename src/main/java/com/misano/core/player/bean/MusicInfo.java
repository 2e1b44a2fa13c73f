/*
 * Holds one song's data as a plain bean that ObjectBox stores through MusicInfoCursor and
 * MusicInfo_, and that can also travel through Java serialization. Every field has a getter and
 * setter; the cursor reads values through the getters and, after a put, writes the store's ID back
 * with setSongId. songId, not id, is the store's key: MusicInfo_ makes songId the ID property,
 * while id is just another stored int.
 */
package com.misano.core.player.bean;

import io.objectbox.annotation.Entity;

import java.io.Serializable;

/**
 * 功能描述:单首歌曲信息
 */

@Entity
public class MusicInfo implements Serializable {
    private String album;
    private String artist;
    private long createDate;
    private int downloadCount;
    /**
     * Kept as a double; MusicInfoCursor writes it into the double slot of its put call.
     */
    private double duration;

    /**
     * Stored as an ordinary int property; the store identifies objects by songId, not by this
     * field.
     */
    private int id;
    private boolean isUserSong;
    private int singCount;
    private int size;
    private int songStatus;
    private String title;
    private int type;
    private int upUid;

    private String url;
    private String userNick;
    private boolean isplay;
    private String localPath;

    /**
     * The ObjectBox key: while it is 0 a put makes the store assign a new ID, which
     * MusicInfoCursor.put then stores here through setSongId.
     */
    private long songId;

    public String getAlbum() {
        return this.album;
    }

    public String getArtist() {
        return this.artist;
    }

    public long getCreateDate() {
        return this.createDate;
    }

    public int getDownloadCount() {
        return this.downloadCount;
    }

    public double getDuration() {
        return this.duration;
    }

    public int getId() {
        return this.id;
    }

    public String getLocalPath() {
        return this.localPath;
    }

    public int getSingCount() {
        return singCount;
    }

    public int getSize() {
        return this.size;
    }

    public long getSongId() {
        return songId;
    }

    public int getSongStatus() {
        return this.songStatus;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public int getUpUid() {
        return this.upUid;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserNick() {
        return this.userNick;
    }

    /**
     * MusicInfoCursor calls this getter by name and stores true as 1 and false as 0, so renaming
     * it means changing the cursor too.
     */
    public boolean isIsUserSong() {
        return this.isUserSong;
    }

    /**
     * Also read by MusicInfoCursor and stored as 1 or 0.
     */
    public boolean isIsplay() {
        return this.isplay;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setDownloadCount(int downloadCount) {
        this.downloadCount = downloadCount;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsUserSong(boolean isUserSong) {
        this.isUserSong = isUserSong;
    }

    public void setIsplay(boolean isplay) {
        this.isplay = isplay;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setSingCount(int singCount) {
        this.singCount = singCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * MusicInfoCursor.put calls this with the ID the store assigned, so whatever this setter does
     * decides what put leaves in the entity.
     */
    public void setSongId(long songId) {
        this.songId = songId;
    }

    public void setSongStatus(int songStatus) {
        this.songStatus = songStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpUid(int upUid) {
        this.upUid = upUid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    /**
     * Lists every field except songId, so two objects that differ only in their store key print
     * the same text.
     */
    @Override
    public String toString() {
        return "MusicInfo{" +
                "album='" + album + '\'' +
                ", artist='" + artist + '\'' +
                ", createDate=" + createDate +
                ", downloadCount=" + downloadCount +
                ", duration=" + duration +
                ", id=" + id +
                ", isUserSong=" + isUserSong +
                ", singCount=" + singCount +
                ", size=" + size +
                ", songStatus=" + songStatus +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", upUid=" + upUid +
                ", url='" + url + '\'' +
                ", userNick='" + userNick + '\'' +
                ", isplay=" + isplay +
                ", localPath='" + localPath + '\'' +
                '}';
    }
}
