/*
 * ObjectBox cursor that writes CountryInfo entities to the store, splitting each put into two
 * native collect calls and then setting the assigned id on the entity. CountryInfo_ supplies the
 * entity info, property ids and id getter, and its cursor factory builds this cursor for a
 * transaction.
 */
package com.misano.core.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

/**
 * Cursor for "CountryInfo".
 */
public final class CountryInfoCursor extends Cursor<CountryInfo> {
    private static final CountryInfo_.CountryInfoIdGetter ID_GETTER = CountryInfo_.__ID_GETTER;

    /**
     * These property ids are read once from CountryInfo_, so they must stay equal to the ids
     * declared there (2 to 6).
     */
    private final static int __ID_englishName = CountryInfo_.englishName.id;
    private final static int __ID_arabicName = CountryInfo_.arabicName.id;
    private final static int __ID_countryCode = CountryInfo_.countryCode.id;
    private final static int __ID_phoneCode = CountryInfo_.phoneCode.id;
    private final static int __ID_nationalFlagUrl = CountryInfo_.nationalFlagUrl.id;

    public CountryInfoCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, CountryInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CountryInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(CountryInfo entity) {
        String englishName = entity.getEnglishName();
        // A null value gets property id 0, which makes the collect call skip that slot; for
        // example, a null arabicName leaves __id2 at 0.
        int __id1 = englishName != null ? __ID_englishName : 0;
        String arabicName = entity.getArabicName();
        int __id2 = arabicName != null ? __ID_arabicName : 0;
        String countryCode = entity.getCountryCode();
        int __id3 = countryCode != null ? __ID_countryCode : 0;
        String phoneCode = entity.getPhoneCode();
        int __id4 = phoneCode != null ? __ID_phoneCode : 0;

        // This first call of the put (flag 1) carries the four leading strings and must come
        // before the completing call.
        collect400000(cursor, 0, 1, __id1, englishName, __id2, arabicName, __id3, countryCode, __id4, phoneCode);

        String nationalFlagUrl = entity.getNationalFlagUrl();
        int __id6 = nationalFlagUrl != null ? __ID_nationalFlagUrl : 0;

        // The completing call (flag 2) writes the flag URL along with the entity's current id and
        // returns the id the store assigned, which is then set on the entity.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id6, nationalFlagUrl, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0f, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<CountryInfo> {
        @Override
        public Cursor<CountryInfo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new CountryInfoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}
