/*
 * Stands in for the global auth host (Api.Global in core/model/Api.kt): countries, zones, ID / Google / Facebook login,
 * binding a Google account to a signed-in one (Api.Login /acc/*)
 * and the profile save that completes a new account. The login answer (AccountInfo) hands the app the zone hosts, all
 * on this server (Routes.zone).
 */
package com.misano.stub.backend;

import com.google.gson.JsonArray;

final class Global {
    /** The countries this backend serves: code, name, English name; all in the one zone DEV. */
    static final String[][] COUNTRIES = {
            {"US", "United States", "United States"}, {"GB", "United Kingdom", "United Kingdom"},
            {"IN", "India", "India"}, {"ID", "Indonesia", "Indonesia"}, {"SA", "Saudi Arabia", "Saudi Arabia"},
            {"TR", "Turkey", "Turkey"}, {"PH", "Philippines", "Philippines"}};

    private Global() {
    }

    static JsonArray countries() {
        JsonArray a = new JsonArray();
        for (String[] c : COUNTRIES) a.add(Routes.obj("countryCode", c[0], "name", c[1], "enName", c[2], "zoneCode", "DEV"));
        return a;
    }

    static void register(Routes s) {
        s.on("/auth/countryList", false, r -> countries());
        s.on("/auth/zoneList", false, r -> {
            JsonArray a = new JsonArray();
            a.add(s.zone(r.host));
            return a;
        });
        s.on("/auth/id/login", false, r -> {
            String login = r.s("username") != null ? r.s("username") : r.s("phone");
            String pwd = r.s("password");
            if (login == null || login.isEmpty() || pwd == null || pwd.isEmpty()) throw new Routes.Refused(400, "ID and password are required");
            Routes.Account a = s.register(x -> login.equals(x.login) || login.equals(String.valueOf(x.erbanNo)), x -> {
                x.login = login;
                x.password = pwd;
            });
            if (!pwd.equals(a.password)) throw new Routes.Refused(1002, "wrong ID or password");
            s.signIn(a);
            return s.accountInfo(a, r.host);
        });
        s.on("/auth/google/login", false, r -> thirdParty(s, r, "googleUserId"));
        s.on("/auth/facebook/login", false, r -> thirdParty(s, r, "facebookUserId"));
        // binding a Google account to the signed-in one (type 5), and undoing it
        s.on("/acc/bindThird", true, r -> {
            String id = r.s("googleUserId");
            if (id == null || id.isEmpty()) throw new Routes.Refused(400, "googleUserId is required");
            if (s.accounts.values().stream().anyMatch(x -> x != r.me() && id.equals(x.googleId))) throw new Routes.Refused(1003, "this Google account belongs to another user");
            r.me().googleId = id;
            return null;
        });
        s.on("/acc/untiedThird", true, r -> {
            if (!"5".equals(r.s("type")) || r.me().googleId == null) throw new Routes.Refused(400, "no such account bound");
            r.me().googleId = null;
            return null;
        });
        s.on("/auth/user/save", true, r -> {
            Routes.Account a = r.me();
            if (r.s("nick") == null || r.s("nick").trim().isEmpty()) throw new Routes.Refused(400, "nick is required");
            Routes.setProfile(a, r.p);
            // the app sends an avatar only when one was uploaded; the server gives the others its default picture
            if (Routes.str(a.profile, "avatar").isEmpty()) a.profile.addProperty("avatar", s.picture("avatar-default", 0x9E9E9E));
            a.profiled = true;
            return s.accountInfo(a, r.host);
        });
    }

    private static Object thirdParty(Routes s, Routes.Req r, String key) {
        String id = r.s(key);
        if (id == null || id.isEmpty()) throw new Routes.Refused(400, key + " is required");
        boolean google = key.startsWith("google");
        Routes.Account a = s.register(x -> id.equals(google ? x.googleId : x.facebookId), x -> {
            if (google) x.googleId = id;
            else x.facebookId = id;
            if (r.s("email") != null) x.profile.addProperty("email", r.s("email"));
        });
        s.signIn(a);
        return s.accountInfo(a, r.host);
    }
}
