/*
 * Process-wide static holder for device, app and session values that other code reads and assigns
 * directly, each starting from a placeholder default. The Gson instance is built lazily by
 * GsonHolder on the first access to gsonLazy.
 */
package common.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CommonInfo {

    @NotNull
    public static String deviceModel = "UNKNOWN";

    @Nullable
    public static String countryCode = null;

    @NotNull
    public static String manufacturer = "UNKNOWN";

    @NotNull
    public static String osVersion = "UNKNOWN";

    @NotNull
    public static String language = "";

    @NotNull
    public static String networkType = "UNKNOWN";

    public static int launchCount = 0 ;

    public static int bootCount = 0 ;

    @NotNull
    public static String appVersion = "";

    @NotNull
    public static String brand = "";

    @NotNull
    public static String channel = "UNKNOWN";

    public static int maxItems = 100;

    @NotNull
    public static String deviceId = "";

    @NotNull
    public static String sessionId = "";

    public static final CommonInfo instance = new CommonInfo();

    @NotNull
    public static final Lazy gsonLazy = LazyKt.lazy(GsonHolder.INSTANCE);

    /**
     * Null until some code assigns it; volatile so a value written on one thread is seen by other
     * threads.
     */
    public static volatile Boolean cachedEnabled = null;

    /**
     * Static accessor for the bootCount field, which callers can also read directly.
     */
    @JvmStatic
    public static final int getBootCount() {
        return bootCount;
    }
}
