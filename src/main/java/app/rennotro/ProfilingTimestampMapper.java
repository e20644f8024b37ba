/*
 * Rx mapper that ignores the incoming item and returns whatever the profiler's observeSamples
 * gives, so each upstream item causes one observeSamples call.
 */
package app.rennotro;

import io.reactivex.functions.Function;

import com.kwai.yoda.bridge.WebViewProfiler;

public final class ProfilingTimestampMapper implements Function {
    public final WebViewProfiler bridge;

    public ProfilingTimestampMapper(WebViewProfiler webViewProfiler) {
        this.bridge = webViewProfiler;
    }

    @Override
    public final Object apply(Object tick) {
        return this.bridge.observeSamples();
    }
}
