/*
 * Actions the chat screen opens on request: recharge dialog or intimacy page.
 */
package com.netease.nim.uikit.session.module;

public interface IChatProxy {
    void showRechargeDialog();
    void showIntimacyPage();
}
