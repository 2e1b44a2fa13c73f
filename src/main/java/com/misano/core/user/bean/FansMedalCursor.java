/*
 * Writes FansMedal entities into an ObjectBox store. The factory builds a cursor for each
 * transaction, and put packs the entity's fields under property ids taken from FansMedal_, then
 * stores them under roomUid.
 */
package com.misano.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link FansMedal}.
 */
public final class FansMedalCursor extends Cursor<FansMedal> {
    static final class Factory implements CursorFactory<FansMedal> {
        @Override
        public Cursor<FansMedal> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FansMedalCursor(tx, cursor, boxStore);
        }
    }

    /**
     * The id is read through FansMedal_, whose getter returns getRoomUid.
     */
    private static final FansMedal_.FansMedalIdGetter ID_GETTER = FansMedal_.__ID_GETTER;

    private static final int __ID_fansNick = FansMedal_.fansNick.id;
    private static final int __ID_picUrl = FansMedal_.picUrl.id;

    public FansMedalCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FansMedal_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(FansMedal entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(FansMedal entity) {
        String fansNick = entity.getFansNick();
        // A null string gets property id 0, so the store skips that slot instead of writing a
        // value. For example, a null picUrl sends 0 and null in its slot.
        int __id2 = fansNick != null ? __ID_fansNick : 0;
        String picUrl = entity.getPicUrl();
        int __id3 = picUrl != null ? __ID_picUrl : 0;


        // The trailing zero and null slots carry no properties.
        long __assignedId0 = collect313311(cursor, entity.getRoomUid(), 3,
                __id2, fansNick,
                __id3, picUrl,
                0, null, 0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0);
        // The id that the store reports back is written into roomUid, so the entity and the stored
        // record agree.
        entity.setRoomUid(__assignedId0);
        return __assignedId0;
    }


}
