/*
 * Rx consumer that stores each incoming profiling sample as the profiler's lastSample, replacing
 * the previous one so only the newest is kept.
 */
package app.rennotro;

import io.reactivex.functions.Consumer;

import com.kwai.yoda.bridge.WebViewProfiler;

public final class ProfilingResultSetter implements Consumer {
    public final WebViewProfiler bridge;

    public ProfilingResultSetter(WebViewProfiler webViewProfiler) {
        this.bridge = webViewProfiler;
    }

    @Override
    public final void accept(Object it) {
        this.bridge.lastSample = (YodaWebProfiling) it;
    }
}
