/*
 * Routes the player's links. navigateWithLoginCheck asks for login first when the user is logged
 * out. It then either goes back or opens the url through routeTo, which hands it to KrouterEntry.
 * appendSrcParams writes the three entrance values into query parameters through
 * replaceQueryParam, and openWithSrc combines that rewrite with routeTo. The go-back choice is
 * stored in a shared Ref so that the login callback sees the same decision.
 */
package app.melderio.player;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.player.MeldeRioPlayerFragment;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import login.LoginService;

import plugin3.ServiceLocator;

import router.root.KrouterEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import request.UrlBuilder;

public final class MeldeRioPlayerRouter {
    @NotNull
    public static final MeldeRioPlayerRouter INSTANCE = new MeldeRioPlayerRouter();

    /**
     * Opens url for the fragment's activity. When firstLocation is "MeldeRioProfile" and both
     * entrances match, it goes back instead of opening a new page.
     */
    public final void navigateWithLoginCheck(@Nullable MeldeRioPlayerFragment fragment, @Nullable String url, @Nullable String curEntrance, @Nullable String targetEntrance, @Nullable String firstLocation) {
        if (PatchProxy.isSupport(MeldeRioPlayerRouter.class)
                && PatchProxy.applyVoid(new Object[]{fragment, url, curEntrance, targetEntrance, firstLocation}, this, MeldeRioPlayerRouter.class, "1")) {
            return;
        }
        // A null or empty url ends the call before any login prompt or navigation.
        if (url == null || url.length() == 0) {
            return;
        }
        // The flag is held in a Ref so that AfterLoginRunnable reads the same object after login
        // finishes.
        Ref.BooleanRef isSamePostNext = new Ref.BooleanRef();
        // A null fragment, or a fragment with no activity, makes the whole method a no-op.
        FragmentActivity activity = fragment != null ? fragment.getActivity() : null;
        if (activity != null) {
            if (Intrinsics.areEqual(firstLocation, "MeldeRioProfile") && Intrinsics.areEqual(curEntrance, targetEntrance)) {
                isSamePostNext.element = true;
            }
            // A logged-out user first gets a login request, and the back-or-route choice is
            // deferred to AfterLoginRunnable.
            if (!QCurrentUser.ME.isLogined()) {
                ((LoginService) ServiceLocator.get(-140622024)).requestLogin(activity, new AfterLoginRunnable(isSamePostNext, activity, url));
            } else if (isSamePostNext.element) {
                // A logged-in user who is already on the matching profile entrance goes back
                // instead of opening a duplicate page.
                activity.onBackPressed();
            } else {
                INSTANCE.routeTo(activity, url);
            }
        }
    }

    public final void routeTo(@Nullable Context context, @Nullable String url) {
        if (PatchProxy.applyVoidTwoRefs(context, url, this, MeldeRioPlayerRouter.class, "7")) {
            return;
        }
        // Navigation happens only when the url is non-empty and the context is non-null; otherwise
        // the call returns silently.
        if (!(url == null || url.length() == 0)) {
            if (context != null) {
                KrouterEntry.dispatch(UrlBuilder.create(context, url), null);
                return;
            }
            return;
        }
    }

    public final Uri replaceQueryParam(Uri uri, String key, String value) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(uri, key, value, this, MeldeRioPlayerRouter.class, "8");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Uri) applyThreeRefs;
        }
        // A null or empty value leaves the Uri as it is, so an existing key keeps its old value.
        if (value == null || value.length() == 0) {
            return uri;
        }
        boolean exist = uri.getQueryParameterNames().contains(key);
        Uri.Builder builder = uri.buildUpon();
        if (!exist) {
            builder.appendQueryParameter(key, value);
        } else {
            // The query is rebuilt in the original name order. Each other name keeps only the
            // value getQueryParameter returns for it, its first value, so repeated keys collapse
            // to one entry.
            builder.clearQuery();
            for (String param : uri.getQueryParameterNames()) {
                if (!Intrinsics.areEqual(param, key)) {
                    builder.appendQueryParameter(param, uri.getQueryParameter(param));
                } else {
                    builder.appendQueryParameter(param, value);
                }
            }
        }
        return builder.build();
    }

    /**
     * Runs after login and repeats the logged-in branch: it goes back when flag is set and
     * otherwise routes to url.
     */
    public static final class AfterLoginRunnable implements Runnable {
        public final Ref.BooleanRef flag;
        public final FragmentActivity activity;
        public final String url;

        public AfterLoginRunnable(Ref.BooleanRef isSamePostNext, FragmentActivity fragmentActivity, String url) {
            this.flag = isSamePostNext;
            this.activity = fragmentActivity;
            this.url = url;
        }

        @Override
        public final void run() {
            if (PatchProxy.applyVoid(this, AfterLoginRunnable.class, "1")) {
                return;
            }
            if (this.flag.element) {
                this.activity.onBackPressed();
            } else {
                MeldeRioPlayerRouter.INSTANCE.routeTo(this.activity, this.url);
            }
        }
    }

    @NotNull
    public final String appendSrcParams(@Nullable String url, @Nullable String curEntrance, @Nullable String targetEntrance, @Nullable String firstLocation) {
        Object applyFourRefs = PatchProxy.applyFourRefs(url, curEntrance, targetEntrance, firstLocation, this, MeldeRioPlayerRouter.class, "5");
        if (applyFourRefs != PatchProxyResult.class) {
            return (String) applyFourRefs;
        }
        // A null or empty url yields "" rather than null.
        if (url == null || url.length() == 0) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(uri, "uri");
            // The three replacements are chained, and each one skips a null or empty entrance,
            // leaving that parameter as it was.
            Uri withFirstSrc = replaceQueryParam(uri, "melderioFirstSrc", curEntrance);
            Intrinsics.checkNotNullExpressionValue(withFirstSrc, "uri");
            Uri withSecondSrc = replaceQueryParam(withFirstSrc, "melderioSecondSrc", targetEntrance);
            Intrinsics.checkNotNullExpressionValue(withSecondSrc, "uri");
            String appendedUrl = replaceQueryParam(withSecondSrc, "melderioThirdSrc", firstLocation).toString();
            Intrinsics.checkNotNullExpressionValue(appendedUrl, "uri.toString()");
            return appendedUrl;
        } catch (Exception e) {
            KwaiLog.e("MeldeRioPlayerRouterUtils", "appendSrc failed " + e.getMessage() + " " + e.getStackTrace());
            return url;
        }
    }

    public final void openWithSrc(@Nullable Context context, @Nullable String url, @Nullable String curEntrance, @Nullable String targetEntrance, @Nullable String firstLocation) {
        if (PatchProxy.isSupport(MeldeRioPlayerRouter.class)) {
            Object[] params = new Object[5];
            params[0] = context;
            params[1] = url;
            params[2] = curEntrance;
            params[3] = targetEntrance;
            params[4] = firstLocation;
            if (PatchProxy.applyVoid(params, this, MeldeRioPlayerRouter.class, "6")) {
                return;
            }
        }
        // Src params are appended before routing, so an empty url becomes "" and routeTo ignores
        // it.
        INSTANCE.routeTo(context, INSTANCE.appendSrcParams(url, curEntrance, targetEntrance, firstLocation));
    }
}
