/*
 * Decides whether a share may go ahead for the current user, and returns the answer as an RxJava
 * Single of Boolean. A logged-in user gets true at once, and so does a guest sharing from one of
 * the listed entry points. Any other guest gets a Single built on LoginSubscriber. On subscription
 * it starts the login flow and hands the emitter to a LoginResultCallback, which completes the
 * Single when login returns. When checkSource is set, the home tab index is captured here so that
 * the callback can compare it afterwards.
 */
package app.share.operation;

import android.app.Activity;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import home.HomeServices;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import loginparams.LoginParams;

import org.jetbrains.annotations.NotNull;

public final class LoginGuard {

    @NotNull
    public static final LoginGuard INSTANCE = new LoginGuard();

    @NotNull
    public final Single<Boolean> checkLoginForShare(@NotNull Activity activity, @NotNull String subbiz, boolean checkSource, @NotNull LoginParams params) {

        // When the patch hook returns anything other than the PatchProxyResult.class sentinel,
        // that value replaces the whole method.
        if (PatchProxy.isSupport(LoginGuard.class)) {
            Object patchResult = PatchProxy.applyFourRefs(activity, subbiz, checkSource, params, this, LoginGuard.class, "1");
            if (patchResult != PatchProxyResult.class) {
                return (Single) patchResult;
            }
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(subbiz, "subbiz");
        Intrinsics.checkNotNullParameter(params, "params");
        if (!QCurrentUser.me().isLogined()) {

            boolean needLogin;

            // A patched answer means "may share without login", so needLogin is its negation.
            Object patchResult = PatchProxy.applyOneRefs(subbiz, this, LoginGuard.class, "3");
            if (patchResult != PatchProxyResult.class) {
                needLogin = !((Boolean) patchResult).booleanValue();
            } else {
                // These entry points may share without logging in
                needLogin = !Intrinsics.areEqual(subbiz, "BROWSE_SLIDE_PHOTO") && !Intrinsics.areEqual(subbiz, "LIVE_STREAM") && !Intrinsics.areEqual(subbiz, "PHOTO") && !Intrinsics.areEqual(subbiz, "PROFILE") && !Intrinsics.areEqual(subbiz, "HORIZONTAL_SCREEN_PHOTO");
            }
            if (needLogin) {
                int homeTab = 0;
                // The tab is recorded only when checkSource is set; otherwise 0 is passed and the
                // callback never reads it.
                if (checkSource) {
                    homeTab = HomeServices.getHomeService().getTabIndex();
                }

                String loginTitle = params.mLoginTitle;

                // This writes into the caller's LoginParams and fills in the default title only
                // when none was given.
                params.mLoginTitle = loginTitle == null ? activity.getString(2131767500) : loginTitle;

                // Single.create defers the login, so it starts only when someone subscribes, and
                // it starts again for each new subscriber.
                Single<Boolean> task = Single.create(new LoginSubscriber<>(activity, params, checkSource, homeTab));
                Intrinsics.checkNotNullExpressionValue(task, "activity: Activity,\n    \u2026sLogined)\n        }\n    }");
                return task;
            }
        }
        // Reached when the user is already logged in or the entry point is exempt from login.
        Single<Boolean> task = Single.just(Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(task, "just(true)");
        return task;
    }
}
