/*
 * Describes the UserPhoto entity to the ObjectBox database: its id and names, one property
 * descriptor per stored field, the id property, a cursor factory and an id getter. Static fields
 * initialize in declaration order, so __INSTANCE exists before any Property that references it.
 * The interface methods only return these shared static values.
 */
package com.misano.core.user.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserPhoto_ implements EntityInfo<UserPhoto> {

    // region Constants

    public static final Class<UserPhoto> __ENTITY_CLASS = UserPhoto.class;
    public static final String __DB_NAME = "UserPhoto";
    public static final String __ENTITY_NAME = "UserPhoto";
    public static final int __ENTITY_ID = 9;
    public static final CursorFactory<UserPhoto> __CURSOR_FACTORY = new UserPhotoCursor.Factory();
    static final UserPhotoIdGetter __ID_GETTER = new UserPhotoIdGetter();
    /**
     * Must stay above the Property fields, which pass it as their owning entity; placed after
     * them, they would receive null during class initialization.
     */
    public final static UserPhoto_ __INSTANCE = new UserPhoto_();

    /**
     * Arguments are owner, position in __ALL_PROPERTIES, model property id, Java type and name;
     * the trailing true marks pid as the id property, with its database name given again.
     */
    public final static Property<UserPhoto> pid =
            new Property<UserPhoto>(__INSTANCE, 0, 1, long.class, "pid", true, "pid");

    public final static Property<UserPhoto> photoUrl =
            new Property<UserPhoto>(__INSTANCE, 1, 2, String.class, "photoUrl");

    public final static Property<UserPhoto> itemType =
            new Property<UserPhoto>(__INSTANCE, 2, 3, int.class, "itemType");

    public final static Property<UserPhoto> OccupyingBoolean =
            new Property<UserPhoto>(__INSTANCE, 3, 4, boolean.class, "OccupyingBoolean");

    /**
     * Position and model id differ here (4 versus 6), as they do for seqNo and isAddImage, so
     * neither value can stand in for the other.
     */
    public final static Property<UserPhoto> type =
            new Property<UserPhoto>(__INSTANCE, 4, 6, int.class, "type");

    public final static Property<UserPhoto> seqNo =
            new Property<UserPhoto>(__INSTANCE, 5, 7, int.class, "seqNo");

    public final static Property<UserPhoto> isAddImage =
            new Property<UserPhoto>(__INSTANCE, 6, 5, boolean.class, "isAddImage");

    /**
     * Array order follows each Property's position argument, from 0 to 6.
     */
    @SuppressWarnings("unchecked")
    public final static Property<UserPhoto>[] __ALL_PROPERTIES = new Property[]{
            pid,
            photoUrl,
            itemType,
            OccupyingBoolean,
            type,
            seqNo,
            isAddImage
    };

    public final static Property<UserPhoto> __ID_PROPERTY = pid;
    // endregion

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<UserPhoto> getEntityClass() {
        return __ENTITY_CLASS;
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
    public Property<UserPhoto>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UserPhoto> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UserPhoto> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UserPhoto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Supplies the key used for puts and lookups by reading getPid from the object passed in.
     */
    static final class UserPhotoIdGetter implements IdGetter<UserPhoto> {
        @Override
        public long getId(UserPhoto object) {
            return object.getPid();
        }
    }
}
