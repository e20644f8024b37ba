package yoda.loading;

import app.loading.LoadingResInfo;
import io.reactivex.functions.Consumer;
import yoda.log.YodaLogger;

/**
 * A failed download puts the resource back to "NONE", so the next start tries it again.
 */
public final class DownloadErrorConsumer implements Consumer<Throwable> {
    public final LoadingResInfo resInfo;

    public DownloadErrorConsumer(LoadingResInfo resInfo) {
        this.resInfo = resInfo;
    }

    @Override
    public void accept(Throwable throwable) {
        resInfo.status = "NONE";
        LoadingManager.pendingResInfos.put(resInfo.md5, resInfo);
        YodaLogger.instance.errorThrowable(throwable);
    }
}
