/*
 * Rx mapping function that turns an update API reply, a BundleCallback, into a CacheUpdateEvent,
 * attaching the request and sub-bundle map captured when the mapper was built for one
 * requestUpdate call.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.rx.ThrowingFunction;

import java.util.Map;

import updateapi.BundleCallback;
import updateapi.BundleRequest;

public final class UpdateMapper<T, R> implements ThrowingFunction {
    public final BundleRequest request;
    public final Map bundlesHasSub;

    public UpdateMapper(BundleRequest updateRequest, Map bundlesHasSub) {
        this.request = updateRequest;
        this.bundlesHasSub = bundlesHasSub;
    }

    @Override
    public Object apply(Object obj) {
        // The cast is unchecked and runs before the proxy is consulted, so any input that is not a
        // BundleCallback fails here with ClassCastException.
        BundleCallback bundleCallback = (BundleCallback) obj;
        Object proxyResult = PatchProxy.applyOneRefs(bundleCallback, this, UpdateMapper.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (CacheUpdateEvent) proxyResult;
        }
        // Without a proxy value, each reply yields a new event that holds the same request and map
        // stored in the fields.
        return new CacheUpdateEvent(request, bundleCallback, bundlesHasSub);
    }
}
