/*
 * Puts TaillightBean objects into ObjectBox: Factory makes a cursor for a transaction, and put
 * hands both strings to one native collect call, then copies the returned id into the entity.
 */
package com.misano.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "TaillightBean": put writes the non-null strings, then the numbers, four per call.
 */
public final class TaillightBeanCursor extends Cursor<TaillightBean> {

    static final class Factory implements CursorFactory<TaillightBean> {
        @Override
        public Cursor<TaillightBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new TaillightBeanCursor(tx, cursor, boxStore);
        }
    }

    private static final TaillightBean_.TaillightBeanIdGetter ID_GETTER = TaillightBean_.__ID_GETTER;

    private static final int __ID_picUrl = TaillightBean_.picUrl.id;
    private static final int __ID_taillightName = TaillightBean_.taillightName.id;

    public TaillightBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, TaillightBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(TaillightBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(TaillightBean entity) {
        String picUrl = entity.getPicUrl();
        // Property id 0 marks a slot as empty, so a null picUrl is skipped rather than written.
        int __id_picUrl = picUrl != null ? __ID_picUrl : 0;
        String taillightName = entity.getTaillightName();
        int __id_taillightName = taillightName != null ? __ID_taillightName : 0;
        // FIRST and COMPLETE together make this single call the whole put; the two spare slots are
        // padded with 0 and null.
        long __assignedId = collect400000(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_picUrl, picUrl,
                __id_taillightName, taillightName,
                0, null,
                0, null);
        // With the id written back, a second put of the same object updates its row; while id is
        // 0, ObjectBox assigns a new one.
        entity.id = __assignedId;
        return __assignedId;
    }
}
