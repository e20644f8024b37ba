/*
 * Returns the fixed name "KwaiAd" and never reads the AdBridgeJsApi passed in.
 */
package app.ad.bridge;

import androidx.annotation.NonNull;

public final class KwaiAdBridgeName {
    @NonNull
    public static String getName(AdBridgeJsApi bridge) {
        return "KwaiAd";
    }
}
