// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.msg.constant;

/** Direction of a history query from its anchor message. */
public enum QueryDirectionEnum { QUERY_OLD, QUERY_NEW }
