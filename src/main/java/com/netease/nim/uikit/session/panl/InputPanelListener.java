/*
 * Callbacks the chat input panel raises for its buttons, each receiving the tapped view and the
 * peer account.
 */
package com.netease.nim.uikit.session.panl;

import android.view.View;

import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface InputPanelListener {
    void onInputPanel(View v, String accid);

    void showGift(View v, String accid);

    /**
     * onCall is a Kotlin no-argument callback that the implementer may invoke later to carry on
     * the caller's action.
     */
    void videoCall(View v, String accid, Function0<Unit> onCall);
    void voiceCall(View v, String accid, Function0<Unit> onCall);
    void sendPic(View v, ModuleProxy moduleProxy, String accid, SessionTypeEnum sessionTypeEnum, int maxNum);
}
