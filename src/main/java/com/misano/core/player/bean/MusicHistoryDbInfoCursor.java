/*
 * Writes MusicHistoryDbInfo objects into the ObjectBox store. The store gets instances through the
 * nested Factory, which MusicHistoryDbInfo_ registers as __CURSOR_FACTORY. put packs the entity's
 * name and type into one native call, then writes the assigned ID back into the entity.
 */
package com.misano.core.player.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for accessing objects of type "MusicHistoryDbInfo".
 */
public final class MusicHistoryDbInfoCursor extends Cursor<MusicHistoryDbInfo> {

    static final class Factory implements CursorFactory<MusicHistoryDbInfo> {
        @Override
        public Cursor<MusicHistoryDbInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MusicHistoryDbInfoCursor(tx, cursor, boxStore);
        }
    }

    private static final MusicHistoryDbInfo_.MusicHistoryDbInfoIdGetter ID_GETTER = MusicHistoryDbInfo_.__ID_GETTER;

    private static final int __ID_type = MusicHistoryDbInfo_.type.id;
    private static final int __ID_name = MusicHistoryDbInfo_.name.id;

    public MusicHistoryDbInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MusicHistoryDbInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MusicHistoryDbInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(MusicHistoryDbInfo entity) {
        String name = entity.getName();
        // A null name gets property number 0, which leaves that string slot empty so nothing is
        // written for it.
        int __id3 = name != null ? __ID_name : 0;

        // One call does the whole put: flag 3 marks it as both first and final step, and entity.id
        // is the key, so 0 asks the store for a new ID. The int type travels in the first long
        // slot, and every remaining slot is zeroed.
        long __assignedId = Cursor.collect313311(this.cursor, entity.id, 3, __id3, name, 0, null, 0, null, 0, null, __ID_type, entity.getType(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the ID back makes a later put of the same object update that record instead of
        // inserting a new one.
        entity.id = __assignedId;
        return __assignedId;
    }
}
