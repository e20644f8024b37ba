/*
 * Yields a fresh OfflineResponse per call for a cached package that needs no download. A
 * proxy-supplied result takes its place whenever the sentinel is not returned.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Callable;

import response.OfflineResponse;

public final class EmptyResultCallable<V> implements Callable<Object> {
    public static final EmptyResultCallable INSTANCE = new EmptyResultCallable<>();

    @Override
    public Object call() {
        Object apply = PatchProxy.apply(this, EmptyResultCallable.class, "1");
        return apply != PatchProxyResult.class ? (OfflineResponse) apply : new OfflineResponse();
    }
}
