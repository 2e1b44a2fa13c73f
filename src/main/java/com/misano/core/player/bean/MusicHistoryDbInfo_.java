/*
 * Describes the MusicHistoryDbInfo entity to the ObjectBox store through three properties: a long
 * id, an int type and a String name. The static block builds them against the shared __INSTANCE
 * and fills __ALL_PROPERTIES and __ID_PROPERTY. MusicHistoryDbInfoCursor reads the property
 * numbers and __ID_GETTER from here when it writes objects, and the EntityInfo methods return
 * these same static values.
 */
package com.misano.core.player.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "MusicHistoryDbInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class MusicHistoryDbInfo_ implements EntityInfo<MusicHistoryDbInfo> {

    public static final Property<MusicHistoryDbInfo> id;
    public static final Property<MusicHistoryDbInfo> type;
    public static final Property<MusicHistoryDbInfo> name;
    
    public static final Property<MusicHistoryDbInfo>[] __ALL_PROPERTIES;
    
    public static final Property<MusicHistoryDbInfo> __ID_PROPERTY;

    public static final String __DB_NAME = "MusicHistoryDbInfo";
    public static final int __ENTITY_ID = 13;
    public static final String __ENTITY_NAME = "MusicHistoryDbInfo";
    public static final Class<MusicHistoryDbInfo> __ENTITY_CLASS = MusicHistoryDbInfo.class;
    public static final CursorFactory<MusicHistoryDbInfo> __CURSOR_FACTORY = new MusicHistoryDbInfoCursor.Factory();
    static final MusicHistoryDbInfoIdGetter __ID_GETTER = new MusicHistoryDbInfoIdGetter();

    /**
     * Has to stay above the static block: static initializers run in textual order, and the
     * properties need this instance to be non-null.
     */
    public static final MusicHistoryDbInfo_ __INSTANCE = new MusicHistoryDbInfo_();

    static {
        // Each property number is its ordinal plus one (id 0/1, type 1/2, name 2/3);
        // MusicHistoryDbInfoCursor passes these numbers, read through .id, when writing.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
        name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

        __ALL_PROPERTIES = new Property[]{
            id,
            type,
            name
        };
        __ID_PROPERTY = id;
    }

    /**
     * Reads the public id field, which is the same field MusicHistoryDbInfoCursor.put fills with
     * the stored ID.
     */
    static final class MusicHistoryDbInfoIdGetter implements IdGetter<MusicHistoryDbInfo> {
        @Override
        public long getId(MusicHistoryDbInfo object) {
            return object.id;
        }
    }

    /**
     * Returns the shared array, not a copy.
     */
    @Override
    public Property<MusicHistoryDbInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<MusicHistoryDbInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MusicHistoryDbInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<MusicHistoryDbInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<MusicHistoryDbInfo> getEntityClass() {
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
