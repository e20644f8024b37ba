/*
 * Records login page and login result statistics through EvmeroClient. Each page method passes a
 * fixed page name and action, plus the caller's type and bundle, to logLoginEvent. logLoginEvent
 * builds one stat event with operation type 3 and sends it, tied to a page when an activity is
 * given. logLoginResult builds its own bundle holding the login type and success or fail, and
 * sends it with status 10.
 */
package app.loginlog;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.evmero.EvmeroClient;
import com.kwai.robust.PatchProxy;

import kanaslog.PageInfo;
import stat.PageTag;
import stat.StatEventBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginPageEventLogger {
    @NotNull
    public static final LoginPageEventLogger INSTANCE = new LoginPageEventLogger();

    public final void logVerifyCodeCheckerPage(int type, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidIntObject(LoginPageEventLogger.class, "5", this, type, bundle)) {
            return;
        }
        // The checker and login variants share this page name and differ only in the action.
        logLoginEvent("VERIFY_CODE_PAGE", "CHECKER", type, bundle, null);
    }

    public final void logVerifyCodeLoginPage(int type, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidIntObject(LoginPageEventLogger.class, "4", this, type, bundle)) {
            return;
        }
        logLoginEvent("VERIFY_CODE_PAGE", "LOGIN", type, bundle, null);
    }

    public final void logMultiLoginPage(int type, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidIntObject(LoginPageEventLogger.class, "3", this, type, bundle)) {
            return;
        }
        logLoginEvent("MELDERIO_MULTI_LOGIN_PAGE", "MULTI_LOGIN", type, bundle, null);
    }

    public final void logAuthLogin(@Nullable String source_package, int type, @Nullable Bundle bundle) {
        if (PatchProxy.applyVoidObjectIntObject(LoginPageEventLogger.class, "2", this, source_package, type, bundle)) {
            return;
        }
        // The caller's package name is used as the page name.
        logLoginEvent(source_package, "AUTH_LOGIN", type, bundle, null);
    }

    /**
     * 记录登录结果
     */
    public final void logLoginResult(boolean isSuccess, @NotNull String loginType) {
        if (PatchProxy.applyVoidBooleanObject(LoginPageEventLogger.class, "1", this, isSuccess, (Object) loginType)) {
            return;
        }
        // A new bundle is built here, so this event never carries caller params.
        Bundle bundle = new Bundle();
        bundle.putString("login_type", loginType);
        bundle.putString("login_result", isSuccess ? "success" : "fail");
        EvmeroClient.get()
                .addStatEvent(StatEventBuilder.builder()
                        .action("LOGIN_RESULT")
                        .status(10)
                        .operationType(3)
                        .params(bundle)
                        .build());
    }

    public final void logPageAction(@NotNull String page, @NotNull String action) {
        if (PatchProxy.applyVoidTwoRefs(page, action, this, LoginPageEventLogger.class, "7")) {
            return;
        }
        // Always status 1 with no bundle and no activity, so the event is sent without a page tag.
        logLoginEvent(page, action, 1, null, null);
    }

    public final void logKwaiLogin(int type, @Nullable Bundle bundle, @Nullable Activity activity) {
        if (PatchProxy.applyVoidIntObjectObject(LoginPageEventLogger.class, "6", this, type, bundle, activity)) {
            return;
        }
        logLoginEvent("KUAISHOU_LOGIN", "KWAI_LOGIN", type, bundle, activity);
    }

    public final void logLoginEvent(@Nullable String source_package, @NotNull String action, int type, @Nullable Bundle bundle,
            @Nullable Activity activity) {
        // The argument array is built only after isSupport is true; when PatchProxy handles the
        // call, nothing is sent.
        if (PatchProxy.isSupport(LoginPageEventLogger.class) && PatchProxy.applyVoid(new Object[]{source_package, action, Integer.valueOf(type), bundle, activity
        }, this, LoginPageEventLogger.class, "8")) {
            return;
        }
        // The type argument becomes the event status. The bundle may be null. With an activity the
        // event goes with its page, named by source_package.
        StatEventBuilder event = StatEventBuilder.builder()
                .action(action)
                .status(type)
                .operationType(3)
                .params(bundle)
                .build();
        // Example: logMultiLoginPage(2, b) arrives with no activity, so the event with action
        // MULTI_LOGIN, status 2 and params b goes through the untagged branch.
        if (activity != null) {
            EvmeroClient.get().addStatEvent(event, PageTag.builder().build(activity, PageInfo.builder().name(source_package).build()));
        } else {
            EvmeroClient.get().addStatEvent(event);
        }
    }
}
