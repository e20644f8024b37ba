/*
 * Callback for a matched route; UriRouter.route treats a result of 1 as unhandled and tries the
 * next entry.
 */
package app.link;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public interface RouteHandler {

    int handle(Context context, Uri uri, Intent intentNative, String urlPattern);

}
