/*
 * Describes TaillightBean to ObjectBox: entity name and id, its three properties, the key
 * property, a cursor factory and an id getter. All of it is static state built once at class load;
 * the EntityInfo getters only return it, and TaillightBeanCursor takes its property ids and id
 * getter from here.
 */
package com.misano.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TaillightBean" (ids as in MyObjectBox).
 */
public final class TaillightBean_ implements EntityInfo<TaillightBean> {

    public static final String __ENTITY_NAME = "TaillightBean";
    public static final String __DB_NAME = "TaillightBean";
    public static final int __ENTITY_ID = 11;
    public static final Class<TaillightBean> __ENTITY_CLASS = TaillightBean.class;
    public static final CursorFactory<TaillightBean> __CURSOR_FACTORY = new TaillightBeanCursor.Factory();
    static final TaillightBeanIdGetter __ID_GETTER = new TaillightBeanIdGetter();
    /**
     * Must come before the Property fields, which are built with __INSTANCE in textual static-init
     * order; placed later it would still be null for them.
     */
    public final static TaillightBean_ __INSTANCE = new TaillightBean_();

    /**
     * The true flag makes id the key; each property id is its ordinal plus one, e.g. picUrl is
     * ordinal 1, id 2, the id the cursor passes to collect.
     */
    public final static Property<TaillightBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<TaillightBean> picUrl = new Property<>(__INSTANCE, 1, 2, String.class, "picUrl");
    public final static Property<TaillightBean> taillightName = new Property<>(__INSTANCE, 2, 3, String.class, "taillightName");

    /**
     * Entry i is the property with ordinal i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<TaillightBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            picUrl,
            taillightName
    };

    public final static Property<TaillightBean> __ID_PROPERTY = id;

    @Override
    public Property<TaillightBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<TaillightBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<TaillightBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<TaillightBean> getCursorFactory() {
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
    public Class<TaillightBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the package-private id field directly; 0 means not yet put.
     */
    static final class TaillightBeanIdGetter implements IdGetter<TaillightBean> {
        @Override
        public long getId(TaillightBean entity) {
            return entity.id;
        }
    }
}
