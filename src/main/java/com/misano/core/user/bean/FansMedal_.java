/*
 * Describes FansMedal to ObjectBox: the entity's name, id and class, its three properties, which
 * property is the id, how to read the id and how to get a cursor. FansMedalCursor reads its
 * property ids from here, and the store calls the interface getters to map objects to records.
 */
package com.misano.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FansMedal".
 */
public final class FansMedal_ implements EntityInfo<FansMedal> {

    public static final String __ENTITY_NAME = "FansMedal";
    public static final String __DB_NAME = "FansMedal";

    public static final int __ENTITY_ID = 4;

    public static final Class<FansMedal> __ENTITY_CLASS = FansMedal.class;

    public static final CursorFactory<FansMedal> __CURSOR_FACTORY = new FansMedalCursor.Factory();

    static final FansMedalIdGetter __ID_GETTER = new FansMedalIdGetter();

    /**
     * This is declared before the properties below because Java runs static initializers in text
     * order, and each Property is built with this instance.
     */
    public final static FansMedal_ __INSTANCE = new FansMedal_();

    /**
     * roomUid is flagged as the id property. The ids 1, 2 and 3 passed in these lines are what the
     * cursor reads as fansNick.id and picUrl.id.
     */
    public final static Property<FansMedal> roomUid = new Property<>(__INSTANCE, 0, 1, long.class, "roomUid", true, "roomUid");

    public final static Property<FansMedal> fansNick = new Property<>(__INSTANCE, 1, 2, String.class, "fansNick");

    public final static Property<FansMedal> picUrl = new Property<>(__INSTANCE, 2, 3, String.class, "picUrl");

    /**
     * The array order follows the ordinals 0, 1 and 2 given above.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FansMedal>[] __ALL_PROPERTIES = new Property[]{
            roomUid,
            fansNick,
            picUrl
    };

    public final static Property<FansMedal> __ID_PROPERTY = roomUid;

    @Override
    public Property<FansMedal>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FansMedal> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FansMedal> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FansMedal> getCursorFactory() {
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
    public Class<FansMedal> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * A FansMedal's id is its roomUid, so the store keys records by room uid.
     */
    static final class FansMedalIdGetter implements IdGetter<FansMedal> {
        @Override
        public long getId(FansMedal entity) {
            return entity.getRoomUid();
        }
    }


}
