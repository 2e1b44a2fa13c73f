package com.misano.mobile.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.misano.framework.ext.CommonExtKt;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.session.module.IChatActProxy;

/**
 * Hosts a MessageFragment for the P2P session named by the "account" extra, passes results and
 * back presses to it, and answers the message list's questions about the session (IChatActProxy).
 */
public abstract class BaseMessageActivity extends UI implements IChatActProxy {

    protected MessageFragment messageFragment;

    public String sessionId; // 聊天对象帐号

    protected View getBindingView() {
        return null;
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
    }

    protected abstract MessageFragment fragment();

    /** Opens the intimacy page of this session; MessageFragment forwards the input panel's taps here. */
    public abstract void showIntimacyPage();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBindingView());

        parseIntent();

        messageFragment = (MessageFragment) switchContent(fragment());

        CommonExtKt.addOnBackPressed(BaseMessageActivity.this, BaseMessageActivity.this, () -> messageFragment.handleBackPressed());
    }

    protected void log(String o) {

    }
}
