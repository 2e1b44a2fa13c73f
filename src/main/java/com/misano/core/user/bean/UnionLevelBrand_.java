/*
 * Describes UnionLevelBrand to ObjectBox: its names, entity id, four properties with ordinals and
 * ids, the key property, the cursor factory and an id getter. The values are static, built once at
 * class load and returned unchanged by the EntityInfo getters; UnionLevelBrandCursor takes its
 * property ids and id getter from here.
 */
package com.misano.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UnionLevelBrand" (ids as in MyObjectBox).
 */
public final class UnionLevelBrand_ implements EntityInfo<UnionLevelBrand> {

    public static final String __ENTITY_NAME = "UnionLevelBrand";
    public static final String __DB_NAME = "UnionLevelBrand";
    /**
     * Has to equal the id of this entity in the store's model.
     */
    public static final int __ENTITY_ID = 7;
    public static final Class<UnionLevelBrand> __ENTITY_CLASS = UnionLevelBrand.class;
    public static final CursorFactory<UnionLevelBrand> __CURSOR_FACTORY = new UnionLevelBrandCursor.Factory();
    static final UnionLevelBrandIdGetter __ID_GETTER = new UnionLevelBrandIdGetter();
    /**
     * Built before the properties that receive it; static fields initialise top to bottom, so
     * placing it later would pass null.
     */
    public final static UnionLevelBrand_ __INSTANCE = new UnionLevelBrand_();

    /**
     * id is the key (true flag); every property id is its ordinal plus one, e.g. unionBrandTitle
     * is ordinal 3, id 4.
     */
    public final static Property<UnionLevelBrand> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<UnionLevelBrand> unionId = new Property<>(__INSTANCE, 1, 2, int.class, "unionId");
    public final static Property<UnionLevelBrand> unionBrandUrl = new Property<>(__INSTANCE, 2, 3, String.class, "unionBrandUrl");
    public final static Property<UnionLevelBrand> unionBrandTitle = new Property<>(__INSTANCE, 3, 4, String.class, "unionBrandTitle");

    /**
     * Entry i is the property whose ordinal is i.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UnionLevelBrand>[] __ALL_PROPERTIES = new Property[]{
            id,
            unionId,
            unionBrandUrl,
            unionBrandTitle
    };

    public final static Property<UnionLevelBrand> __ID_PROPERTY = id;

    @Override
    public Property<UnionLevelBrand>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UnionLevelBrand> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UnionLevelBrand> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UnionLevelBrand> getCursorFactory() {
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
    public Class<UnionLevelBrand> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the package-private id field directly; 0 means the object has not been put yet.
     */
    static final class UnionLevelBrandIdGetter implements IdGetter<UnionLevelBrand> {
        @Override
        public long getId(UnionLevelBrand entity) {
            return entity.id;
        }
    }
}
