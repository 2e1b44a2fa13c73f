package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the chat's panels ask of the screen that hosts them.
 */
public interface ModuleProxy {
    void sendMessage(IMMessage msg);

    /**
     * Sends a text message. onFailed runs when the send attempt has been answered, onSuccess only
     * when the message went out.
     */
    void sendTxtMessage(IMMessage msg, Runnable onSuccess, Runnable onFailed);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    void onItemFooterClick(IMMessage message);
}
