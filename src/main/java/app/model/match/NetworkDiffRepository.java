/*
 * Fetches diff entries from the remote plugin API. Both load and prefetch2 wrap requestDiff in a
 * callable run on AppSchedulers.ASYNC, so the blocking request happens on that scheduler and is
 * repeated for every subscription. load narrows the answer to one model, while prefetch2 returns
 * the whole list. save stores nothing.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

import plugin.BitmapSupplier;
import plugin.FailureListener;
import plugin.KrnCommonParams;
import plugin2.PluginInfo2;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import scheduler.AppSchedulers;

import remote.PluginApi;
import remote.PluginRemoteProvider;

import util.DeviceInfoProvider;

import app.data.gson.GsonConfig;

public final class NetworkDiffRepository implements DiffRepository {

    @NotNull
    public final PluginRemoteProvider remoteProvider;


    public NetworkDiffRepository(@NotNull PluginRemoteProvider pluginRemoteProvider) {
        Intrinsics.checkNotNullParameter(pluginRemoteProvider, "mRemoteProvider");
        this.remoteProvider = pluginRemoteProvider;
    }


    @Override
    @NotNull
    public Observable<PluginInfo2> load(@NotNull BitmapSupplier bitmapSupplier) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bitmapSupplier, this, NetworkDiffRepository.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable<PluginInfo2>) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(bitmapSupplier, "model");
            // Deferred: nothing is sent until subscription, and NetworkFetchCallable then picks
            // the matching entry or the empty model.
            Observable<PluginInfo2> observeOn = Observable.fromCallable(new NetworkFetchCallable(this, bitmapSupplier)).subscribeOn(AppSchedulers.ASYNC);
            Intrinsics.checkNotNullExpressionValue(observeOn, "fromCallable {\n      req\u2026eOn(KwaiSchedulers.ASYNC)");

            return observeOn;
        }
    }


    @Override
    @NotNull
    public Observable<List<PluginInfo2>> prefetch2(@NotNull List<BitmapSupplier> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, NetworkDiffRepository.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable<List<PluginInfo2>>) applyOneRefs;
        } else {
            Intrinsics.checkNotNullParameter(list, "list");
            // Through NetworkListCallable a missing list becomes an empty one, since fromCallable
            // may not produce null.
            Observable<List<PluginInfo2>> observeOn = Observable.fromCallable(new NetworkListCallable(this, list)).subscribeOn(AppSchedulers.ASYNC);
            Intrinsics.checkNotNullExpressionValue(observeOn, "fromCallable { requestDi\u2026eOn(KwaiSchedulers.ASYNC)");

            return observeOn;
        }
    }

    /**
     * Sends one request for all given models and returns the response's diffList, or null when the
     * response has no data. It blocks the calling thread until the first response item arrives.
     */
    public final List<PluginInfo2> requestDiff(List<BitmapSupplier> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, NetworkDiffRepository.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List<PluginInfo2>) applyOneRefs;
        } else {
            // joinToString with limit -1 lists every model.
            Log.g("PluginManager", "diff request start req: " + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", RequestModelNameMapper.INSTANCE));
            // The body is the Gson JSON of the device parameters from DeviceInfoProvider together
            // with the model list.
            KrnCommonParams krnCommonParams = new KrnCommonParams(DeviceInfoProvider.getParams(), list);
            String requestJson = GsonConfig.GSON.toJson(krnCommonParams);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestJson);
            PluginApi pluginApi = this.remoteProvider.api();
            Intrinsics.checkNotNullExpressionValue(body, "requestBody");
            // blockingFirst waits for the first item. An empty response stream makes it throw
            // NoSuchElementException, and a stream error is rethrown; either surfaces through the
            // callable as an error of the observable.
            FailureListener data = pluginApi.diff(body).blockingFirst();

            List<PluginInfo2> diffList = data != null ? data.diffList : null;
            Log.g("PluginManager", "diff request done rep: " + (diffList != null ? CollectionsKt.joinToString(diffList, ", ", "", "", -1, "...", ResponseNameMapper.INSTANCE) : null));
            return diffList;
        }
    }


    @Override
    public void save(@NotNull List<BitmapSupplier> reqList, @NotNull List<PluginInfo2> resultList) {
        // Network results are not kept here; the method only checks its arguments.
        if (PatchProxy.applyVoidTwoRefs(reqList, resultList, this, NetworkDiffRepository.class, "3")) {

        } else {
            Intrinsics.checkNotNullParameter(reqList, "reqList");
            Intrinsics.checkNotNullParameter(resultList, "resultList");
        }
    }
}
