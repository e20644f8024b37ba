package photoresource;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.PhotoResourceDownloadTask;

import cdn.CdnUrlSourceGroup;
import download.listener.DownloadEventListener;

/**
 * Listens to one photo resource download for its callback. A failed source hands over to the task's next resolved
 * source; the callback hears of the failure only when no source is left.
 */
public class ResourceDownloadListener implements DownloadEventListener {
    public final DownloadSummaryHolder holder;
    public final DownloadEventListener callback;
    public final PhotoResourceDownloadTask task;
    public final QPhoto photo;

    public ResourceDownloadListener(DownloadSummaryHolder holder, DownloadEventListener callback, PhotoResourceDownloadTask task, QPhoto photo) {
        this.holder = holder;
        this.callback = callback;
        this.task = task;
        this.photo = photo;
    }

    @Override
    public void onStart(String key) {
        callback.onStart(key);
    }

    @Override
    public void onRedirect(String originalUrl, String redirectUrl) {
        callback.onRedirect(originalUrl, redirectUrl);
    }

    @Override
    public void onFinished(String url) {
        callback.onFinished(url);
    }

    @Override
    public boolean shouldRetry() {
        return callback.shouldRetry();
    }

    @Override
    public void onSpeed(long totalCost, float speed) {
        callback.onSpeed(totalCost, speed);
    }

    @Override
    public void onFailed(Throwable throwable, String errorKey, String url) {
        if (task.resolvedUrls != null && task.urlIndex + 1 < task.resolvedUrls.size()) {
            task.urlIndex++;
            CdnUrlSourceGroup.Source next = task.resolvedUrls.get(task.urlIndex);
            DownloadLog.get().info("PhotoResourceDownloadTask", "download failed, try source " + task.urlIndex + " of photo " + photo.getPhotoId());
            task.download(next.url, next.resolvedHost != null ? next.resolvedHost.host : null, this);
            return;
        }
        callback.onFailed(throwable, errorKey, url);
    }

    @Override
    public void onStat(ClientStat.CdnResourceLoadStatEvent event) {
        callback.onStat(event);
    }
}
