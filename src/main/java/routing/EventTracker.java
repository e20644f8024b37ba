package routing;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/**
 * Routing hooks; RouteHandlerCallbacks is what the home page gives the router.
 */
public final class EventTracker {

    public interface RouteHandlerCallbacks {
        boolean isHomeContext(Context context);

        int getHomeFlags(Activity activity);

        boolean canHandleBack(Activity activity);

        void launchHome(Context context);

        void launchHomeWithBundle(Context context, Bundle bundle);

        void handleHomeUri(Context context, Uri uri);

        Activity getHostActivity();

        boolean isInterceptEnabled();
    }
}
