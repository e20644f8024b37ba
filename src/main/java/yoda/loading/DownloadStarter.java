/*
 * Singleton action that starts downloads for every pending loading resource whose status is NONE.
 * For each one, it sets the status to DOWNLOADING, writes the entry back to
 * LoadingManager.pendingResInfos under its md5, and builds an Rx chain. The chain runs a download
 * callable, a download function and the response mapper, with success and error consumers bound to
 * that resource. The subscription is registered with the manager through addDisposable. PatchProxy
 * checks can take over the whole run, or just the subscription for one resource.
 */
package yoda.loading;

import kotlin.jvm.internal.Intrinsics;
import app.loading.LoadingResInfo;
import io.reactivex.Observable;
import app.rx.Action2;
import com.kwai.robust.PatchProxy;

import java.util.Map;

/**
 * @description:
 * 开始下载的动作
 */
public final class DownloadStarter implements Action2 {
    public static final DownloadStarter INSTANCE = new DownloadStarter();

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, DownloadStarter.class, "1")) {
            LoadingManager loadingManager = LoadingManager.INSTANCE;
            if (!PatchProxy.applyVoid(loadingManager, LoadingManager.class, "15")) {
                for (Map.Entry entry : LoadingManager.pendingResInfos.entrySet()) {
                    LoadingResInfo loadingResInfo = (LoadingResInfo) entry.getValue();
                    // Only NONE entries start. Setting DOWNLOADING before subscribing means a
                    // later run skips a resource that is already in flight.
                    if (Intrinsics.areEqual(loadingResInfo.status, "NONE")) {
                        loadingResInfo.status = "DOWNLOADING";
                        LoadingManager.pendingResInfos.put(loadingResInfo.md5, loadingResInfo);
                        LoadingManager loadingManager2 = LoadingManager.INSTANCE;
                        if (!PatchProxy.applyVoidOneRefs(loadingResInfo, loadingManager2, LoadingManager.class, "16")) {
                            // The Disposable from subscribe goes to addDisposable on the manager.
                            loadingManager2.addDisposable(Observable.fromCallable(new LoadingDownloadCallable<>(loadingResInfo)).flatMap(new LoadingDownloadFunction(loadingResInfo)).flatMap(ResourceResponseMapper.INSTANCE).subscribe(new DownloadSuccessConsumer(loadingResInfo), new DownloadErrorConsumer(loadingResInfo)));
                        }
                    }
                }
            }
        }
    }
}
