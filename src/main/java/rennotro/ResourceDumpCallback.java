package rennotro;

import com.kuaishou.webkit.extension.KsWebExtensionStatics;
import com.kwai.yoda.bridge.WebViewProfiler;

import app.rennotro.YodaWebProfiling;
import io.reactivex.ObservableEmitter;

public final class ResourceDumpCallback implements KsWebExtensionStatics.ResourceDumpListener {
    public final WebViewProfiler profiler;
    public final ObservableEmitter<YodaWebProfiling> emitter;

    public ResourceDumpCallback(WebViewProfiler profiler, ObservableEmitter<YodaWebProfiling> emitter) {
        this.profiler = profiler;
        this.emitter = emitter;
    }

    @Override
    public void onResourceDump(long memoryUsage) {
        emitter.onNext(new YodaWebProfiling(System.currentTimeMillis(), memoryUsage, 0.0f, profiler.getCpuUsage(), profiler.getSampleCount()));
        emitter.onComplete();
    }
}
