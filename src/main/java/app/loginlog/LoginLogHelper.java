/*
 * Wraps StackFilter.logEvent for account logging, using one lazily built, shared KsLogConfig.
 * getLogConfig builds that config once: disabled, with LoginLogInterceptor inserted at the head.
 * Every log call passes the config along with the caller's tags, description and optional params.
 * The log overloads only forward to logInfo and logInfoWithParams.
 */
package app.loginlog;

import com.kwai.component.logging.controller.KsLogConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.logger.LoginLogInterceptor;

import java.util.HashMap;

import kslog.StackFilter;

/**
 * 日志辅助工具
 */
public class LoginLogHelper {
    /**
     * volatile, so a thread that sees a non-null config also sees it fully built.
     */
    public static volatile KsLogConfig config;

    public static KsLogConfig getLogConfig() {
        // A value other than PatchProxyResult.class means the call was handled, and that value is
        // returned as the config.
        Object proxy = PatchProxy.apply((Object) null, LoginLogHelper.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (KsLogConfig) proxy;
        }
        if (config == null) {
            synchronized (LoginLogHelper.class) {
                // Checked again under the class lock, so two threads that both passed the first
                // check build only one config.
                if (config == null) {
                    KsLogConfig.Builder builder = new KsLogConfig.Builder();
                    builder.setEnabled(false);
                    // The interceptor is inserted at the head, so it comes before any other
                    // interceptors.
                    config = builder.addInterceptors(KsLogConfig.InsertEvent.HEAD, LoginLogInterceptor.INSTANCE).build();
                }
            }
        }

        return config;
    }

    /**
     * Callers in this package pass "帐号日志" as the tag.
     */
    public static void logInfo(String desc, String... tags) {

        if (PatchProxy.applyVoidTwoRefs(desc, tags, (Object) null, LoginLogHelper.class, "6")) {
            return;
        }
        StackFilter.logEvent(getLogConfig(), tags, desc, null, null, null);
    }

    public static void logInfoWithParams(String desc, HashMap<String, String> params, String... tags) {

        if (PatchProxy.applyVoidThreeRefs(desc, params, tags, (Object) null, LoginLogHelper.class, "7")) {
            return;
        }
        StackFilter.logEvent(getLogConfig(), tags, desc, null, params, null);
    }

    public static void log(String desc, String... tags) {
        logInfo(desc, tags);
    }

    public static void log(String desc, HashMap<String, String> params, String... tags) {
        logInfoWithParams(desc, params, tags);
    }
}
