/*
 * Keeps an in-memory copy of the user's teams and team members, filled by server queries and by
 * the SDK's team events, and forwards those events to the registered app observers.
 * registerObservers ties four SDK observers to the maps, and each event updates the maps before
 * the app observers hear of it. Lookups read the maps first and fall back to queryTeamBlock or
 * queryTeamMemberBlock without storing the answer. Fetch methods query the server asynchronously
 * and store what comes back.
 */
package com.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The teams (family group chats) and their members from the SDK's team service, kept up to date
 * from the SDK's team events, which are passed on to the registered observers.
 */
public class TeamDataCache {
    private static final TeamDataCache INSTANCE = new TeamDataCache();

    public static TeamDataCache getInstance() {
        return INSTANCE;
    }

    public interface TeamDataChangedObserver {
        void onUpdateTeams(List<Team> teams);

        void onRemoveTeam(Team team);
    }

    public interface TeamMemberDataChangedObserver {
        void onUpdateTeamMember(List<TeamMember> members);

        void onRemoveTeamMember(TeamMember member);
    }

    /** The answer of a server query: the SDK's code and the result, null when there is none. */
    public interface SimpleCallback<T> {
        void onResult(int code, T result);
    }

    /**
     * Team id to team. ConcurrentHashMap rejects null keys and values.
     */
    private final Map<String, Team> teams = new ConcurrentHashMap<>();
    /**
     * Team id to a map of account to that member's record.
     */
    private final Map<String, Map<String, TeamMember>> members = new ConcurrentHashMap<>();
    /**
     * Copy-on-write lists let an observer unregister itself inside a callback without breaking the
     * loop that is calling it.
     */
    private final List<TeamDataChangedObserver> teamObservers = new CopyOnWriteArrayList<>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new CopyOnWriteArrayList<>();

    private final Observer<List<Team>> teamUpdateObserver = list -> {
        for (Team team : list) {
            addOrUpdateTeam(team);
        }
        // Observers are told after the map is updated, so a lookup from their callback already
        // sees the new teams.
        for (TeamDataChangedObserver o : teamObservers) {
            o.onUpdateTeams(list);
        }
    };

    private final Observer<Team> teamRemoveObserver = team -> {
        teams.remove(team.getId());
        // The team's member map goes with it, so getTeamMember no longer finds those members in
        // the map.
        members.remove(team.getId());
        for (TeamDataChangedObserver o : teamObservers) {
            o.onRemoveTeam(team);
        }
    };

    private final Observer<List<TeamMember>> memberUpdateObserver = list -> {
        for (TeamMember member : list) {
            putMember(member);
        }
        for (TeamMemberDataChangedObserver o : memberObservers) {
            o.onUpdateTeamMember(list);
        }
    };

    private final Observer<List<TeamMember>> memberRemoveObserver = list -> {
        for (TeamMember member : list) {
            Map<String, TeamMember> of = members.get(member.getTid());
            if (of != null) {
                of.remove(member.getAccount());
            }
            // Each removed member is reported on its own, right after it leaves the map; a list of
            // three gives three onRemoveTeamMember calls.
            for (TeamMemberDataChangedObserver o : memberObservers) {
                o.onRemoveTeamMember(member);
            }
        }
    };

    /**
     * true adds and false removes the same four observers. DataCacheManager.observeSDKDataChanged
     * calls this only when the flag changes.
     */
    void registerObservers(boolean register) {
        TeamServiceObserver service = NIMClient.getService(TeamServiceObserver.class);
        service.observeTeamUpdate(teamUpdateObserver, register);
        service.observeTeamRemove(teamRemoveObserver, register);
        service.observeMemberUpdate(memberUpdateObserver, register);
        service.observeMemberRemove(memberRemoveObserver, register);
    }

    /** Loads the user's teams from the server. */
    void buildCache() {
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallbackWrapper<List<Team>>() {
            @Override
            public void onResult(int code, List<Team> result, Throwable exception) {
                // On failure the result is null and the cache is left as it was. Held teams that
                // the server no longer lists are not removed.
                if (result != null) {
                    for (Team team : result) {
                        addOrUpdateTeam(team);
                    }
                }
            }
        });
    }

    void clear() {
        // Only the data is cleared; registered observers stay.
        teams.clear();
        members.clear();
    }

    public void registerTeamDataChangedObserver(TeamDataChangedObserver o) {
        // Registering the same observer twice keeps one entry, so it is called once per event.
        if (!teamObservers.contains(o)) teamObservers.add(o);
    }

    public void unregisterTeamDataChangedObserver(TeamDataChangedObserver o) {
        teamObservers.remove(o);
    }

    public void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o) {
        if (!memberObservers.contains(o)) memberObservers.add(o);
    }

    public void unregisterTeamMemberDataChangedObserver(TeamMemberDataChangedObserver o) {
        memberObservers.remove(o);
    }

    public void addOrUpdateTeam(Team team) {
        // Null is ignored, so a failed query's null team can be passed in directly.
        if (team != null) {
            teams.put(team.getId(), team);
        }
    }

    /**
     * The known team, or null when it was never loaded.
     */
    public Team getTeamById(String teamId) {
        // ConcurrentHashMap.get throws on a null key, hence the early return.
        if (teamId == null) {
            return null;
        }
        Team team = teams.get(teamId);
        // When the team is not in the map, queryTeamBlock answers, and its result is not stored
        // here.
        return team != null ? team : NIMClient.getService(TeamService.class).queryTeamBlock(teamId);
    }

    /**
     * Loads the team from the server and keeps it.
     */
    public void fetchTeamById(String teamId, SimpleCallback<Team> callback) {
        queryTeam(teamId, true, callback);
    }

    /**
     * Looks the team up on the server without keeping it (the caller decides, addOrUpdateTeam).
     */
    public void searchTeamById(String teamId, SimpleCallback<Team> callback) {
        queryTeam(teamId, false, callback);
    }

    private void queryTeam(String teamId, boolean keep, SimpleCallback<Team> callback) {
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                if (keep) {
                    addOrUpdateTeam(team);
                }
                if (callback != null) {
                    callback.onResult(code, team);
                }
            }
        });
    }

    /**
     * Loads the team's members from the server and keeps them; the callback is optional.
     */
    public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                if (result != null) {
                    // A fresh map replaces the old one, so members missing from the answer
                    // disappear. For example, cached a, b and c plus an answer of a and b leaves
                    // only a and b.
                    members.put(teamId, new ConcurrentHashMap<>());
                    for (TeamMember member : result) {
                        putMember(member);
                    }
                }
                if (callback != null) {
                    // The callback gets its own copy of the list, or null on failure.
                    callback.onResult(code, result == null ? null : new ArrayList<>(result));
                }
            }
        });
    }

    /**
     * The known member record of account in the team, or null.
     */
    public TeamMember getTeamMember(String teamId, String account) {
        Map<String, TeamMember> of = members.get(teamId);
        TeamMember member = of == null ? null : of.get(account);
        // Falls back to queryTeamMemberBlock without storing the answer.
        return member != null ? member : NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, account);
    }

    private void putMember(TeamMember member) {
        Map<String, TeamMember> of = members.get(member.getTid());
        // The first member seen for a team creates that team's map.
        if (of == null) {
            of = new ConcurrentHashMap<>();
            members.put(member.getTid(), of);
        }
        of.put(member.getAccount(), member);
    }
}
