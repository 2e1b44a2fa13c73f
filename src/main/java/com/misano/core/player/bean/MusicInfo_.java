/*
 * Describes the MusicInfo entity to the ObjectBox store: eighteen Property objects, one per field,
 * with songId as the ID, plus the entity's names and number, a cursor factory and an ID getter.
 * The static block builds each property against the shared __INSTANCE and fills __ALL_PROPERTIES
 * in ordinal order. MusicInfoCursor copies the property numbers and __ID_GETTER from here when
 * writing, and the EntityInfo methods hand the same static values to the store and to queries.
 */
package com.misano.core.player.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "MusicInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MusicInfo_ implements EntityInfo<MusicInfo> {

    /**
     * Listed first because songId is the entity's ID property; MusicInfo's own id field is a
     * separate stored int.
     */
    public static final Property<MusicInfo> songId;
    public static final Property<MusicInfo> album;
    public static final Property<MusicInfo> artist;
    public static final Property<MusicInfo> createDate;
    public static final Property<MusicInfo> downloadCount;
    public static final Property<MusicInfo> duration;
    public static final Property<MusicInfo> id;
    public static final Property<MusicInfo> isUserSong;
    public static final Property<MusicInfo> singCount;
    public static final Property<MusicInfo> size;
    public static final Property<MusicInfo> songStatus;
    public static final Property<MusicInfo> title;
    public static final Property<MusicInfo> type;
    public static final Property<MusicInfo> upUid;
    public static final Property<MusicInfo> url;
    public static final Property<MusicInfo> userNick;
    public static final Property<MusicInfo> isplay;
    public static final Property<MusicInfo> localPath;
    
    public static final Property<MusicInfo>[] __ALL_PROPERTIES;
    
    /**
     * Set to songId in the static block, matching the key that MusicInfoIdGetter reads.
     */
    public static final Property<MusicInfo> __ID_PROPERTY;

    public static final String __DB_NAME = "MusicInfo";
    /**
     * Entity number 12 in the store's model, beside 10 for LocalMusicInfo and 13 for
     * MusicHistoryDbInfo.
     */
    public static final int __ENTITY_ID = 12;
    public static final String __ENTITY_NAME = "MusicInfo";
    public static final Class<MusicInfo> __ENTITY_CLASS = MusicInfo.class;
    public static final CursorFactory<MusicInfo> __CURSOR_FACTORY = new MusicInfoCursor.Factory();
    static final MusicInfoIdGetter __ID_GETTER = new MusicInfoIdGetter();

    /**
     * Must come before the static block, because static initializers run top to bottom and each
     * Property needs this instance to be non-null.
     */
    public static final MusicInfo_ __INSTANCE = new MusicInfo_();

    static {
        // Ordinal 0 with property number 1; every later property keeps number = ordinal + 1
        // (localPath is 17/18). The true flag and the database name mark songId as the ID.
        songId = new Property<>(__INSTANCE, 0, 1, long.class, "songId", true, "songId");
        album = new Property<>(__INSTANCE, 1, 2, String.class, "album");
        artist = new Property<>(__INSTANCE, 2, 3, String.class, "artist");
        createDate = new Property<>(__INSTANCE, 3, 4, long.class, "createDate");
        downloadCount = new Property<>(__INSTANCE, 4, 5, int.class, "downloadCount");
        // Typed double, matching the double slot that MusicInfoCursor writes duration into.
        duration = new Property<>(__INSTANCE, 5, 6, double.class, "duration");
        // The entity's id field is an ordinary int property here, distinct from the songId key.
        id = new Property<>(__INSTANCE, 6, 7, int.class, "id");
        isUserSong = new Property<>(__INSTANCE, 7, 8, boolean.class, "isUserSong");
        singCount = new Property<>(__INSTANCE, 8, 9, int.class, "singCount");
        size = new Property<>(__INSTANCE, 9, 10, int.class, "size");
        songStatus = new Property<>(__INSTANCE, 10, 11, int.class, "songStatus");
        title = new Property<>(__INSTANCE, 11, 12, String.class, "title");
        type = new Property<>(__INSTANCE, 12, 13, int.class, "type");
        upUid = new Property<>(__INSTANCE, 13, 14, int.class, "upUid");
        url = new Property<>(__INSTANCE, 14, 15, String.class, "url");
        userNick = new Property<>(__INSTANCE, 15, 16, String.class, "userNick");
        isplay = new Property<>(__INSTANCE, 16, 17, boolean.class, "isplay");
        localPath = new Property<>(__INSTANCE, 17, 18, String.class, "localPath");

        // Creating Property array is not really type-safe
        __ALL_PROPERTIES = new Property[]{
            songId,
            album,
            artist,
            createDate,
            downloadCount,
            duration,
            id,
            isUserSong,
            singCount,
            size,
            songStatus,
            title,
            type,
            upUid,
            url,
            userNick,
            isplay,
            localPath
        };
        __ID_PROPERTY = songId;
    }

    /**
     * Reads the key through getSongId, the same field MusicInfoCursor.put passes as key and later
     * sets, so both agree on where the ID lives.
     */
    static final class MusicInfoIdGetter implements IdGetter<MusicInfo> {
        @Override
        public long getId(MusicInfo object) {
            return object.getSongId();
        }
    }

    /**
     * Returns the shared array itself; writing into it would change it for every caller.
     */
    @Override
    public Property<MusicInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MusicInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<MusicInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<MusicInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MusicInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
}
