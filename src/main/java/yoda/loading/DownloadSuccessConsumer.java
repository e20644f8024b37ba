package yoda.loading;

import java.io.File;
import java.util.ArrayList;

import app.listener.LoadingListener;
import app.loading.LoadingResInfo;
import io.reactivex.functions.Consumer;

/**
 * Marks the resource as downloaded and hands the cached resources to the loading listener.
 */
public final class DownloadSuccessConsumer implements Consumer<File> {
    public final LoadingResInfo resInfo;

    public DownloadSuccessConsumer(LoadingResInfo resInfo) {
        this.resInfo = resInfo;
    }

    @Override
    public void accept(File resDir) {
        resInfo.status = "DOWNLOADED";
        LoadingManager.pendingResInfos.put(resInfo.md5, resInfo);
        LoadingManager.access$getResInfoMap$p(LoadingManager.INSTANCE).put(resInfo.md5, resInfo);
        LoadingListener listener = LoadingManager.INSTANCE.getListener();
        if (listener != null) {
            listener.onLoadingResourceUpdated(new ArrayList<>(LoadingManager.access$getResInfoMap$p(LoadingManager.INSTANCE).values()));
        }
    }
}
