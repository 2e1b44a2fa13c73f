/*
 * Holds the state of the voice room the user is currently in, in one instance for the whole
 * process. Other code reads it through get(), and IMNetEaseManager fills it from room pushes. Any
 * lookup by account text goes through toUid, which turns empty or unparsable text into 0. Every
 * uid check treats 0 or less as nobody. Reads and writes of the seat map and the arrival queue
 * lock on this instance, which is the same lock IMNetEaseManager takes when it edits seats. PK
 * state arrives through RxBus subscriptions set up in the constructor, and release() resets all of
 * it when the user leaves.
 */
package com.misano.core.manager;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;

import com.misano.core.auth.AuthCoreImplKT;
import com.misano.core.bean.IMChatRoomMember;
import com.misano.core.bean.PKInfoBean;
import com.misano.core.bean.PkTeamEndBean;
import com.misano.core.bean.PkValueBean;
import com.misano.core.bean.RoomCharmInfo;
import com.misano.core.bean.RoomMemberComeInfo;
import com.misano.core.bean.RoomQueueInfo;
import com.misano.core.eventbus.RoomPKEndEvent;
import com.misano.core.eventbus.RoomPKTeamEndEvent;
import com.misano.core.eventbus.RoomPKTeamStartEvent;
import com.misano.core.eventbus.RoomPKTeamValueChangeEvent;
import com.misano.core.eventbus.RoomPKValueChangeEvent;
import com.misano.core.room.RoomMicConfigKt;
import com.misano.core.room.bean.RoomInfo;
import com.misano.framework.rx.RxBus;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state of the voice room the user is in: the room, its seats (mMicQueueMemberMap, keyed by
 * seat position, -1 is the owner's seat), its managers, the own mic switch, the members' charm
 * and PK values, the queue of arrivals to greet and the seats' places on screen. Filled by the
 * room IM (IMNetEaseManager) and the room socket's PK pushes; cleared by release().
 */
public class AvRoomDataManager {
    /**
     * Created eagerly when the class loads, so the PK subscriptions in the constructor exist
     * before any caller can read PK values.
     */
    private static final AvRoomDataManager INSTANCE = new AvRoomDataManager();

    public static AvRoomDataManager get() {
        return INSTANCE;
    }

    /**
     * Volatile so a room set on one thread is seen by readers on others. Each method copies it
     * into a local once, so a release() that runs between the null check and the use cannot turn
     * it null partway through.
     */
    private volatile RoomInfo mCurrentRoomInfo;
    /** Seat position -> the seat's state and the member on it. */
    public SparseArray<RoomQueueInfo> mMicQueueMemberMap = new SparseArray<>();
    /** The room's managers. */
    public List<IMChatRoomMember> mRoomManagerList = new ArrayList<>();
    private IMChatRoomMember mOwnerMember;
    private boolean openMic;
    private boolean oldOpenMic;
    private boolean inviteUpMic;
    private boolean minimize;
    private boolean sendRoomRule;
    private String roomRule;
    private String cndUrl;
    private long timestamp;
    /**
     * Filled by callers through the live map that getMicPoint() returns; this class itself only
     * clears it.
     */
    private final SparseArray<Point> micPoint = new SparseArray<>();
    /**
     * A ConcurrentHashMap, so IMNetEaseManager's putAll of the latest charm can run while others
     * read without extra locking. Keys are member accounts as text.
     */
    private final Map<String, RoomCharmInfo> micCharmInfo = new ConcurrentHashMap<>();
    /**
     * Arrivals waiting to be shown, oldest first. Only touched inside synchronized methods or
     * inside release's synchronized block.
     */
    private final LinkedList<RoomMemberComeInfo> memberComeInfos = new LinkedList<>();
    /** 1v1 PK: uid -> PK value. */
    private final Map<Long, Long> pkValueMap = new ConcurrentHashMap<>();
    /**
     * The latest team PK values, replaced whole by each RoomPKTeamValueChangeEvent rather than
     * merged.
     */
    private PKInfoBean pkTeamBean;
    /**
     * Totals of the last finished team PK, read by getTeamPkMicIsWinOrLose until a new team PK
     * starts or the room is released.
     */
    private PkTeamEndBean pkTeamEndBean;

    private AvRoomDataManager() {
        // The 1v1 values are merged uid by uid, so a push that carries only some uids keeps the
        // others' earlier values until a RoomPKEndEvent clears them all.
        RxBus.INSTANCE.flowable(RoomPKValueChangeEvent.class).subscribe(event -> {
            for (PkValueBean bean : event.getBean()) {
                pkValueMap.put(bean.getUid(), bean.getPkValue());
            }
        }, Throwable::printStackTrace);
        RxBus.INSTANCE.flowable(RoomPKEndEvent.class).subscribe(event -> clearPkValueMap(), Throwable::printStackTrace);
        // Starting a team PK drops both the old values and the old result, so no previous win or
        // loss shows on the seats.
        RxBus.INSTANCE.flowable(RoomPKTeamStartEvent.class).subscribe(event -> clearPkTeamBean(), Throwable::printStackTrace);
        RxBus.INSTANCE.flowable(RoomPKTeamValueChangeEvent.class).subscribe(event -> pkTeamBean = event.getBean(), Throwable::printStackTrace);
        RxBus.INSTANCE.flowable(RoomPKTeamEndEvent.class).subscribe(event -> pkTeamEndBean = event.getBean(), Throwable::printStackTrace);
    }

    // ---- the room ----

    public RoomInfo getRoomInfo() {
        return mCurrentRoomInfo;
    }

    public RoomInfo getmCurrentRoomInfo() {
        return mCurrentRoomInfo;
    }

    public void setRoomInfo(RoomInfo roomInfo) {
        mCurrentRoomInfo = roomInfo;
    }

    /** The room owner's uid as text, "0" when not in a room. */
    public String getRoomUid() {
        // For example, with no room getRoomUidLong gives 0, so this returns "0".
        return String.valueOf(getRoomUidLong());
    }

    public long getRoomUidLong() {
        RoomInfo roomInfo = mCurrentRoomInfo;
        return roomInfo == null ? 0 : roomInfo.getUid();
    }

    /** True unless the user is already in the room of roomUid (of that type). */
    public boolean isFirstEnterRoomOrChangeOtherRoom(long roomUid, int roomType) {
        RoomInfo roomInfo = mCurrentRoomInfo;
        // For example, while in the room of uid 100 with type 3, the call (100, 3) gives false,
        // and (100, 1) or (200, 3) gives true.
        return roomInfo == null || roomInfo.getUid() != roomUid || roomInfo.getType() != roomType;
    }

    public String getCndUrl() {
        return cndUrl;
    }

    public void setCndUrl(String cndUrl) {
        this.cndUrl = cndUrl;
    }

    /** Leaves the room: forgets everything about it. */
    public void release() {
        // The room is cleared first, so ownership checks answer false at once while the rest is
        // being reset.
        mCurrentRoomInfo = null;
        // The seats and arrivals are cleared under the same lock that the seat readers and
        // IMNetEaseManager's putSeat and applyRoomInfo hold.
        synchronized (this) {
            mMicQueueMemberMap.clear();
            memberComeInfos.clear();
        }
        // A fresh list is assigned instead of clearing the old one in place, which matches how
        // IMNetEaseManager replaces it when managers change.
        mRoomManagerList = new ArrayList<>();
        mOwnerMember = null;
        openMic = false;
        oldOpenMic = false;
        inviteUpMic = false;
        minimize = false;
        sendRoomRule = false;
        roomRule = null;
        cndUrl = null;
        timestamp = 0;
        micCharmInfo.clear();
        micPoint.clear();
        clearPkValueMap();
        clearPkTeamBean();
    }

    // ---- owner and managers ----

    private static long currentUid() {
        return AuthCoreImplKT.INSTANCE.getCurrentUid();
    }

    private static long toUid(String account) {
        try {
            // The text is trimmed before parsing, so " 123 " gives 123, while null, "" or "abc"
            // give 0, and 0 fails every uid check below.
            return TextUtils.isEmpty(account) ? 0 : Long.parseLong(account.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The user is the owner of the current room. */
    public boolean isRoomOwner() {
        return isRoomOwner(currentUid());
    }

    public boolean isRoomOwner(long uid) {
        RoomInfo roomInfo = mCurrentRoomInfo;
        // The uid > 0 guard keeps a logged-out user or an unparsable account from matching, even
        // when the room's uid is 0.
        return roomInfo != null && uid > 0 && roomInfo.getUid() == uid;
    }

    public boolean isRoomOwner(String account) {
        return isRoomOwner(toUid(account));
    }

    /** account owns the current room. */
    public boolean isOwner(String account) {
        return isRoomOwner(account);
    }

    /** The user manages the current room. */
    public boolean isRoomAdmin() {
        return isRoomAdmin(currentUid());
    }

    public boolean isRoomAdmin(long uid) {
        if (uid <= 0) return false;
        // The list is read into a local once, because release() or a manager push can replace the
        // field during the loop.
        List<IMChatRoomMember> managers = mRoomManagerList;
        if (managers == null) return false;
        for (IMChatRoomMember member : managers) {
            if (member != null && member.getAccountLong() == uid) return true;
        }
        return false;
    }

    public boolean isRoomAdmin(String account) {
        return isRoomAdmin(toUid(account));
    }

    public IMChatRoomMember getmOwnerMember() {
        return mOwnerMember;
    }

    public void setmOwnerMember(IMChatRoomMember ownerMember) {
        mOwnerMember = ownerMember;
    }

    // ---- seats ----

    public synchronized RoomQueueInfo getRoomQueueMemberInfoByMicPosition(int micPosition) {
        return mMicQueueMemberMap.get(micPosition);
    }

    public synchronized RoomQueueInfo getRoomQueueMemberInfoByAccount(long uid) {
        // The scan runs over the seats in key order and returns the first seat whose member has
        // this uid; putSeat keeps each uid on at most one seat.
        if (uid <= 0) return null;
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null && info.mChatRoomMember.getAccountLong() == uid) {
                return info;
            }
        }
        return null;
    }

    public RoomQueueInfo getRoomQueueMemberInfoByAccount(String account) {
        return getRoomQueueMemberInfoByAccount(toUid(account));
    }

    public RoomQueueInfo getRoomQueueMemberInfoMyself() {
        return getRoomQueueMemberInfoByAccount(currentUid());
    }

    /** The seat uid sits on, Integer.MIN_VALUE when on none. */
    public synchronized int getMicPosition(long uid) {
        // Integer.MIN_VALUE means "on no seat" because -1 is a real key, the owner's seat.
        if (uid <= 0) return Integer.MIN_VALUE;
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            if (info != null && info.mChatRoomMember != null && info.mChatRoomMember.getAccountLong() == uid) {
                return mMicQueueMemberMap.keyAt(i);
            }
        }
        return Integer.MIN_VALUE;
    }

    public int getMicPosition(String account) {
        return getMicPosition(toUid(account));
    }

    public boolean isOnMic(long uid) {
        return getMicPosition(uid) != Integer.MIN_VALUE;
    }

    public boolean isOnMic(String account) {
        return isOnMic(toUid(account));
    }

    /** The user sits on a seat. */
    public boolean isOwnerOnMic() {
        return isOnMic(currentUid());
    }

    public synchronized boolean isHaveMemberOnMicro() {
        for (int i = 0; i < mMicQueueMemberMap.size(); i++) {
            RoomQueueInfo info = mMicQueueMemberMap.valueAt(i);
            // A seat counts as occupied only when its member has a non-empty account; a seat that
            // is only locked or muted does not count.
            if (info != null && info.mChatRoomMember != null && !TextUtils.isEmpty(info.mChatRoomMember.getAccount())) {
                return true;
            }
        }
        return false;
    }

    /** The lowest free, unlocked seat of the room's layout, Integer.MIN_VALUE when all are taken. */
    public synchronized int findCanUpFreePosition() {
        RoomInfo roomInfo = mCurrentRoomInfo;
        // The seat count comes from the room's mic mode, and mode 0 is used when there is no room.
        // The scan starts at 0, so the owner's seat -1 is never offered.
        int size = RoomMicConfigKt.getRoomMicSize(roomInfo == null ? 0 : roomInfo.getMicMode());
        for (int position = 0; position < size; position++) {
            RoomQueueInfo info = mMicQueueMemberMap.get(position);
            // A position missing from the map has never been filled by a push, so it counts as
            // free. For example, with 8 seats where 0 and 1 are taken and 2 is absent, the result
            // is 2.
            if (info == null) return position;
            boolean locked = info.mRoomMicInfo != null && info.mRoomMicInfo.isMicLock();
            if (!locked && (info.mChatRoomMember == null || TextUtils.isEmpty(info.mChatRoomMember.getAccount()))) {
                return position;
            }
        }
        return Integer.MIN_VALUE;
    }

    // ---- the user's own mic ----

    public boolean isOpenMic() {
        return openMic;
    }

    public void setOpenMic(boolean openMic) {
        this.openMic = openMic;
    }

    public boolean isOldOpenMic() {
        return oldOpenMic;
    }

    public void setOldOpenMic(boolean oldOpenMic) {
        this.oldOpenMic = oldOpenMic;
    }

    public boolean isInviteUpMic() {
        return inviteUpMic;
    }

    public void setInviteUpMic(boolean inviteUpMic) {
        this.inviteUpMic = inviteUpMic;
    }

    public boolean isMinimize() {
        return minimize;
    }

    public void setMinimize(boolean minimize) {
        this.minimize = minimize;
    }

    public boolean isSendRoomRule() {
        return sendRoomRule;
    }

    public void setSendRoomRule(boolean sendRoomRule) {
        this.sendRoomRule = sendRoomRule;
    }

    public String getRoom_rule() {
        return roomRule;
    }

    public void setRoom_rule(String roomRule) {
        this.roomRule = roomRule;
        RoomInfo roomInfo = mCurrentRoomInfo;
        // The rule is also copied into the room's notice, so anything that reads the notice from
        // RoomInfo shows the same text.
        if (roomInfo != null) roomInfo.setRoomNotice(roomRule);
    }

    /** When the online members last changed. */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /** Each seat's place on screen (seat position -> point), for the gift animations. */
    public SparseArray<Point> getMicPoint() {
        // This returns the live map, not a copy, so callers write seat points straight into it.
        return micPoint;
    }

    public void resetMicPointList() {
        micPoint.clear();
    }

    /** The seated members' charm (account -> charm), as the room's charm messages last said. */
    public Map<String, RoomCharmInfo> getMicCharmInfo() {
        // This returns the live map that IMNetEaseManager merges each charm update into.
        return micCharmInfo;
    }

    // ---- arrivals ----

    public synchronized void addMemberComeInfo(RoomMemberComeInfo info) {
        if (info != null) memberComeInfos.add(info);
    }

    public synchronized RoomMemberComeInfo getAndRemoveFirstMemberComeInfo() {
        // poll() returns null when no arrival is waiting.
        return memberComeInfos.poll();
    }

    public synchronized int getMemberComeSize() {
        return memberComeInfos.size();
    }

    // ---- PK ----

    public long get1v1PKValue(long uid) {
        Long value = pkValueMap.get(uid);
        // A uid that has no pushed value yet counts as 0.
        return value == null ? 0 : value;
    }

    /** uid's value in the running team PK, looked up in the team of the seat. */
    public long getTeamPkValue(long uid, int micPosition) {
        PKInfoBean bean = pkTeamBean;
        RoomInfo roomInfo = mCurrentRoomInfo;
        if (bean == null || roomInfo == null) return 0;
        int micMode = roomInfo.getMicMode();
        // The seat's position under the current mic mode picks the red list, the blue list or the
        // general list. The uid is then searched only in that list.
        List<PkValueBean> team = RoomMicConfigKt.isPkTeamRed(micMode, micPosition) ? bean.getRedPkValueList()
                : RoomMicConfigKt.isPkTeamBlue(micMode, micPosition) ? bean.getBluePkValueList() : bean.getPkValueList();
        if (team == null) return 0;
        for (PkValueBean value : team) {
            if (value.getUid() == uid) return value.getPkValue();
        }
        return 0;
    }

    /** After a team PK: true when the seat's team won, false when it lost, null otherwise (draw, no team, no PK). */
    public Boolean getTeamPkMicIsWinOrLose(int micPosition) {
        PkTeamEndBean end = pkTeamEndBean;
        RoomInfo roomInfo = mCurrentRoomInfo;
        // A draw returns null before any team check, so neither side shows a win.
        if (end == null || roomInfo == null || end.getRedPkValueTotal() == end.getBluePkValueTotal()) return null;
        // For example, with red 500 and blue 300, redWon is true: a red seat gets true, a blue
        // seat gets false, and a seat in neither team gets null.
        boolean redWon = end.getRedPkValueTotal() > end.getBluePkValueTotal();
        int micMode = roomInfo.getMicMode();
        if (RoomMicConfigKt.isPkTeamRed(micMode, micPosition)) return redWon;
        if (RoomMicConfigKt.isPkTeamBlue(micMode, micPosition)) return !redWon;
        return null;
    }

    public void clearPkValueMap() {
        pkValueMap.clear();
    }

    public void clearPkTeamBean() {
        // Both are cleared together, so a new team PK shows neither old values nor an old result.
        pkTeamBean = null;
        pkTeamEndBean = null;
    }
}
