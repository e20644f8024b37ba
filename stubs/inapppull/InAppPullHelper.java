// Stands in for the in-app push SDK's pull helper. The stand-in has no pull server, so its pull path is empty
// and the host pulls nothing.
package inapppull;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InAppPullHelper {
    public static final InAppPullHelper INSTANCE = new InAppPullHelper();

    public String getPullPath() {
        return "";
    }

    public InAppPullApi getApiService() {
        return (path, source, params) -> Observable.error(new IllegalStateException("no in-app pull server"));
    }

    /** A new, writable map each call; the caller adds its own entries. */
    public static Map<String, String> buildCommonParams() {
        return new LinkedHashMap<>();
    }
}
