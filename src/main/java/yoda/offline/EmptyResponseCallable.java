/*
 * Supplies a newly created OfflineResponse on each call, giving Observable.fromCallable a non-null
 * value when no unzip is needed. A proxy result, if present, is returned instead.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.Callable;

import response.OfflineResponse;

public final class EmptyResponseCallable<V> implements Callable<Object> {
    public static final EmptyResponseCallable INSTANCE = new EmptyResponseCallable<>();

    @Override
    public Object call() {
        Object apply = PatchProxy.apply(this, EmptyResponseCallable.class, "1");
        return apply != PatchProxyResult.class ? (OfflineResponse) apply : new OfflineResponse();
    }
}
