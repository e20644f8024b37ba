package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin2.PluginInfo2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Batch fetch behind NetworkDiffRepository.prefetch2. Returns requestDiff's list, or an empty list
 * when the response carried no data.
 */
public final class NetworkListCallable implements Callable {
    public final NetworkDiffRepository repository;
    public final List models;

    public NetworkListCallable(NetworkDiffRepository networkDiffRepository, List models) {
        this.repository = networkDiffRepository;
        this.models = models;
    }

    @Override
    public final Object call() {
        NetworkDiffRepository networkDiffRepository = this.repository;
        List models = this.models;
        Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(networkDiffRepository, models, null, NetworkDiffRepository.class, "5");
        if (applyTwoRefsWithListener != PatchProxyResult.class) {
            return (List) applyTwoRefsWithListener;
        }
        Intrinsics.checkNotNullParameter(networkDiffRepository, "this$0");
        Intrinsics.checkNotNullParameter(models, "$list");

        // fromCallable rejects null, so a response without data yields an empty list, as the
        // single-model path yields the empty model.
        List<PluginInfo2> pluginInfos = networkDiffRepository.requestDiff(models);
        if (pluginInfos == null) {
            pluginInfos = Collections.emptyList();
        }
        PatchProxy.onMethodExit(NetworkDiffRepository.class, "5");
        return pluginInfos;
    }
}
