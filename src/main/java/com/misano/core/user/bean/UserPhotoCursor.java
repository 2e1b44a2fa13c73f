/*
 * Writes UserPhoto objects into ObjectBox within one transaction. put packs the entity's fields
 * into a single native call, keyed by property ids read once from UserPhoto_, then stores the id
 * the database returns back into pid. Factory lets ObjectBox create this cursor on demand.
 */
package com.misano.core.user.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class UserPhotoCursor extends Cursor<UserPhoto> {
    private final static UserPhoto_.UserPhotoIdGetter ID_GETTER = UserPhoto_.__ID_GETTER;

    private final static int __ID_photoUrl = UserPhoto_.photoUrl.id;
    private final static int __ID_itemType = UserPhoto_.itemType.id;
    private final static int __ID_OccupyingBoolean = UserPhoto_.OccupyingBoolean.id;
    private final static int __ID_type = UserPhoto_.type.id;
    private final static int __ID_seqNo = UserPhoto_.seqNo.id;
    private final static int __ID_isAddImage = UserPhoto_.isAddImage.id;

    public UserPhotoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserPhoto_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UserPhoto entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(UserPhoto entity) {
        String photoUrl = entity.getPhotoUrl();
        // Passing property id 0 marks a slot as unused, so a null photoUrl is skipped rather than
        // stored. The unused slots likewise pass 0, and the booleans are sent as 1 or 0.
        int __id1 = photoUrl != null ? __ID_photoUrl : 0;

        // Put flags 3: first and complete in a single call.
        long __assignedId = collect313311(cursor, entity.getPid(),
                3,
                __id1, photoUrl,
                0, null, 0, null, 0, null,
                __ID_itemType, entity.getItemType(),
                __ID_type, entity.getType(),
                __ID_seqNo, entity.getSeqNo(),
                __ID_OccupyingBoolean, entity.isOccupyingBoolean() ? 1 : 0,
                __ID_isAddImage, entity.isAddImage ? 1 : 0,
                0, 0, 0, 0.0F, 0, 0.0);

        // A pid of 0 gets a newly assigned id. Writing it back makes a later put of the same
        // object update that record instead of inserting a new one.
        entity.setPid(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<UserPhoto> {
        @Override
        public Cursor<UserPhoto> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserPhotoCursor(tx, cursor, boxStore);
        }
    }
}
