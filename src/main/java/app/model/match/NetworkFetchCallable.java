/*
 * Single-model fetch behind NetworkDiffRepository.load. It sends the model alone through
 * requestDiff and returns the first response entry whose name equals the model's. When the
 * response has no list or no such entry, it returns ModelHelper.getEmptyModel() instead of null,
 * which fromCallable would reject.
 */
package app.model.match;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import plugin.BitmapSupplier;
import plugin2.PluginInfo2;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import collections.Extensions;

public final class NetworkFetchCallable implements Callable {
    public final NetworkDiffRepository repository;
    public final BitmapSupplier model;

    public NetworkFetchCallable(NetworkDiffRepository networkDiffRepository, BitmapSupplier bitmapSupplier) {
        this.repository = networkDiffRepository;
        this.model = bitmapSupplier;
    }

    @Override
    public final Object call() {
        NetworkDiffRepository networkDiffRepository = this.repository;
        BitmapSupplier bitmapSupplier = this.model;
        Object applyTwoRefsWithListener = PatchProxy.applyTwoRefsWithListener(networkDiffRepository, bitmapSupplier, null, NetworkDiffRepository.class, "6");
        if (applyTwoRefsWithListener != PatchProxyResult.class) {
            return (PluginInfo2) applyTwoRefsWithListener;
        }
        Intrinsics.checkNotNullParameter(networkDiffRepository, "this$0");
        Intrinsics.checkNotNullParameter(bitmapSupplier, "$model");
        // requestDiff takes a list, so the model is wrapped with Extensions.box.
        List<BitmapSupplier> requests = Extensions.box(bitmapSupplier);

        List<PluginInfo2> pluginList = networkDiffRepository.requestDiff(requests);
        PluginInfo2 pluginInfo2 = null;

        if (pluginList != null) {
            Iterator<PluginInfo2> iterator = pluginList.iterator();
            while (iterator.hasNext()) {
                PluginInfo2 next = iterator.next();
                String name = next != null ? next.name : null;
                // A null entry has a null name, so it matches only a model whose name is also
                // null. Example: for model a and response [b, a], the loop stops at a.
                if (Intrinsics.areEqual(name, bitmapSupplier.name)) {
                    pluginInfo2 = next;
                    break;
                }
            }
            PluginInfo2 pluginInfo3 = pluginInfo2;
            // A list without a match, including an empty list, also yields the empty model.
            pluginInfo2 = pluginInfo3 != null ? pluginInfo3 : ModelHelper.getEmptyModel();
        } else {
            pluginInfo2 = ModelHelper.getEmptyModel();
        }
        PatchProxy.onMethodExit(NetworkDiffRepository.class, "6");
        return pluginInfo2;
    }
}
