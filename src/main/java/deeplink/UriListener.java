package deeplink;

import android.net.Uri;

public interface UriListener {
    void handle(Uri uri);
}
