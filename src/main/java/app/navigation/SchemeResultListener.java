/*
 * Route callback for a scheme activity. Status 200 counts as handled; any other status tries a
 * static fallback intent provider, starting its intent if there is one, and otherwise finishes the
 * activity.
 */
package app.navigation;

import android.content.Intent;

import appcontext.AppContextHolder;

import com.velbeno.gifshow.activity.SchemeActivity;

import route.RouteResult;
import router.root.ErrorCallback;

public final class SchemeResultListener implements ErrorCallback {
    public final SchemeActivity activity;

    public SchemeResultListener(SchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(RouteResult response) {
        SchemeActivity activity = this.activity;
        if (response.status == 200) {
            activity.onRouteHandled();
        } else {
            // The provider is a static field, so every scheme activity shares it, and it may be
            // null.
            SchemeActivity.FallbackIntentProvider provider = SchemeActivity.fallbackProvider;
            if (provider != null) {
                Intent intent = provider.getFallbackIntent(AppContextHolder.getAppContext());
                if (intent != null) {
                    activity.startActivity(intent);
                    // Returning here skips finish; after the fallback starts, onRouteHandled
                    // decides what happens next.
                    activity.onRouteHandled();
                    return;
                }
            }
            activity.finish();
        }
    }
}
