/*
 * ObjectBox entity metadata for CountryInfo: it declares the six stored properties, names the id
 * property, and hands out the id getter and cursor factory that CountryInfoCursor and the store
 * use. Each getter returns the shared static instance, so the property array handed out is the
 * same object every time.
 */
package com.misano.core.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

/**
 * Properties for entity "CountryInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CountryInfo_ implements EntityInfo<CountryInfo> {

    // Leave INSTANCE first to prevent "Cannot forward reference static field" init errors
    public static final CountryInfo_ __INSTANCE = new CountryInfo_();

    /**
     * The arguments are ordinal 0, property id 1, type, name, an id flag set to true, and the
     * database name; the property ids 1 to 6 in this list are the ones CountryInfoCursor copies.
     */
    public static final Property<CountryInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<CountryInfo> englishName = new Property<>(__INSTANCE, 1, 2, String.class, "englishName");
    public static final Property<CountryInfo> arabicName = new Property<>(__INSTANCE, 2, 3, String.class, "arabicName");
    public static final Property<CountryInfo> countryCode = new Property<>(__INSTANCE, 3, 4, String.class, "countryCode");
    public static final Property<CountryInfo> phoneCode = new Property<>(__INSTANCE, 4, 5, String.class, "phoneCode");
    public static final Property<CountryInfo> nationalFlagUrl = new Property<>(__INSTANCE, 5, 6, String.class, "nationalFlagUrl");

    /**
     * The order here follows the ordinals 0 to 5 given to each property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<CountryInfo>[] __ALL_PROPERTIES = new Property[]{
            id,
            englishName,
            arabicName,
            countryCode,
            phoneCode,
            nationalFlagUrl
    };
    public static final Property<CountryInfo> __ID_PROPERTY = id;

    /**
     * Shared by getIdGetter and CountryInfoCursor, this reads the id straight from the entity's
     * getId.
     */
    static final CountryInfoIdGetter __ID_GETTER = new CountryInfoIdGetter();

    @Override
    public Property<CountryInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CountryInfo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CountryInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<CountryInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<CountryInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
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
    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class CountryInfoIdGetter implements IdGetter<CountryInfo> {


        @Override
        public long getId(CountryInfo object) {
            return object.getId();
        }
    }

    public static final String __ENTITY_NAME = "CountryInfo";
    /**
     * Entity id 14 identifies this type within the store's model, and getEntityId returns it.
     */
    public static final int __ENTITY_ID = 14;
    public static final String __DB_NAME = "CountryInfo";
    public static final Class<CountryInfo> __ENTITY_CLASS = CountryInfo.class;
    public static final CursorFactory<CountryInfo> __CURSOR_FACTORY = new CountryInfoCursor.Factory();
}
