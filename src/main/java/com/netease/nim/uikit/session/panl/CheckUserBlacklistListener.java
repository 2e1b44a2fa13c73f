/*
 * Callback fired with the tapped view to check the blacklist state.
 */
package com.netease.nim.uikit.session.panl;

import android.view.View;

public interface CheckUserBlacklistListener {
    void onCheckUserBlacklist(View v);
}
