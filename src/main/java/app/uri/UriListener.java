/*
 * Single-method callback that receives an Android Uri.
 */
package app.uri;

import android.net.Uri;

public interface UriListener {
    void onUriReceived(Uri uri);
}
