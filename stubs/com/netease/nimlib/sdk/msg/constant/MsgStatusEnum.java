// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.constant;

/** Sending state of a message. */
public enum MsgStatusEnum { sending, success, fail }
