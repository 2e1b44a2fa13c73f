/*
 * Writes MusicInfo objects into the ObjectBox store for a given transaction. The store gets
 * instances from the nested Factory, which MusicInfo_ registers as its cursor factory, and
 * property numbers are copied once from MusicInfo_ into static ints. put spreads the entity's
 * fields over three native collect calls that must run in order, and only the last supplies the
 * key and returns the stored ID.
 */
package com.misano.core.player.bean;

import io.objectbox.internal.CursorFactory;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class MusicInfoCursor extends Cursor<MusicInfo> {
    static final class Factory implements CursorFactory<MusicInfo> {
        @Override
        public Cursor<MusicInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MusicInfoCursor(tx, cursor, boxStore);
        }
    }

    private static final MusicInfo_.MusicInfoIdGetter ID_GETTER = MusicInfo_.__ID_GETTER;

    /**
     * Copied from MusicInfo_ when this class initializes, which forces MusicInfo_ to initialize
     * first, so these numbers match its properties.
     */
    private static final int __ID_album = MusicInfo_.album.id;
    private static final int __ID_artist = MusicInfo_.artist.id;
    private static final int __ID_createDate = MusicInfo_.createDate.id;
    private static final int __ID_downloadCount = MusicInfo_.downloadCount.id;
    private static final int __ID_duration = MusicInfo_.duration.id;
    private static final int __ID_id = MusicInfo_.id.id;
    private static final int __ID_isUserSong = MusicInfo_.isUserSong.id;
    private static final int __ID_singCount = MusicInfo_.singCount.id;
    private static final int __ID_size = MusicInfo_.size.id;
    private static final int __ID_songStatus = MusicInfo_.songStatus.id;
    private static final int __ID_title = MusicInfo_.title.id;
    private static final int __ID_type = MusicInfo_.type.id;
    private static final int __ID_upUid = MusicInfo_.upUid.id;
    private static final int __ID_url = MusicInfo_.url.id;
    private static final int __ID_userNick = MusicInfo_.userNick.id;
    private static final int __ID_isplay = MusicInfo_.isplay.id;
    private static final int __ID_localPath = MusicInfo_.localPath.id;

    public MusicInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MusicInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(MusicInfo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(MusicInfo entity) {
        String album = entity.getAlbum();
        // A null string gets property number 0, which marks its slot as empty so nothing is
        // written for it; each string below follows the same pattern.
        int __id2 = album != null ? __ID_album : 0;
        String artist = entity.getArtist();
        int __id3 = artist != null ? __ID_artist : 0;
        String title = entity.getTitle();
        int __id4 = title != null ? __ID_title : 0;
        String url = entity.getUrl();
        int __id6 = url != null ? __ID_url : 0;

        // First step (flag 1) carries the four strings album, artist, title and url; the key is 0
        // here because only the final call supplies it.
        collect400000(this.cursor, 0, 1, __id2, album, __id3, artist, __id4, title, __id6, url);
        String userNick = entity.getUserNick();
        int __id8 = userNick != null ? __ID_userNick : 0;
        String localPath = entity.getLocalPath();
        int __id17 = localPath != null ? __ID_localPath : 0;

        // Middle step (flag 0): two more strings, then createDate, downloadCount and id in the
        // long slots, and singCount, size and songStatus in the int slots. The float slot is
        // unused and duration goes in the double slot.
        collect313311(this.cursor, 0, 0, __id8, userNick, __id17, localPath, 0, null, 0, null, __ID_createDate, entity.getCreateDate(), __ID_downloadCount, (long) entity.getDownloadCount(), __ID_id, (long) entity.getId(), __ID_singCount, entity.getSingCount(), __ID_size, entity.getSize(), __ID_songStatus, entity.getSongStatus(), 0, 0, __ID_duration, entity.getDuration());

        // Final step (flag 2) passes songId as the key, so a songId of 0 gets a fresh ID. It
        // writes type and upUid as longs and both booleans as 1 or 0, and returns the ID the
        // object now has.
        long songId = collect004000(this.cursor, entity.getSongId(), 2, __ID_type, (long) entity.getType(), __ID_upUid, (long) entity.getUpUid(), __ID_isUserSong, entity.isIsUserSong() ? 1 : 0, __ID_isplay, entity.isIsplay() ? 1 : 0);
        // Writing the ID back means the next put of this object updates the same record rather
        // than inserting another.
        entity.setSongId(songId);
        return songId;
    }
}
