// Stands in for the NetEase IM SDK (com.netease.nimlib); the work is done by com.netease.nimlib.impl.NimCore.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/** Teams (the app family group chats) and their members, from the server; kept in a local cache. */
public interface TeamService {
    InvocationFuture<Team> queryTeam(String teamId);

    /** From the local cache; null when not fetched yet. */
    Team queryTeamBlock(String teamId);

    InvocationFuture<List<Team>> queryTeamList();

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    /** From the local cache; null when not fetched yet. */
    TeamMember queryTeamMemberBlock(String teamId, String account);

    /** Sets which of the team messages notify this account. */
    InvocationFuture<Void> muteTeam(String teamId, TeamMessageNotifyTypeEnum notifyType);
}
