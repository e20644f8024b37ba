/*
 * Callable that rebuilds LoadingManager's config map from the given list, keyed by loadingType,
 * then passes the same list to the manager's listener.
 */
package yoda.loading;

import kotlin.Unit;
import app.listener.LoadingListener;
import app.loading.LoadingConfigInfo;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * @description:
 * 更新 Loading 配置信息的任务，由 Callable 接口实现
 */
public final class LoadingConfigUpdateTask<V> implements Callable<Unit> {
    public final List resInfos;

    public LoadingConfigUpdateTask(List resInfos) {
        this.resInfos = resInfos;
    }

    @Override
    public final Unit call() {
        // A PatchProxy result is returned as is, unless it is the PatchProxyResult.class sentinel,
        // in which case the normal body runs.
        Object patchProxyResult = PatchProxy.apply(this, LoadingConfigUpdateTask.class, "1");
        if (patchProxyResult != PatchProxyResult.class) {
            return (Unit) patchProxyResult;
        }
        // Clearing first makes the map hold only this list's entries. With duplicate loadingType
        // values, the later entry wins.
        LoadingManager.INSTANCE.clearConfigMap();
        for (LoadingConfigInfo loadingConfigInfo : (List<LoadingConfigInfo>) this.resInfos) {
            LoadingManager.access$getConfigMap$p(LoadingManager.INSTANCE).put(loadingConfigInfo.loadingType, loadingConfigInfo);
        }
        LoadingListener listener = LoadingManager.INSTANCE.getListener();
        // Returns Unit only when a listener exists; with no listener it returns null.
        if (listener != null) {
            listener.onLoadingConfigUpdated(this.resInfos);
            return Unit.INSTANCE;
        }
        return null;
    }
}
