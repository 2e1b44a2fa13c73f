// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.constant;

/** Team-wide mute: off, everyone but the managers, everyone. */
public enum TeamAllMuteModeEnum {
    Cancel(0), MuteNormal(1), MuteALL(3);

    private final int value;

    TeamAllMuteModeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static TeamAllMuteModeEnum typeOfValue(int value) {
        for (TeamAllMuteModeEnum e : values()) {
            if (e.value == value) return e;
        }
        return Cancel;
    }
}
