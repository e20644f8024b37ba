/*
 * Maps an upstream item, which it ignores, to a deferred Observable that loads match info for one
 * request by running PackageInfoTask on subscription. Logging consumers are attached for
 * subscribe, next and error.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import yodautil.Logger2;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Ref;
import offline.OfflinePackageRequestInfo;

public final class MatchInfoLoader<T, R> implements Function<Object, Observable> {
    public final OfflinePackageHandler this$0;
    public final OfflinePackageRequestInfo $info;
    public final Ref.BooleanRef $callback;

    public MatchInfoLoader(OfflinePackageHandler offlinePackageHandler, OfflinePackageRequestInfo offlinePackageRequestInfo, Ref.BooleanRef booleanRef) {
        this.this$0 = offlinePackageHandler;
        this.$info = offlinePackageRequestInfo;
        this.$callback = booleanRef;
    }

    @Override
    public Observable apply(Object obj) {
        // A patch result, when present, replaces the whole Observable.
        Object result = PatchProxy.applyOneRefs(obj, this, MatchInfoLoader.class, "1");
        if (result != PatchProxyResult.class) {
            return (Observable) result;
        }
        OfflinePackageHandler offlinePackageHandler = this.this$0;
        OfflinePackageRequestInfo offlinePackageRequestInfo = this.$info;
        // The shared BooleanRef is read when apply runs, not when the loader is built, so a value
        // set earlier in the chain is seen here.
        boolean element = this.$callback.element;
        // Body of the handler's match info loading, which a hotfix patch may replace
        Object proxyResult = PatchProxy.applyObjectBoolean(OfflinePackageHandler.class, "83", offlinePackageHandler, offlinePackageRequestInfo, element);
        if (proxyResult != PatchProxyResult.class) {
            return (Observable) proxyResult;
        }
        Logger2.info("Start to load match info " + offlinePackageRequestInfo.hyId);
        // fromCallable defers the work until subscription, so apply itself loads nothing, and the
        // callable's result becomes the single emitted item.
        return Observable.fromCallable(new PackageInfoTask<>(offlinePackageHandler, offlinePackageRequestInfo, element))
                .doOnSubscribe(MatchInfoSubscribeConsumer.INSTANCE)
                .doOnNext(MatchInfoNextConsumer.INSTANCE)
                .doOnError(MatchInfoErrorConsumer.INSTANCE);
    }
}
