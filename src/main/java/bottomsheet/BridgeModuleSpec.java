package bottomsheet;

import android.net.Uri;

/**
 * Prepares the link that opened the KRN router page before its route handlers see it.
 */
public final class BridgeModuleSpec {

    private BridgeModuleSpec() {
    }

    /** The link as the handlers take it; the handlers themselves drop one without a query. */
    public static Uri processUri(Uri uri) {
        return uri;
    }
}
