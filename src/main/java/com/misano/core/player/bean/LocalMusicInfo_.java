/*
 * Describes the LocalMusicInfo entity to the ObjectBox store. It holds one Property per stored
 * field, the ID property, the entity's names and number, a cursor factory and an ID getter, and
 * hands them out through the EntityInfo methods. The static block builds every Property once
 * against the shared __INSTANCE, then gathers them into __ALL_PROPERTIES in ordinal order. Cursors
 * and queries read these static members, and no field is reassigned after class initialization.
 */
package com.misano.core.player.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "LocalMusicInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LocalMusicInfo_ implements EntityInfo<LocalMusicInfo> {

    /**
     * Query handles for each stored field; each is assigned exactly once in the static block
     * below, which is why these finals have no initializer.
     */
    public static final Property<LocalMusicInfo> id;
    public static final Property<LocalMusicInfo> localId;
    public static final Property<LocalMusicInfo> songId;
    public static final Property<LocalMusicInfo> songName;
    public static final Property<LocalMusicInfo> albumId;
    public static final Property<LocalMusicInfo> albumIndex;
    public static final Property<LocalMusicInfo> albumName;
    public static final Property<LocalMusicInfo> artistIdsJson;
    public static final Property<LocalMusicInfo> artistIndex;
    public static final Property<LocalMusicInfo> artistNamesJson;
    public static final Property<LocalMusicInfo> remoteUri;
    public static final Property<LocalMusicInfo> localUri;
    public static final Property<LocalMusicInfo> quality;
    public static final Property<LocalMusicInfo> year;
    public static final Property<LocalMusicInfo> duration;
    public static final Property<LocalMusicInfo> deleted;
    public static final Property<LocalMusicInfo> isInPlayerList;
    public static final Property<LocalMusicInfo> fileSize;
    public static final Property<LocalMusicInfo> lyricUrl;
    public static final Property<LocalMusicInfo> songAlbumCover;
    public static final Property<LocalMusicInfo> size;
    
    /**
     * Every property in ordinal order 0 to 20; getAllProperties returns this same array object, so
     * all callers share it.
     */
    public static final Property<LocalMusicInfo>[] __ALL_PROPERTIES;
    
    /**
     * Set to id, the only property here built with the ID flag.
     */
    public static final Property<LocalMusicInfo> __ID_PROPERTY;

    public static final String __DB_NAME = "LocalMusicInfo";
    /**
     * Entity number 10 identifies this type in the store's model; MusicInfo uses 12 and
     * MusicHistoryDbInfo uses 13.
     */
    public static final int __ENTITY_ID = 10;
    public static final String __ENTITY_NAME = "LocalMusicInfo";
    public static final Class<LocalMusicInfo> __ENTITY_CLASS = LocalMusicInfo.class;
    /**
     * Building the nested Factory needs no cursor yet; the store calls it later to get a
     * LocalMusicInfoCursor inside a transaction.
     */
    public static final CursorFactory<LocalMusicInfo> __CURSOR_FACTORY = new LocalMusicInfoCursor.Factory();
    static final LocalMusicInfoIdGetter __ID_GETTER = new LocalMusicInfoIdGetter();

    /**
     * Static initializers run top to bottom, so this has to stay above the static block: every
     * Property below receives this instance, and moving it after the block would hand them null.
     */
    public static final LocalMusicInfo_ __INSTANCE = new LocalMusicInfo_();

    static {
        // id takes ordinal 0 but property number 21, while every other property here uses the same
        // number for both (localId 1/1 up to size 20/20); the true flag and the trailing name mark
        // it as the ID column.
        id = new Property<>(__INSTANCE, 0, 21, long.class, "id", true, "id");
        localId = new Property<>(__INSTANCE, 1, 1, long.class, "localId");
        songId = new Property<>(__INSTANCE, 2, 2, String.class, "songId");
        songName = new Property<>(__INSTANCE, 3, 3, String.class, "songName");
        albumId = new Property<>(__INSTANCE, 4, 4, String.class, "albumId");
        albumIndex = new Property<>(__INSTANCE, 5, 5, String.class, "albumIndex");
        albumName = new Property<>(__INSTANCE, 6, 6, String.class, "albumName");
        artistIdsJson = new Property<>(__INSTANCE, 7, 7, String.class, "artistIdsJson");
        artistIndex = new Property<>(__INSTANCE, 8, 8, String.class, "artistIndex");
        artistNamesJson = new Property<>(__INSTANCE, 9, 9, String.class, "artistNamesJson");
        remoteUri = new Property<>(__INSTANCE, 10, 10, String.class, "remoteUri");
        localUri = new Property<>(__INSTANCE, 11, 11, String.class, "localUri");
        quality = new Property<>(__INSTANCE, 12, 12, String.class, "quality");
        year = new Property<>(__INSTANCE, 13, 13, String.class, "year");
        duration = new Property<>(__INSTANCE, 14, 14, long.class, "duration");
        deleted = new Property<>(__INSTANCE, 15, 15, boolean.class, "deleted");
        isInPlayerList = new Property<>(__INSTANCE, 16, 16, boolean.class, "isInPlayerList");
        fileSize = new Property<>(__INSTANCE, 17, 17, long.class, "fileSize");
        lyricUrl = new Property<>(__INSTANCE, 18, 18, String.class, "lyricUrl");
        songAlbumCover = new Property<>(__INSTANCE, 19, 19, String.class, "songAlbumCover");
        size = new Property<>(__INSTANCE, 20, 20, long.class, "size");

        __ALL_PROPERTIES = new Property[]{
            id,
            localId,
            songId,
            songName,
            albumId,
            albumIndex,
            albumName,
            artistIdsJson,
            artistIndex,
            artistNamesJson,
            remoteUri,
            localUri,
            quality,
            year,
            duration,
            deleted,
            isInPlayerList,
            fileSize,
            lyricUrl,
            songAlbumCover,
            size
        };
        __ID_PROPERTY = id;
    }

    /**
     * Reads the public id field directly, so the entity's id has to remain a field reachable from
     * this package.
     */
    static final class LocalMusicInfoIdGetter implements IdGetter<LocalMusicInfo> {
        @Override
        public long getId(LocalMusicInfo object) {
            return object.id;
        }
    }

    /**
     * Returns the shared array itself rather than a copy, so writing into it would change what
     * every caller sees.
     */
    @Override
    public Property<LocalMusicInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<LocalMusicInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<LocalMusicInfo> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * The factory built above, which creates LocalMusicInfoCursor instances for the store.
     */
    @Override
    public CursorFactory<LocalMusicInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<LocalMusicInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
}
