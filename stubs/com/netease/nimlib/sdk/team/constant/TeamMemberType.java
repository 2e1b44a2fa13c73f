// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.constant;

/** Role of a team member. */
public enum TeamMemberType {
    Normal(0), Owner(1), Manager(2);

    private final int value;

    TeamMemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TeamMemberType typeOfValue(int value) {
        for (TeamMemberType e : values()) {
            if (e.value == value) return e;
        }
        return Normal;
    }
}
