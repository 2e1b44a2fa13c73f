// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team.constant;

/** Team fields a team update can change. */
public enum TeamFieldEnum { Name, ICON, Introduce, Announcement, AllMute }
