/*
 * Routes navigation requests to the home activity. Launch calls go through
 * LLHomeActivity.navigator, with or without a bundle or URI, while the query methods give fixed
 * answers: no back handling, no host activity, no interception and zero flags. Each method that
 * consults PatchProxy stops, or returns the proxy's value, when the proxy reports a result, so the
 * default path runs only when it does not.
 */
package app.home.route;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.kwai.llmerchant.home.LLHomeActivity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import routing.EventTracker;

public class HomeRouteHandler implements EventTracker.RouteHandlerCallbacks {
    @Override
    public boolean isHomeContext(Context context) {
        // Only an LLHomeActivity instance counts as the home context; subclasses also match, and a
        // null context yields false.
        return context instanceof LLHomeActivity;
    }

    @Override
    public int getHomeFlags(Activity activity) {
        Object result = PatchProxy.applyOneRefs(activity, this, HomeRouteHandler.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        // The cast throws ClassCastException for any other activity type, and a null activity
        // passes the cast but fails here, so callers must pass the home activity.
        Objects.requireNonNull((LLHomeActivity) activity);
        return 0;
    }

    @Override
    public boolean canHandleBack(Activity activity) {
        return false;
    }

    @Override
    public void launchHome(Context context) {
        if (PatchProxy.applyVoidOneRefs(context, this, HomeRouteHandler.class, "1")) {
            return;
        }
        LLHomeActivity.navigator.start(context);
    }

    @Override
    public void launchHomeWithBundle(Context context, Bundle bundle) {
        if (PatchProxy.applyVoidTwoRefs(context, bundle, this, HomeRouteHandler.class, "2")) {
            return;
        }
        LLHomeActivity.navigator.startWithUri(context, null, bundle);
    }

    @Override
    public void handleHomeUri(Context context, Uri uri) {
        if (PatchProxy.applyVoidTwoRefs(context, uri, this, HomeRouteHandler.class, "3")) {
            return;
        }
        LLHomeActivity.Navigator navigator = LLHomeActivity.navigator;
        Objects.requireNonNull(navigator);
        // A second proxy check, keyed on the Navigator class, can take over the URI launch before
        // the default start runs.
        if (!PatchProxy.applyVoidTwoRefs(context, uri, navigator, LLHomeActivity.Navigator.class, "3")) {
            // mask 4 leaves the bundle argument at its default value
            LLHomeActivity.Navigator.startWithUriDefault(navigator, context, uri, null, 4, null);
        }
    }

    @Override
    public Activity getHostActivity() {
        return null;
    }

    @Override
    public boolean isInterceptEnabled() {
        return false;
    }
}
