/*
 * Implements LoginService for token refresh and auth lookups. refreshToken picks the pass-token or
 * service-token refresh from the current user's login source. fetchSocialStatus hands both
 * callbacks to AuthInfoFetcher. fetchAuthInfo builds the auth request itself: it derives a
 * loginSrc code, logs the attempt with the current page name and a Bundle, sends the JSON body
 * through MeldeRioAuthApi, and routes the mapped result to AuthSuccessListener or
 * AuthErrorListener, which also receive the page name and Bundle.
 */
package app.login7;

import com.google.gson.JsonObject;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.login.util.TokenRefresher;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import account.api.MeldeRioAuthApi;
import app.login.auth.AuthErrorListener;
import app.login.auth.AuthInfoFetcher;
import app.login.auth.AuthSuccessListener;
import app.login.model.SocialStatusInfo;
import account.LoginService;
import app.loginlog.LoginPageEventLogger;
import kotlin.Unit;
import plugin3.ServiceLocator;
import response.ResponseMapper;
import upload.progress.FinishCallback;

/**
 * Implementation of {@link LoginService}.
 * Handles token refresh, social status fetching, and authentication information retrieval.
 */
public class LoginBridgeImpl implements LoginService {
    /**
     * Holds no state, and both constructors are empty.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Refreshes the authentication token for the current user.
     */
    @Override
    public void refreshToken(@Nullable FinishCallback callback) {
        // The first check lets a patch take over this method. The second is keyed to
        // TokenRefresher, and when it reports handled, neither refresh runs.
        if (PatchProxy.applyVoidOneRefs(callback, this, LoginBridgeImpl.class, "3")) return;

        if (!PatchProxy.applyVoidOneRefs(callback, null, TokenRefresher.class, "4")) {
            // Login source 7 refreshes by pass token with default request timing, and every other
            // source refreshes the service token. Both calls pass FALSE and the caller's callback,
            // which may be null.
            if (QCurrentUser.me().getLoginSrc() == 7) {
                TokenRefresher.refreshTokenByPassToken(RequestTiming.DEFAULT, Boolean.FALSE, callback);
            } else {
                TokenRefresher.refreshServiceToken(Boolean.FALSE, callback);
            }
        }
    }

    /**
     * Fetches the user's social status.
     * Delegates to {@link AuthInfoFetcher}.
     */
    @Override
    public void fetchSocialStatus(@NotNull Function1<? super SocialStatusInfo, Unit> successCallback,
                                  @NotNull Function2<? super Integer, ? super String, Unit> failCallback) {
        if (PatchProxy.applyVoidTwoRefs(successCallback, failCallback, this, LoginBridgeImpl.class, "2")) return;
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(failCallback, "failCallback");

        // Unlike fetchAuthInfo, this method delegates entirely and logs nothing here.
        AuthInfoFetcher.INSTANCE.fetch(successCallback, failCallback);
    }

    /**
     * Fetches authentication information for the current login source
     * and logs the request with {@link LoginPageEventLogger}.
     */
    @Override
    public void fetchAuthInfo(@NotNull Function1<? super SocialStatusInfo, Unit> successCallback,
                              @NotNull Function2<? super Integer, ? super String, Unit> failCallback) {
        if (PatchProxy.applyVoidTwoRefs(successCallback, failCallback, this, LoginBridgeImpl.class, "1")) return;
        Intrinsics.checkNotNullParameter(successCallback, "successCallback");
        Intrinsics.checkNotNullParameter(failCallback, "failCallback");

        AuthInfoFetcher fetcher = AuthInfoFetcher.INSTANCE;
        Objects.requireNonNull(fetcher);
        // Keyed to AuthInfoFetcher's patch entry "1". When it reports handled, no log is written
        // and no request is sent.
        if (!PatchProxy.applyVoidTwoRefs(successCallback, failCallback, fetcher, AuthInfoFetcher.class, "1")) {
            Intrinsics.checkNotNullParameter(successCallback, "successCallback");
            Intrinsics.checkNotNullParameter(failCallback, "failCallback");
            JsonObject jsonObject = new JsonObject();
            int loginSrc;
            // Maps the user to a loginSrc code. Login source 7 gives 3, otherwise a newly
            // registered user gives 2, and everyone else gives 1.
            if (QCurrentUser.ME.getLoginSrc() == 7) {
                loginSrc = 3;
            } else if (QCurrentUser.ME.isNewRegisterUser()) {
                loginSrc = 2;
            } else {
                loginSrc = 1;
            }
            jsonObject.addProperty("loginSrc", loginSrc);
            Activity activity = ActivityContext.getInstance().getCurrentActivity();
            boolean isGifshowActivity = activity instanceof GifshowActivity;
            String pageName = null;
            GifshowActivity gifshowActivity;
            // pageName stays null when the current activity is not a GifshowActivity, including
            // when there is none. The logger and both listeners then get null.
            if (isGifshowActivity) {
                gifshowActivity = (GifshowActivity) activity;
            } else {
                gifshowActivity = null;
            }
            if (gifshowActivity != null) {
                pageName = gifshowActivity.getPageName();
            }
            Bundle bundle = new Bundle();
            // Carries the same loginSrc as the JSON body, as a string, together with the user id,
            // for the log event and both listeners.
            bundle.putString("loginSrc", String.valueOf(loginSrc));
            bundle.putString("userId", QCurrentUser.ME.getId());
            LoginPageEventLogger.INSTANCE.logAuthLogin(pageName, 1, bundle);
            MeldeRioAuthApi api = (MeldeRioAuthApi) ServiceLocator.get(-253373340);
            String body = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(body, "jsonObject.toString()");
            // The response passes through ResponseMapper before AuthSuccessListener, and any error
            // in the chain goes to AuthErrorListener. Within this method, successCallback and
            // failCallback are reached only through those listeners.
            api.loginWithAuth(body)
                    .map(new ResponseMapper<>())
                    .subscribe(new AuthSuccessListener(pageName, bundle, successCallback, failCallback),
                            new AuthErrorListener(failCallback, bundle, pageName));
        }
    }

    /**
     * Checks if the login service is available.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
