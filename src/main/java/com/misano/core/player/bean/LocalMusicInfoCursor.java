/*
 * Turns a LocalMusicInfo into one ObjectBox record and writes the record's id back into it.
 * ObjectBox asks Factory for a cursor that is bound to a transaction and a native cursor handle.
 * The property ids are read once from LocalMusicInfo_ when the class loads. put sends the values
 * as a chain of collect calls on that handle, opened by PUT_FLAG_FIRST and closed by
 * PUT_FLAG_COMPLETE, so the calls must stay in that order within one put.
 */
package com.misano.core.player.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "LocalMusicInfo": put writes the non-null strings, then the numbers, four per call.
 */
public final class LocalMusicInfoCursor extends Cursor<LocalMusicInfo> {

    /**
     * Lets the store build this cursor for each transaction without knowing the class;
     * createCursor only forwards its three arguments to the constructor.
     */
    static final class Factory implements CursorFactory<LocalMusicInfo> {
        @Override
        public Cursor<LocalMusicInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new LocalMusicInfoCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Reads the entity's id for getId; one static instance serves every cursor of this type.
     */
    private static final LocalMusicInfo_.LocalMusicInfoIdGetter ID_GETTER = LocalMusicInfo_.__ID_GETTER;

    /**
     * Each constant is the property id that keys a value in the collect calls; a slot whose id is
     * 0 carries no property and is ignored.
     */
    private static final int __ID_localId = LocalMusicInfo_.localId.id;
    private static final int __ID_songId = LocalMusicInfo_.songId.id;
    private static final int __ID_songName = LocalMusicInfo_.songName.id;
    private static final int __ID_albumId = LocalMusicInfo_.albumId.id;
    private static final int __ID_albumIndex = LocalMusicInfo_.albumIndex.id;
    private static final int __ID_albumName = LocalMusicInfo_.albumName.id;
    private static final int __ID_artistIdsJson = LocalMusicInfo_.artistIdsJson.id;
    private static final int __ID_artistIndex = LocalMusicInfo_.artistIndex.id;
    private static final int __ID_artistNamesJson = LocalMusicInfo_.artistNamesJson.id;
    private static final int __ID_remoteUri = LocalMusicInfo_.remoteUri.id;
    private static final int __ID_localUri = LocalMusicInfo_.localUri.id;
    private static final int __ID_quality = LocalMusicInfo_.quality.id;
    private static final int __ID_year = LocalMusicInfo_.year.id;
    private static final int __ID_duration = LocalMusicInfo_.duration.id;
    private static final int __ID_deleted = LocalMusicInfo_.deleted.id;
    private static final int __ID_isInPlayerList = LocalMusicInfo_.isInPlayerList.id;
    private static final int __ID_fileSize = LocalMusicInfo_.fileSize.id;
    private static final int __ID_lyricUrl = LocalMusicInfo_.lyricUrl.id;
    private static final int __ID_songAlbumCover = LocalMusicInfo_.songAlbumCover.id;
    private static final int __ID_size = LocalMusicInfo_.size.id;

    public LocalMusicInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LocalMusicInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(LocalMusicInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(LocalMusicInfo entity) {
        String songId = entity.getSongId();
        // A null string gets id 0, so its slot is skipped and the property is not written;
        // songName, albumId and every later string follow the same rule.
        int __id_songId = songId != null ? __ID_songId : 0;
        String songName = entity.getSongName();
        int __id_songName = songName != null ? __ID_songName : 0;
        String albumId = entity.getAlbumId();
        int __id_albumId = albumId != null ? __ID_albumId : 0;
        String albumIndex = entity.getAlbumIndex();
        int __id_albumIndex = albumIndex != null ? __ID_albumIndex : 0;
        // Opens the put with PUT_FLAG_FIRST and id 0; the record's id is passed only in the last
        // call, so this call must stay first.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_songId, songId,
                __id_songName, songName,
                __id_albumId, albumId,
                __id_albumIndex, albumIndex);
        String albumName = entity.getAlbumName();
        int __id_albumName = albumName != null ? __ID_albumName : 0;
        String artistIdsJson = entity.getArtistIdsJson();
        int __id_artistIdsJson = artistIdsJson != null ? __ID_artistIdsJson : 0;
        String artistIndex = entity.getArtistIndex();
        int __id_artistIndex = artistIndex != null ? __ID_artistIndex : 0;
        String artistNamesJson = entity.getArtistNamesJson();
        int __id_artistNamesJson = artistNamesJson != null ? __ID_artistNamesJson : 0;
        collect400000(cursor, 0, 0,
                __id_albumName, albumName,
                __id_artistIdsJson, artistIdsJson,
                __id_artistIndex, artistIndex,
                __id_artistNamesJson, artistNamesJson);
        String remoteUri = entity.getRemoteUri();
        int __id_remoteUri = remoteUri != null ? __ID_remoteUri : 0;
        String localUri = entity.getLocalUri();
        int __id_localUri = localUri != null ? __ID_localUri : 0;
        String quality = entity.getQuality();
        int __id_quality = quality != null ? __ID_quality : 0;
        String year = entity.getYear();
        int __id_year = year != null ? __ID_year : 0;
        collect400000(cursor, 0, 0,
                __id_remoteUri, remoteUri,
                __id_localUri, localUri,
                __id_quality, quality,
                __id_year, year);
        String lyricUrl = entity.getLyricUrl();
        int __id_lyricUrl = lyricUrl != null ? __ID_lyricUrl : 0;
        String songAlbumCover = entity.getSongAlbumCover();
        int __id_songAlbumCover = songAlbumCover != null ? __ID_songAlbumCover : 0;
        // Only two strings remain, so the last two slots are filled with id 0 and null.
        collect400000(cursor, 0, 0,
                __id_lyricUrl, lyricUrl,
                __id_songAlbumCover, songAlbumCover,
                0, null,
                0, null);
        // The numbers have no null check and are always written; each boolean is stored as 1 for
        // true and 0 for false, so isDeleted true becomes 1.
        collect004000(cursor, 0, 0,
                __ID_localId, entity.getLocalId(),
                __ID_duration, entity.getDuration(),
                __ID_deleted, entity.isDeleted() ? 1 : 0,
                __ID_isInPlayerList, entity.isInPlayerList() ? 1 : 0);
        // Closes the put with PUT_FLAG_COMPLETE and entity.id: an id of 0 makes the store assign a
        // new one, and this call returns the id used.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_fileSize, entity.getFileSize(),
                __ID_size, entity.getSize(),
                0, 0,
                0, 0);
        // Writing the returned id back means a later put of the same object updates this record
        // instead of adding another.
        entity.id = __assignedId;
        return __assignedId;
    }
}
