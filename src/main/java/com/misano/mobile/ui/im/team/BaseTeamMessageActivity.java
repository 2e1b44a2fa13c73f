/*
 * Base activity for a team chat screen. onCreate sets the content view from getBindingView, reads
 * the "account" extra into sessionId, installs the subclass's TeamMessageFragment through
 * switchContent, and sends back presses to that fragment's handleBackPressed. Activity results are
 * passed on to the fragment once it exists.
 */
package com.misano.mobile.ui.im.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.misano.core.bean.FamilyInfoBean;
import com.misano.framework.ext.CommonExtKt;
import com.netease.nim.uikit.common.activity.UI;

public abstract class BaseTeamMessageActivity extends UI {

    protected TeamMessageFragment messageFragment;

    public String sessionId; // 聊天对象帐号

    public FamilyInfoBean familyInfoBean;

    protected View getBindingView() {
        return null;
    }

    private void parseIntent() {
        sessionId = getIntent().getStringExtra("account");
    }

    /**
     * Subclasses return the fragment to install. It must be a TeamMessageFragment because onCreate
     * casts the result of switchContent.
     */
    protected abstract TeamMessageFragment fragment();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Null until onCreate has installed the fragment.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getBindingView());

        parseIntent();

        // add fragment
        messageFragment = (TeamMessageFragment) switchContent(fragment());

        // onBackPressed
        CommonExtKt.addOnBackPressed(BaseTeamMessageActivity.this, BaseTeamMessageActivity.this, () -> messageFragment.handleBackPressed());
    }

    protected void log(String o) {

    }
}
