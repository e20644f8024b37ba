/*
 * Schedules token refreshes for the signed-in user. refreshToken picks the pass-token path for
 * login source 7 and the service-token path otherwise, and always forces the refresh. Both helpers
 * hand a runnable to AsyncExecutor. Those runnables call isServiceTokenExpired to skip a forced
 * refresh that falls within the refresh interval.
 */
package com.velbeno.login.util;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import account.prefs.AccountPreferences;
import appprefs.ConfigPrefs;
import upload.progress.FinishCallback;
import com.kwai.async.AsyncExecutor;
import config.ConfigProvider;
import login.flow2.LoginSwitches;

/**
 * 账号服务器刷新token的流程
 */
public class TokenRefresher {

    /**
     * 距上次刷新 token 是否仍在刷新间隔内
     */
    public static boolean isServiceTokenExpired() {

        // The method returns true while the last refresh is still inside the interval, meaning no
        // refresh is due yet.
        Object apply = PatchProxy.apply(null, TokenRefresher.class, "5");
        if (apply != PatchProxyResult.class) {
            return ((Boolean)apply).booleanValue();
        }

        long interval = 0L;
        // The interval comes from the LoginSwitches hook when it supplies one, and otherwise from
        // the ConfigPrefs key TokenRefreshInterval.
        Object switchValue = PatchProxy.apply(null, LoginSwitches.class, "4");
        if (switchValue != PatchProxyResult.class) {
            interval = ((Number)switchValue).longValue();
        } else {
            interval = ConfigPrefs.prefs.getLong("TokenRefreshInterval", 0L);
        }
        long effectiveInterval = interval;
        // A zero interval falls back to RefreshServiceTokenIntervalMs, whose default of 2592000000
        // ms is 30 days.
        if (interval == 0) {
            effectiveInterval = ConfigProvider.prefs.getLong("RefreshServiceTokenIntervalMs", 2592000000L);
        }
        // For example, a last refresh 10 days ago against a 30-day interval is inside it, so this
        // returns true and forced refreshes are skipped.
        return System.currentTimeMillis() - AccountPreferences.getLastTimeRefreshServiceToken() < effectiveInterval;
    }

    public static void refreshToken(RequestTiming requestTiming) {
        if (PatchProxy.applyVoidOneRefs(requestTiming, null, TokenRefresher.class, "3")) {
            return;
        }
        // Login source 7 uses the pass-token API with the request timing; every other source uses
        // the service-token path, which takes no timing.
        if (QCurrentUser.me().getLoginSrc() == 7) {
            refreshTokenByPassToken(requestTiming, Boolean.TRUE, null);
            return;
        }
        // Both paths pass a null FinishCallback.
        refreshServiceToken(Boolean.TRUE, null);
    }

    public static void refreshServiceToken(final Boolean forceRefresh, final FinishCallback callback) {
        if (PatchProxy.applyVoidTwoRefs(forceRefresh, callback, null, TokenRefresher.class, "7")) {
            return;
        }
        // The gate check and the request both run inside ServiceTokenRunnable on AsyncExecutor.
        AsyncExecutor.execute(new ServiceTokenRunnable(forceRefresh,callback));
    }

    public static void refreshTokenByPassToken(RequestTiming requestTiming, Boolean forceRefresh, FinishCallback callback) {
        if (PatchProxy.applyVoidThreeRefs(requestTiming, forceRefresh, callback, null, TokenRefresher.class, "6")) {
            return;
        }
        AsyncExecutor.execute(new PassTokenLoginRunnable(forceRefresh, requestTiming, callback));
    }
}
