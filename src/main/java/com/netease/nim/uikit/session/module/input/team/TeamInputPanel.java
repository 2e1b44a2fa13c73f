package com.netease.nim.uikit.session.module.input.team;

import android.view.View;

import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.input.InputPanel;

import java.util.List;

/**
 * The team chat's input bar (nim_team_message_activity_text_layout): text, emoji and pictures, with
 * no blacklist or intimacy checks (those belong to 1:1 chats).
 */
public class TeamInputPanel extends InputPanel {

    public TeamInputPanel(Container container, View view, List<?> actions) {
        super(container, view, actions);
    }
}
