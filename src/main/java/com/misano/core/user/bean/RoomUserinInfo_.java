/*
 * Tells ObjectBox how the RoomUserinInfo entity is laid out: its names, its entity id, 27 typed
 * properties with their ordinals and property ids, which property is the key, how to build a
 * cursor and how to read an object's id. All of this lives in static final fields built once when
 * the class loads, and each EntityInfo getter just hands back one of them. The Property constants
 * can also serve as query conditions on this entity's fields. UserInfo keeps its own
 * RoomUserinInfo as JSON text through RoomUserinInfoConvert, so that copy does not go through this
 * description.
 */
package com.misano.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "RoomUserinInfo" (ids as in MyObjectBox).
 */
public final class RoomUserinInfo_ implements EntityInfo<RoomUserinInfo> {

    /**
     * The entity name and the database name are the same plain class name, returned by
     * getEntityName and getDbName.
     */
    public static final String __ENTITY_NAME = "RoomUserinInfo";
    public static final String __DB_NAME = "RoomUserinInfo";
    /**
     * Has to equal the id this entity has in the store's model; the value is only an identifier.
     */
    public static final int __ENTITY_ID = 6;
    public static final Class<RoomUserinInfo> __ENTITY_CLASS = RoomUserinInfo.class;
    public static final CursorFactory<RoomUserinInfo> __CURSOR_FACTORY = new RoomUserinInfoCursor.Factory();
    /**
     * Package-private, unlike the other constants, because the id getter class it holds is
     * package-private.
     */
    static final RoomUserinInfoIdGetter __ID_GETTER = new RoomUserinInfoIdGetter();
    /**
     * Declared before the Property fields on purpose: static fields initialise in textual order
     * and every Property is built with __INSTANCE, so moving this line below them would hand them
     * null.
     */
    public final static RoomUserinInfo_ __INSTANCE = new RoomUserinInfo_();

    /**
     * The trailing true marks uid as the id property, with database name uid. Ordinals run 0 to 26
     * and each property id is its ordinal plus one, e.g. exceptionClose is ordinal 26, id 27.
     */
    public final static Property<RoomUserinInfo> uid = new Property<>(__INSTANCE, 0, 1, long.class, "uid", true, "uid");
    public final static Property<RoomUserinInfo> officeUser = new Property<>(__INSTANCE, 1, 2, int.class, "officeUser");
    public final static Property<RoomUserinInfo> roomId = new Property<>(__INSTANCE, 2, 3, long.class, "roomId");
    public final static Property<RoomUserinInfo> title = new Property<>(__INSTANCE, 3, 4, String.class, "title");
    public final static Property<RoomUserinInfo> type = new Property<>(__INSTANCE, 4, 5, int.class, "type");
    public final static Property<RoomUserinInfo> meetingName = new Property<>(__INSTANCE, 5, 6, String.class, "meetingName");
    public final static Property<RoomUserinInfo> operatorStatus = new Property<>(__INSTANCE, 6, 7, int.class, "operatorStatus");
    public final static Property<RoomUserinInfo> avatar = new Property<>(__INSTANCE, 7, 8, String.class, "avatar");
    public final static Property<RoomUserinInfo> roomDesc = new Property<>(__INSTANCE, 8, 9, String.class, "roomDesc");
    public final static Property<RoomUserinInfo> roomNotice = new Property<>(__INSTANCE, 9, 10, String.class, "roomNotice");
    public final static Property<RoomUserinInfo> backPic = new Property<>(__INSTANCE, 10, 11, String.class, "backPic");
    public final static Property<RoomUserinInfo> openTime = new Property<>(__INSTANCE, 11, 12, long.class, "openTime");
    public final static Property<RoomUserinInfo> abChannelType = new Property<>(__INSTANCE, 12, 13, int.class, "abChannelType");
    public final static Property<RoomUserinInfo> roomPwd = new Property<>(__INSTANCE, 13, 14, String.class, "roomPwd");
    public final static Property<RoomUserinInfo> roomTag = new Property<>(__INSTANCE, 14, 15, String.class, "roomTag");
    public final static Property<RoomUserinInfo> tagId = new Property<>(__INSTANCE, 15, 16, int.class, "tagId");
    public final static Property<RoomUserinInfo> tagPict = new Property<>(__INSTANCE, 16, 17, String.class, "tagPict");
    public final static Property<RoomUserinInfo> isPermitRoom = new Property<>(__INSTANCE, 17, 18, int.class, "isPermitRoom");
    /**
     * isExceptionClose here (ordinal 18, id 19) and exceptionClose below (ordinal 26, id 27) are
     * two separate boolean columns.
     */
    public final static Property<RoomUserinInfo> isExceptionClose = new Property<>(__INSTANCE, 18, 19, boolean.class, "isExceptionClose");
    public final static Property<RoomUserinInfo> giftEffectSwitch = new Property<>(__INSTANCE, 19, 20, int.class, "giftEffectSwitch");
    public final static Property<RoomUserinInfo> publicChatSwitch = new Property<>(__INSTANCE, 20, 21, int.class, "publicChatSwitch");
    public final static Property<RoomUserinInfo> playInfo = new Property<>(__INSTANCE, 21, 22, String.class, "playInfo");
    public final static Property<RoomUserinInfo> backPicUrl = new Property<>(__INSTANCE, 22, 23, String.class, "backPicUrl");
    public final static Property<RoomUserinInfo> audioLevel = new Property<>(__INSTANCE, 23, 24, int.class, "audioLevel");
    public final static Property<RoomUserinInfo> giftDrawEnable = new Property<>(__INSTANCE, 24, 25, int.class, "giftDrawEnable");
    public final static Property<RoomUserinInfo> degree = new Property<>(__INSTANCE, 25, 26, int.class, "degree");
    public final static Property<RoomUserinInfo> exceptionClose = new Property<>(__INSTANCE, 26, 27, boolean.class, "exceptionClose");

    /**
     * Entry i is the property whose ordinal is i; a new property keeps that by going at the end.
     * Built after all the properties, so none of the entries is still null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<RoomUserinInfo>[] __ALL_PROPERTIES = new Property[]{
            uid,
            officeUser,
            roomId,
            title,
            type,
            meetingName,
            operatorStatus,
            avatar,
            roomDesc,
            roomNotice,
            backPic,
            openTime,
            abChannelType,
            roomPwd,
            roomTag,
            tagId,
            tagPict,
            isPermitRoom,
            isExceptionClose,
            giftEffectSwitch,
            publicChatSwitch,
            playInfo,
            backPicUrl,
            audioLevel,
            giftDrawEnable,
            degree,
            exceptionClose
    };

    /**
     * The key is the uid value itself rather than a separate id field, so putting two objects with
     * the same uid writes the same row.
     */
    public final static Property<RoomUserinInfo> __ID_PROPERTY = uid;

    @Override
    public Property<RoomUserinInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<RoomUserinInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<RoomUserinInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<RoomUserinInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<RoomUserinInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the uid field directly, so ObjectBox sees a RoomUserinInfo's uid as its object id, and
     * a uid of 0 as an object not yet stored.
     */
    static final class RoomUserinInfoIdGetter implements IdGetter<RoomUserinInfo> {
        @Override
        public long getId(RoomUserinInfo entity) {
            return entity.uid;
        }
    }
}
