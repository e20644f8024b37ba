// Stands in for the cloud device-id SDK: it keeps the settings and id providers it is given;
// with no cloud service on this machine, id-mapping posts fail through their callback.
package cloudapi;

import android.content.Context;

import java.util.function.Supplier;

public final class CloudApi {
    /** The cloud environment the app selects before init. */
    public static int cloudEnv;

    private static volatile boolean complianceMode;
    private static volatile boolean initialized;
    private static Context appContext;
    private static String appKey;
    private static Supplier<String> deviceIdProvider;
    private static Supplier<String> cloudIdTagProvider;
    private static Supplier<String> randomDeviceIdProvider;
    private static String randomDeviceId;
    private static boolean privacyAgreed;

    private CloudApi() {
    }

    public static void enterComplianceMode() {
        complianceMode = true;
    }

    public static boolean isComplianceMode() {
        return complianceMode;
    }

    public static void init(Context context, String key, Supplier<String> deviceId, Supplier<String> cloudIdTag,
            Supplier<String> randomId, String randomIdValue, boolean agreed) {
        appContext = context == null ? null : context.getApplicationContext();
        appKey = key;
        deviceIdProvider = deviceId;
        cloudIdTagProvider = cloudIdTag;
        randomDeviceIdProvider = randomId;
        randomDeviceId = randomIdValue;
        privacyAgreed = agreed;
        initialized = true;
    }

    /** The rpc type that an id-mapping request of this type is reported under: the type itself. */
    public static String getRpcType(String type) {
        return type;
    }

    /** The same rpc type as a number, for the stat event's numeric field; 0 when the type is not a number. */
    public static long getRpcTypeCode(String type) {
        try {
            return Long.parseLong(type);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Sends the encoded id-mapping request; with no cloud service here it fails at once. */
    public static void postIdMapping(byte[] request, CloudCallback callback, boolean retry) {
        if (callback == null) {
            return;
        }
        if (!initialized) {
            callback.onFailed(-1, "cloud api not initialized");
            return;
        }
        callback.onFailed(-1, "no cloud service");
    }
}
