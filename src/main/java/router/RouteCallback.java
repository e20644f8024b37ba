/*
 * Target for a routed Uri that reports whether it is ready to handle one.
 */
package router;

import android.net.Uri;

public interface RouteCallback {
    boolean isReady();

    void handle(Uri uri);
}
