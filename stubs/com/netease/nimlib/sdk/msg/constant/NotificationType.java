// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.constant;

/** Kind of team notification message. */
public enum NotificationType {
    InviteMember(0), KickMember(1), LeaveTeam(2), UpdateTeam(3), DismissTeam(4), TransferOwner(6),
    AddTeamManager(7), RemoveTeamManager(8), MuteTeamMember(10);

    private final int value;

    NotificationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static NotificationType typeOfValue(int value) {
        for (NotificationType e : values()) {
            if (e.value == value) return e;
        }
        return null;
    }
}
