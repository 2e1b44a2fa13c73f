/*
 * ObjectBox cursor that stores PrettyStyleInfo entities: each put sends the four string properties
 * in a first native call and the four numeric ones in a completing call that returns the assigned
 * id. Property ids come from PrettyStyleInfo_, and the nested factory creates a cursor for a
 * transaction.
 */
package com.misano.core.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "PrettyStyleInfo".
 */
public final class PrettyStyleInfoCursor extends Cursor<PrettyStyleInfo> {
    private static final PrettyStyleInfo_.PrettyStyleInfoIdGetter ID_GETTER = PrettyStyleInfo_.__ID_GETTER;

    private final static int __ID_iconUrl = PrettyStyleInfo_.iconUrl.id;
    private final static int __ID_vapUrl = PrettyStyleInfo_.vapUrl.id;
    private final static int __ID_basicUrl = PrettyStyleInfo_.basicUrl.id;
    private final static int __ID_color = PrettyStyleInfo_.color.id;
    private final static int __ID_erbanNo = PrettyStyleInfo_.erbanNo.id;
    private final static int __ID_uid = PrettyStyleInfo_.uid.id;
    private final static int __ID_level = PrettyStyleInfo_.level.id;
    private final static int __ID_hasVap = PrettyStyleInfo_.hasVap.id;

    public PrettyStyleInfoCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, PrettyStyleInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PrettyStyleInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PrettyStyleInfo entity) {
        String iconUrl = entity.getIconUrl();
        // A null string maps to property id 0 so the collect call skips it; for example, a null
        // vapUrl sets __id2 to 0.
        int __id1 = iconUrl != null ? __ID_iconUrl : 0;
        String vapUrl = entity.getVapUrl();
        int __id2 = vapUrl != null ? __ID_vapUrl : 0;
        String basicUrl = entity.getBasicUrl();
        int __id3 = basicUrl != null ? __ID_basicUrl : 0;
        String color = entity.getColor();
        int __id4 = color != null ? __ID_color : 0;

        // Flag 1 opens the put, and the completing collect004000 call must follow it.
        collect400000(cursor, 0, 1, __id1, iconUrl, __id2, vapUrl, __id3, basicUrl, __id4, color);

        // The numeric property ids are passed without any null check, and hasVap is stored as a
        // long, 1 for true and 0 for false; the returned id is set on the entity before it is
        // returned.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __ID_erbanNo, entity.getErbanNo(),
                __ID_uid, entity.getUid(),
                __ID_level, entity.getLevel(),
                __ID_hasVap, entity.getHasVap() ? 1L : 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<PrettyStyleInfo> {
        @Override
        public Cursor<PrettyStyleInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new PrettyStyleInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
