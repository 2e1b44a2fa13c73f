package com.netease.nim.uikit.cache;

/**
 * Builds the module's caches after login and keeps them following the SDK's changes.
 */
public class DataCacheManager {
    private static boolean observing;

    /**
     * Forgets the last account's teams, then loads the teams and the friends' infos in the
     * background (the SDK answers asynchronously).
     */
    public static void buildDataCacheAsync() {
        TeamDataCache.getInstance().clear();
        TeamDataCache.getInstance().buildCache();
        NimUserInfoCache.getInstance().buildCache();
    }

    public static synchronized void observeSDKDataChanged(boolean register) {
        if (observing == register) {
            return;
        }
        observing = register;
        TeamDataCache.getInstance().registerObservers(register);
    }
}
