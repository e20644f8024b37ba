/*
 * Returns the fixed name "advertise" and never reads the KwaiAdBridge passed in.
 */
package app.ad.bridge;

import androidx.annotation.NonNull;

public final class AdvertiseBridgeName {
    @NonNull
    public static String getName(KwaiAdBridge bridge) {
        return "advertise";
    }
}
