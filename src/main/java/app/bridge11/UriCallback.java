/*
 * Callback that accepts a single android.net.Uri.
 */
package app.bridge11;

import android.net.Uri;

public interface UriCallback {
    void accept(Uri uri);
}
