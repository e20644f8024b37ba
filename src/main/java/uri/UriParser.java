package uri;

import android.net.Uri;

public final class UriParser {

    public static Uri parse(String uriString) {
        return Uri.parse(uriString);
    }
}
