/*
 * Route callback for a URI router activity, holding the request it routes. On status 200 it clears
 * the activity's waitingForRoute flag before finishing; on any other status it finishes directly.
 */
package app.navigation;

import android.text.TextUtils;

import com.velbeno.gifshow.activity.UriRouterActivity;

import request.UrlBuilder;
import route.RouteResult;
import router.root.ErrorCallback;

public final class UriRouteListener implements ErrorCallback {
    public final UriRouterActivity activity;
    public final UrlBuilder request;

    public UriRouteListener(UriRouterActivity activity, UrlBuilder request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public final void onError(RouteResult response) {
        UriRouterActivity activity = this.activity;
        UrlBuilder request = this.request;
        if (200 == response.status) {
            // Only the 200 path clears waitingForRoute; on failure the flag keeps whatever value
            // it had.
            activity.waitingForRoute = false;
            TextUtils.equals(request.getUri().getHost(), "search");
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
