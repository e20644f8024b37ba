/*
 * Keeps the latest login response and the time it was stored in static fields reached through the
 * INSTANCE singleton. Session logs are forwarded to EventLogger as custom events with the fixed
 * value 9.
 */
package app.loginlog;

import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import model.LoginResponse;

/**
 * 登录会话追踪器：记录登录结果及记录时间
 */
public final class LoginSessionTracker {

    @NotNull
    public static final LoginSessionTracker INSTANCE = new LoginSessionTracker();

    @Nullable
    public static LoginResponse loginInfo;

    public static long lastUpdateTime;

    public final void updateLoginInfo(@Nullable LoginResponse response) {
        if (PatchProxy.applyVoidOneRefs(response, this, LoginSessionTracker.class, "1")) {
            return;
        }
        // The timestamp is taken before the response is stored. A null response still refreshes
        // lastUpdateTime.
        lastUpdateTime = System.currentTimeMillis();
        loginInfo = response;
    }

    /**
     * 上报登录会话日志
     */
    public final void logEvent(@Nullable String pageKey, @Nullable String sessionData) {
        if (PatchProxy.applyVoidTwoRefs(pageKey, sessionData, this, LoginSessionTracker.class, "6")) {
            return;
        }
        // 使用 EventLogger 上报
        EventLogger.logCustomEvent(pageKey, sessionData, 9);
    }
}
