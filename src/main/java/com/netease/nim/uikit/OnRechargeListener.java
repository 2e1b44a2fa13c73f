/*
 * Callback whose single method asks the implementer to show a recharge dialog.
 */
package com.netease.nim.uikit;

public interface OnRechargeListener {
    void showRechargeDialog();
}
