/*
 * Returns the fixed name "advertise" and never reads the AdWebBridge passed in.
 */
package app.ad.bridge;

import androidx.annotation.NonNull;

public final class AdvertiseServiceName {
    @NonNull
    public static String getName(AdWebBridge bridge) {
        return "advertise";
    }
}
