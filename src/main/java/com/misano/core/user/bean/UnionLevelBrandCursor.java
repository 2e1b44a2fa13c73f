/*
 * Puts UnionLevelBrand objects into ObjectBox: Factory makes a cursor per transaction, and put
 * spreads one object over two native collect calls, the strings first and then unionId, and stores
 * the returned id back in the entity.
 */
package com.misano.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "UnionLevelBrand": put writes the non-null strings, then the numbers, four per call.
 */
public final class UnionLevelBrandCursor extends Cursor<UnionLevelBrand> {

    static final class Factory implements CursorFactory<UnionLevelBrand> {
        @Override
        public Cursor<UnionLevelBrand> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UnionLevelBrandCursor(tx, cursor, boxStore);
        }
    }

    private static final UnionLevelBrand_.UnionLevelBrandIdGetter ID_GETTER = UnionLevelBrand_.__ID_GETTER;

    /**
     * Property ids come from UnionLevelBrand_, so the cursor and the entity description stay in
     * step.
     */
    private static final int __ID_unionId = UnionLevelBrand_.unionId.id;
    private static final int __ID_unionBrandUrl = UnionLevelBrand_.unionBrandUrl.id;
    private static final int __ID_unionBrandTitle = UnionLevelBrand_.unionBrandTitle.id;

    public UnionLevelBrandCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UnionLevelBrand_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UnionLevelBrand entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(UnionLevelBrand entity) {
        String unionBrandUrl = entity.getUnionBrandUrl();
        // 0 marks an empty slot, so a null brand URL or title is skipped.
        int __id_unionBrandUrl = unionBrandUrl != null ? __ID_unionBrandUrl : 0;
        String unionBrandTitle = entity.getUnionBrandTitle();
        int __id_unionBrandTitle = unionBrandTitle != null ? __ID_unionBrandTitle : 0;
        // Opens the put with PUT_FLAG_FIRST and id 0; its return value is not kept because the
        // object is not complete yet.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_unionBrandUrl, unionBrandUrl,
                __id_unionBrandTitle, unionBrandTitle,
                0, null,
                0, null);
        // Closes the put with the real entity.id. unionId is a primitive, so its slot is always
        // filled, even when the value is 0.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_unionId, entity.getUnionId(),
                0, 0,
                0, 0,
                0, 0);
        // A later put of the same object then updates its row instead of adding one.
        entity.id = __assignedId;
        return __assignedId;
    }
}
