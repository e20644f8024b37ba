/*
 * Turns download callbacks into events on an RxJava ObservableEmitter. A redirect to an existing
 * local path emits that File and completes, while a missing path or a failure ends the stream with
 * an error. Speed and finish events are posted to the main thread, and start, stat and retry
 * queries go to DownloadStats helpers. Each PatchProxy check runs first, and when it returns true
 * the rest of the method is skipped.
 */
package app.photodownload;

import io.reactivex.ObservableEmitter;

import appcontext.AppContextHolder;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.photo.download.task.exception.DownloadException;
import download.listener.DownloadEventListener;
import download.listener.DownloadStats;
import downloadconfig.DownloadConfig;
import photo.download.log2.FailureLogger;
import util.FloatUtils;

import java.io.File;

public class DownloadEventForwarder implements DownloadEventListener {
    public final DownloadShareContext task;
    public final ObservableEmitter emitter;

    public DownloadEventForwarder(DownloadShareContext task, ObservableEmitter emitter) {
        this.task = task;
        this.emitter = emitter;
    }

    @Override
    public void onRedirect(String path, String redirectUrl) {
        if (PatchProxy.applyVoidTwoRefs(path, redirectUrl, this, DownloadEventForwarder.class, "2")) {
            return;
        }
        File file = new File(path);
        file.exists();
        DownloadConfig.Entry[] entries = DownloadConfig.ENTRIES;

        // The emitter gets one terminal event here: onError when no file exists at path, otherwise
        // onNext followed by onComplete.
        if (!file.exists()) {
            this.emitter.onError(new DownloadException(-100002, AppContextHolder.getContext().getString(2131772154)));
        } else {
            this.emitter.onNext(file);
            this.emitter.onComplete();
        }
    }

    @Override
    public void onStart(String key) {
        DownloadStats.logCdnMessage(this, key);
    }

    @Override
    public void onSpeed(long totalCost, float progress) {
        if (PatchProxy.isSupport(DownloadEventForwarder.class)) {
            if (PatchProxy.applyVoidTwoRefs(totalCost, progress, this, DownloadEventForwarder.class, "1")) {
                return;
            }
        }
        // Progress is scaled to 80% before it is posted, so 0.5 becomes 0.4 and 1.0 becomes 0.8.
        FloatUtils.runOnMainThread(new SpeedRunnable(this, progress * 0.8f));
    }

    @Override
    public void onFailed(Throwable th, String errorKey, String url) {
        if (PatchProxy.applyVoidThreeRefs(th, errorKey, url, this, DownloadEventForwarder.class, "3")) {
            return;
        }
        DownloadConfig.Entry[] entries = DownloadConfig.ENTRIES;

        // The error is emitted before the failure is logged, so subscribers still see it even if
        // FailureLogger throws.
        this.emitter.onError(th);
        FailureLogger.logFailure(task.photo, false);
    }

    @Override
    public void onStat(ClientStat.CdnResourceLoadStatEvent cdnResourceLoadStatEvent) {
        DownloadStats.logCdnLoadStat(this, cdnResourceLoadStatEvent);
    }

    @Override
    public boolean shouldRetry() {
        // The retry answer comes from DownloadStats.shouldReport, called with this listener.
        return DownloadStats.shouldReport(this);
    }

    @Override
    public void onFinished(String url) {
        if (PatchProxy.applyVoidOneRefs(url, this, DownloadEventForwarder.class, "4")) {
            return;
        }
        FloatUtils.runOnMainThread(new FinishRunnable(this));
    }
}
