/*
 * Holds one song found on the device as an ObjectBox entity, with only fields and bean accessors
 * and no logic. ObjectBox stores each field as a property, so renaming, removing or retyping a
 * field changes the stored schema and the generated LocalMusicInfo_ class.
 */
package com.misano.core.player.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A song found on the device, as stored in the local music box (LocalMusicInfo_ lists its fields).
 */
@Entity
public class LocalMusicInfo {
    /**
     * ObjectBox treats an id of 0 as a new object: on put it assigns the next id and writes it
     * back here. A nonzero id makes put replace the stored object with that id.
     */
    @Id
    long id;
    /**
     * This is a separate value from the box id above, which ObjectBox alone assigns.
     */
    private long localId;
    private String songId;
    private String songName;
    private String albumId;
    private String albumIndex;
    private String albumName;
    /**
     * These are stored as plain strings. The box neither parses nor checks them, so the setter's
     * text is kept as it is.
     */
    private String artistIdsJson;
    private String artistIndex;
    private String artistNamesJson;
    private String remoteUri;
    private String localUri;
    private String quality;
    private String year;
    /**
     * duration, fileSize and size are primitive longs, so an unset value reads back as 0 rather
     * than null; the boolean flags likewise default to false.
     */
    private long duration;
    private boolean deleted;
    private boolean isInPlayerList;
    private long fileSize;
    private String lyricUrl;
    private String songAlbumCover;
    private long size;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getLocalId() { return localId; }
    public void setLocalId(long localId) { this.localId = localId; }
    public String getSongId() { return songId; }
    public void setSongId(String songId) { this.songId = songId; }
    public String getSongName() { return songName; }
    public void setSongName(String songName) { this.songName = songName; }
    public String getAlbumId() { return albumId; }
    public void setAlbumId(String albumId) { this.albumId = albumId; }
    public String getAlbumIndex() { return albumIndex; }
    public void setAlbumIndex(String albumIndex) { this.albumIndex = albumIndex; }
    public String getAlbumName() { return albumName; }
    public void setAlbumName(String albumName) { this.albumName = albumName; }
    public String getArtistIdsJson() { return artistIdsJson; }
    public void setArtistIdsJson(String artistIdsJson) { this.artistIdsJson = artistIdsJson; }
    public String getArtistIndex() { return artistIndex; }
    public void setArtistIndex(String artistIndex) { this.artistIndex = artistIndex; }
    public String getArtistNamesJson() { return artistNamesJson; }
    public void setArtistNamesJson(String artistNamesJson) { this.artistNamesJson = artistNamesJson; }
    public String getRemoteUri() { return remoteUri; }
    public void setRemoteUri(String remoteUri) { this.remoteUri = remoteUri; }
    public String getLocalUri() { return localUri; }
    public void setLocalUri(String localUri) { this.localUri = localUri; }
    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }
    public String getYear() { return year; }
    public void setYear(String year) { this.year = year; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public boolean isDeleted() { return deleted; }
    public void setDeleted(boolean deleted) { this.deleted = deleted; }
    public boolean isInPlayerList() { return isInPlayerList; }
    /**
     * The setter name drops the "is" of isInPlayerList, following the bean pattern for boolean isX
     * getters.
     */
    public void setInPlayerList(boolean isInPlayerList) { this.isInPlayerList = isInPlayerList; }
    public long getFileSize() { return fileSize; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public String getLyricUrl() { return lyricUrl; }
    public void setLyricUrl(String lyricUrl) { this.lyricUrl = lyricUrl; }
    public String getSongAlbumCover() { return songAlbumCover; }
    public void setSongAlbumCover(String songAlbumCover) { this.songAlbumCover = songAlbumCover; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
}
