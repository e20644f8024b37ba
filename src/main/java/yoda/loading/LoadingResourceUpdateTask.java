/*
 * Callable that brings LoadingManager's resource-info map in line with a new list and deletes
 * cached files for md5 keys no longer listed. It copies the current map into a LinkedHashMap
 * snapshot, adds listed resources to the map, and removes each listed md5 from the snapshot.
 * Whatever remains in the snapshot is stale. Each stale md5 is removed from the manager, and both
 * its file under the resource root and its resource directory are deleted. Last, the listener, if
 * set, receives a list of the map's values.
 */
package yoda.loading;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import app.listener.LoadingListener;
import app.loading.LoadingResInfo;
import fileutil.FileUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * 更新 ResourceInfo 中缓存文件的任务，实现 Callable 接口
 */
public final class LoadingResourceUpdateTask<V> implements Callable<Unit> {
    public final List resInfos;

    public LoadingResourceUpdateTask(List resInfo) {
        this.resInfos = resInfo;
    }

    @Override
    public final Unit call() throws IOException {
        Object patchProxyResult = PatchProxy.apply(this, LoadingResourceUpdateTask.class, "1");
        if (patchProxyResult != PatchProxyResult.class) {
            return (Unit) patchProxyResult;
        }
        // The snapshot is taken before any change, so resources added below never count as stale.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.putAll(LoadingManager.access$getResInfoMap$p(LoadingManager.INSTANCE));
        for (LoadingResInfo loadingResInfo : (List<LoadingResInfo>) this.resInfos) {
            if (!LoadingManager.access$getResInfoMap$p(LoadingManager.INSTANCE).contains(loadingResInfo.md5)) {
                LoadingManager.access$getResInfoMap$p(LoadingManager.INSTANCE).put(loadingResInfo.md5, loadingResInfo);
            }
            // Every listed md5 leaves the snapshot, whether it was new or not. For example, a map
            // holding a and b with a list of b and c leaves only a to purge.
            linkedHashMap.remove(loadingResInfo.md5);
        }
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            String key = (String) entry.getKey();
            LoadingManager.INSTANCE.removeResInfo(key);
            // 定位资源缓存文件，不存在时先创建
            Object fileProxyResult = PatchProxy.applyOneRefs(key, null, LoadingManager.class, "3");
            File file;
            // A PatchProxy result, if present, supplies the file, and the default lookup is
            // skipped.
            if (fileProxyResult != PatchProxyResult.class) {
                file = (File) fileProxyResult;
            } else {
                Intrinsics.checkParameterIsNotNull(key, "filename");
                file = new File(LoadingManager.getResRootDir(), key);
                if (!file.exists()) {
                    // An IOException from createNewFile ends the task in the middle of the loop.
                    // Entries handled before it stay removed.
                    file.createNewFile();
                }
            }
            // Deletes the flat file named by md5 under the root, then the directory from getResDir
            // for the same key.
            FileUtils.delete(file);
            FileUtils.delete(LoadingManager.getResDir(key));
        }
        LoadingListener listener = LoadingManager.INSTANCE.getListener();
        if (listener != null) {
            // toList copies the values, so the listener gets a list that later map changes do not
            // alter.
            Collection values = LoadingManager.access$getResInfoMap$p(LoadingManager.INSTANCE).values();
            Intrinsics.checkExpressionValueIsNotNull(values, "mCachedLoadingResInfo.values");
            listener.onLoadingResourceUpdated(CollectionsKt.toList(values));
            return Unit.INSTANCE;
        }
        // Returns null, not Unit, when no listener is set.
        return null;
    }
}
