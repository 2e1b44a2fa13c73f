/*
 * Turns a RoomUserinInfo into one ObjectBox record, using the entity's uid field as the record id.
 * ObjectBox asks Factory for a cursor for each transaction, and the property ids come once from
 * RoomUserinInfo_. put streams the values through seven collect calls on the native handle: three
 * for strings, then four for numbers, opened by PUT_FLAG_FIRST and closed by PUT_FLAG_COMPLETE.
 * The returned id is then stored back into uid.
 */
package com.misano.core.user.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "RoomUserinInfo": put writes the non-null strings, then the numbers, four per call.
 */
public final class RoomUserinInfoCursor extends Cursor<RoomUserinInfo> {

    /**
     * createCursor only forwards the transaction, the native cursor handle and the store to the
     * constructor.
     */
    static final class Factory implements CursorFactory<RoomUserinInfo> {
        @Override
        public Cursor<RoomUserinInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new RoomUserinInfoCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Reads the id, here held in the uid field, for getId.
     */
    private static final RoomUserinInfo_.RoomUserinInfoIdGetter ID_GETTER = RoomUserinInfo_.__ID_GETTER;

    /**
     * Property ids key each value in the collect calls; a slot whose id is 0 is ignored, which is
     * how null strings and unused slots are skipped.
     */
    private static final int __ID_officeUser = RoomUserinInfo_.officeUser.id;
    private static final int __ID_roomId = RoomUserinInfo_.roomId.id;
    private static final int __ID_title = RoomUserinInfo_.title.id;
    private static final int __ID_type = RoomUserinInfo_.type.id;
    private static final int __ID_meetingName = RoomUserinInfo_.meetingName.id;
    private static final int __ID_operatorStatus = RoomUserinInfo_.operatorStatus.id;
    private static final int __ID_avatar = RoomUserinInfo_.avatar.id;
    private static final int __ID_roomDesc = RoomUserinInfo_.roomDesc.id;
    private static final int __ID_roomNotice = RoomUserinInfo_.roomNotice.id;
    private static final int __ID_backPic = RoomUserinInfo_.backPic.id;
    private static final int __ID_openTime = RoomUserinInfo_.openTime.id;
    private static final int __ID_abChannelType = RoomUserinInfo_.abChannelType.id;
    private static final int __ID_roomPwd = RoomUserinInfo_.roomPwd.id;
    private static final int __ID_roomTag = RoomUserinInfo_.roomTag.id;
    private static final int __ID_tagId = RoomUserinInfo_.tagId.id;
    private static final int __ID_tagPict = RoomUserinInfo_.tagPict.id;
    private static final int __ID_isPermitRoom = RoomUserinInfo_.isPermitRoom.id;
    private static final int __ID_isExceptionClose = RoomUserinInfo_.isExceptionClose.id;
    private static final int __ID_giftEffectSwitch = RoomUserinInfo_.giftEffectSwitch.id;
    private static final int __ID_publicChatSwitch = RoomUserinInfo_.publicChatSwitch.id;
    private static final int __ID_playInfo = RoomUserinInfo_.playInfo.id;
    private static final int __ID_backPicUrl = RoomUserinInfo_.backPicUrl.id;
    private static final int __ID_audioLevel = RoomUserinInfo_.audioLevel.id;
    private static final int __ID_giftDrawEnable = RoomUserinInfo_.giftDrawEnable.id;
    private static final int __ID_degree = RoomUserinInfo_.degree.id;
    private static final int __ID_exceptionClose = RoomUserinInfo_.exceptionClose.id;

    public RoomUserinInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, RoomUserinInfo_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(RoomUserinInfo entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(RoomUserinInfo entity) {
        String title = entity.getTitle();
        // A null title gets id 0 and is not written; every string below follows the same rule, so
        // only non-null text reaches the record.
        int __id_title = title != null ? __ID_title : 0;
        String meetingName = entity.getMeetingName();
        int __id_meetingName = meetingName != null ? __ID_meetingName : 0;
        String avatar = entity.getAvatar();
        int __id_avatar = avatar != null ? __ID_avatar : 0;
        String roomDesc = entity.getRoomDesc();
        int __id_roomDesc = roomDesc != null ? __ID_roomDesc : 0;
        // PUT_FLAG_FIRST opens the put with id 0; the real id comes only with the final call, so
        // this call must stay first.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_title, title,
                __id_meetingName, meetingName,
                __id_avatar, avatar,
                __id_roomDesc, roomDesc);
        String roomNotice = entity.getRoomNotice();
        int __id_roomNotice = roomNotice != null ? __ID_roomNotice : 0;
        String backPic = entity.getBackPic();
        int __id_backPic = backPic != null ? __ID_backPic : 0;
        String roomPwd = entity.getRoomPwd();
        int __id_roomPwd = roomPwd != null ? __ID_roomPwd : 0;
        String roomTag = entity.getRoomTag();
        int __id_roomTag = roomTag != null ? __ID_roomTag : 0;
        collect400000(cursor, 0, 0,
                __id_roomNotice, roomNotice,
                __id_backPic, backPic,
                __id_roomPwd, roomPwd,
                __id_roomTag, roomTag);
        String tagPict = entity.getTagPict();
        int __id_tagPict = tagPict != null ? __ID_tagPict : 0;
        String playInfo = entity.getPlayInfo();
        int __id_playInfo = playInfo != null ? __ID_playInfo : 0;
        String backPicUrl = entity.getBackPicUrl();
        int __id_backPicUrl = backPicUrl != null ? __ID_backPicUrl : 0;
        // Three strings remain, so the fourth slot holds id 0 with null.
        collect400000(cursor, 0, 0,
                __id_tagPict, tagPict,
                __id_playInfo, playInfo,
                __id_backPicUrl, backPicUrl,
                0, null);
        // The number calls have no null check and always write their four values.
        collect004000(cursor, 0, 0,
                __ID_officeUser, entity.getOfficeUser(),
                __ID_roomId, entity.getRoomId(),
                __ID_type, entity.getType(),
                __ID_operatorStatus, entity.getOperatorStatus());
        collect004000(cursor, 0, 0,
                __ID_openTime, entity.getOpenTime(),
                __ID_abChannelType, entity.getAbChannelType(),
                __ID_tagId, entity.getTagId(),
                __ID_isPermitRoom, entity.getIsPermitRoom());
        // A boolean is stored as 1 for true and 0 for false.
        collect004000(cursor, 0, 0,
                __ID_isExceptionClose, entity.isExceptionClose() ? 1 : 0,
                __ID_giftEffectSwitch, entity.getGiftEffectSwitch(),
                __ID_publicChatSwitch, entity.getPublicChatSwitch(),
                __ID_audioLevel, entity.getAudioLevel());
        // PUT_FLAG_COMPLETE closes the put with entity.uid as the id: a uid of 0 makes the store
        // assign a new id, a nonzero uid is passed as the record's id, and the call returns the id
        // used.
        long __assignedId = collect004000(cursor, entity.uid, PUT_FLAG_COMPLETE,
                __ID_giftDrawEnable, entity.getGiftDrawEnable(),
                __ID_degree, entity.getDegree(),
                __ID_exceptionClose, entity.isExceptionClose() ? 1 : 0,
                0, 0);
        // uid is overwritten with that id, so after a put with uid 0 the entity carries the
        // store's new id and a second put updates the same record.
        entity.uid = __assignedId;
        return __assignedId;
    }
}
