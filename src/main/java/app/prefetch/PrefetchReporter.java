/*
 * Calls here have no effect. Because no body reads its arguments, a null logger or null values
 * raise no exception and nothing is reported.
 */
package app.prefetch;

import java.util.Map;

import app.prefetch2.PrefetchInfo;
import com.google.gson.JsonObject;

// Empty hooks that take a logger followed by the arguments of its report methods.
public final class PrefetchReporter {
    public static void reportSimple(PrefetchLogger prefetchLogger, String str, String str2, String str3, String str4) {
    }

    public static void reportWithMap(PrefetchLogger prefetchLogger, String str, String str2, String str3, Map map) {
    }

    public static void reportTask(PrefetchLogger prefetchLogger, PrefetchInfo prefetchInfo) {
    }

    public static void reportWithDetail(PrefetchLogger prefetchLogger, String str, String str2, String str3, JsonObject details) {
    }

    /**
     * Apart from the logger, the parameters follow reportPrefetch's order: three strings, an int,
     * then three more strings.
     */
    public static void reportWithCount(PrefetchLogger prefetchLogger, String str, String str2, String str3, int i, String str4, String str5, String str6) {
    }
}
