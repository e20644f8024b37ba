/*
 * Rx consumer that passes each profiling sample on to the profiler's emitter and does nothing
 * while no emitter is set.
 */
package app.rennotro;

import io.reactivex.functions.Consumer;

import com.kwai.yoda.bridge.WebViewProfiler;

public final class ProfilingForwarder implements Consumer {
    public final WebViewProfiler bridge;

    public ProfilingForwarder(WebViewProfiler webViewProfiler) {
        this.bridge = webViewProfiler;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The stream must carry YodaWebProfiling items; anything else throws a ClassCastException
        // here.
        YodaWebProfiling profiling = (YodaWebProfiling) o;
        Consumer<YodaWebProfiling> emitter = this.bridge.emitter;
        if (emitter != null) {
            emitter.accept(profiling);
        }
    }
}
