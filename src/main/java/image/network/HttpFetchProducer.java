/*
 * Image pipeline network fetcher that stamps fetch timing onto each request's ImageHttpStatistics.
 * fetch records the submit time and then calls the subclass's doFetch, onFetchCompletion records
 * the fetched time through markFetched, and getExtraMap stores the byte count and returns the
 * statistics as a map. Each FetchState passed in is cast to ImageFetchContext, so callers must
 * supply that type.
 */
package image.network;

import android.os.SystemClock;

import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.image.network.ImageHttpStatistics;

import java.util.Map;

import com.facebook.imagepipeline.producers.BaseNetworkFetcher;
import com.facebook.imagepipeline.producers.FetchState;

/**
 * Fetcher的抽象实现，在fetch时进行耗时的打点统计操作。
 */
public abstract class HttpFetchProducer extends BaseNetworkFetcher {

    @Override
    public void onFetchCompletion(FetchState context, int errorCode) {
        markFetched((ImageFetchContext) context, errorCode);
    }

    @Override
    public Map getExtraMap(FetchState context, int byteSize) {
        final ImageFetchContext imageFetchContext = (ImageFetchContext) context;
        // A PatchProxy result other than PatchProxyResult.class is returned in place of the normal
        // body; fetch and markFetched likewise skip their body when the proxy reports the call
        // handled.
        Object result = PatchProxy.applyObjectInt(HttpFetchProducer.class, "3", this,
                imageFetchContext, byteSize);
        if (result != PatchProxyResult.class) {
            return (Map) result;
        }
        final ImageHttpStatistics s = imageFetchContext.statistics;
        s.mByteSize = byteSize;
        return s.saveToMap();
    }

    @Override
    public void fetch(FetchState context, NetworkFetcher.Callback consumer) {
        ImageFetchContext fetchContext = (ImageFetchContext) context;
        if (PatchProxy.applyVoidTwoRefs(fetchContext, consumer, this,
                HttpFetchProducer.class, "1")) {
            return;
        }
        // elapsedRealtime gives monotonic milliseconds since boot, so the submit and fetched
        // stamps can be subtracted even if the wall clock changes.
        fetchContext.statistics.mMillisSubmit = SystemClock.elapsedRealtime();
        doFetch(fetchContext, consumer);
    }

    /**
     * 实际执行Fetch任务。
     */
    public abstract void doFetch(ImageFetchContext context, NetworkFetcher.Callback consumer);

    public void markFetched(ImageFetchContext imageFetchContext, int errorCode) {
        if (PatchProxy.applyVoidObjectInt(HttpFetchProducer.class, "2", this,
                imageFetchContext, errorCode)) {
            return;
        }
        imageFetchContext.statistics.mMillisFetched = SystemClock.elapsedRealtime();
    }
}
