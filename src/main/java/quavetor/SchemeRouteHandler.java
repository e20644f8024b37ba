/*
 * Contract for routing a Uri from an Activity; the boolean reports whether the handler took the
 * Uri.
 */
package quavetor;

import android.app.Activity;
import android.net.Uri;

public interface SchemeRouteHandler {
    boolean tryOpenUri(Activity target, Uri uri);
}
