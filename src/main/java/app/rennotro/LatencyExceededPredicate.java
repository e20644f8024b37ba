/*
 * Rx predicate that passes once the watched page has been loading longer than a configured
 * latency. It reads did_start_load_time from the web view's session logger and measures elapsed
 * realtime since then. That duration is compared with a latency in seconds, taken from a patch
 * hook, from the storage key yoda_profiling_record_latency, or else a default of 5.
 */
package app.rennotro;

import io.reactivex.functions.Predicate;

import android.os.SystemClock;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.WebViewProfiler;
import com.kwai.yoda.bridge.YodaBaseWebView;

import app.velvara.AppEnvironment2;
import app.storage.Storage;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public final class LatencyExceededPredicate implements Predicate {
    public final WebViewProfiler bridge;
    public final YodaBaseWebView webView;
    public final WeakReference webViewRef;

    public LatencyExceededPredicate(WebViewProfiler webViewProfiler, WeakReference webViewRef, YodaBaseWebView yodaBaseWebView) {
        this.bridge = webViewProfiler;
        this.webViewRef = webViewRef;
        this.webView = yodaBaseWebView;
    }

    // true once the page has been loading for longer than the configured latency
    @Override
    public final boolean test(Object it) {
        long latencySeconds;
        Long l;
        WebViewProfiler webViewProfiler = this.bridge;
        WeakReference weakReference = this.webViewRef;
        YodaBaseWebView yodaBaseWebView = this.webView;
        YodaBaseWebView view = (YodaBaseWebView) weakReference.get();
        if (yodaBaseWebView != null) {
            l = view.getSessionLogger().getTimeRecord().getTimeMap().get("did_start_load_time");
        } else {
            l = null;
        }
        // With no recorded start time the predicate fails, so nothing passes until the start time
        // has been logged.
        if (l == null) {
            return false;
        }
        // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not disturb
        // the duration; the recorded start must come from the same clock.
        long duration = SystemClock.elapsedRealtime() - l.longValue();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Object apply = PatchProxy.apply(webViewProfiler, WebViewProfiler.class, "9");
        if (apply != PatchProxyResult.class) {
            latencySeconds = ((Number) apply).longValue();
        } else {
            Storage storage = AppEnvironment2.INSTANCE.getStorage();
            latencySeconds = 5L;
            if (storage != null) {
                latencySeconds = storage.getLong(null, "yoda_profiling_record_latency", 5L);
            }
        }
        // The comparison is strictly greater. With the default of 5 seconds the limit is 5000 ms,
        // so a duration of 5000 ms gives false and 5001 ms gives true.
        if (duration <= timeUnit.toMillis(latencySeconds)) {
            return false;
        }
        return true;
    }
}
