/*
 * Describes the PrettyStyleInfo entity to the ObjectBox runtime: its database and entity names,
 * numeric entity id, cursor factory, id getter and one Property per persisted field. The static
 * Property constants also serve as typed references when building queries. Every getter returns
 * one of the static constants, so all callers share the same objects.
 */
package com.misano.core.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;

/**
 * Properties for entity "PrettyStyleInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PrettyStyleInfo_ implements EntityInfo<PrettyStyleInfo> {

    public static final String __DB_NAME = "PrettyStyleInfo";

    public static final int __ENTITY_ID = 15;

    public static final String __ENTITY_NAME = "PrettyStyleInfo";

    public static final Class<PrettyStyleInfo> __ENTITY_CLASS = PrettyStyleInfo.class;

    public static final CursorFactory<PrettyStyleInfo> __CURSOR_FACTORY = new PrettyStyleInfoCursor.Factory();

    /**
     * Package-private; callers outside this package reach it only through getIdGetter().
     */
    static final PrettyStyleInfoIdGetter __ID_GETTER = new PrettyStyleInfoIdGetter();

    /**
     * Declared before the Property fields because each of them passes __INSTANCE to its
     * constructor; static fields initialise in textual order, so moving this below them would hand
     * them null.
     */
    public final static PrettyStyleInfo_ __INSTANCE = new PrettyStyleInfo_();

    /**
     * Arguments are owner, ordinal, property id, Java type, field name, an is-id flag and the
     * database column name; id is the only property built with the id flag set to true.
     */
    public final static io.objectbox.Property<PrettyStyleInfo> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The second argument is the 0-based ordinal, which matches this property's position in
     * __ALL_PROPERTIES, while the third is the 1-based property id; for example uid has ordinal 8
     * and id 9.
     */
    public final static io.objectbox.Property<PrettyStyleInfo> iconUrl = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "iconUrl");

    public final static io.objectbox.Property<PrettyStyleInfo> hasVap = new io.objectbox.Property<>(__INSTANCE, 2, 3, boolean.class, "hasVap");

    public final static io.objectbox.Property<PrettyStyleInfo> vapUrl = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "vapUrl");

    public final static io.objectbox.Property<PrettyStyleInfo> basicUrl = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "basicUrl");

    public final static io.objectbox.Property<PrettyStyleInfo> color = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "color");

    public final static io.objectbox.Property<PrettyStyleInfo> level = new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "level");

    public final static io.objectbox.Property<PrettyStyleInfo> erbanNo = new io.objectbox.Property<>(__INSTANCE, 7, 8, long.class, "erbanNo");

    public final static io.objectbox.Property<PrettyStyleInfo> uid = new io.objectbox.Property<>(__INSTANCE, 8, 9, long.class, "uid");

    /**
     * Lists the nine properties in ordinal order, so index i holds the property whose ordinal is
     * i; the generic array is created raw, hence the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<PrettyStyleInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            iconUrl,
            hasVap,
            vapUrl,
            basicUrl,
            color,
            level,
            erbanNo,
            uid
    };

    public final static io.objectbox.Property<PrettyStyleInfo> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<PrettyStyleInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<PrettyStyleInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PrettyStyleInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PrettyStyleInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<PrettyStyleInfo> getEntityClass() {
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

    /**
     * Reads the primary key by calling getId() on the given object; a null object raises a
     * NullPointerException here.
     */
    static final class PrettyStyleInfoIdGetter implements IdGetter<PrettyStyleInfo> {
        @Override
        public long getId(PrettyStyleInfo object) {
            return object.getId();
        }
    }

}
