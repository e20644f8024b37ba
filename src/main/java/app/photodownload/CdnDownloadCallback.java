/*
 * Links one CDN resource download to an Rx ObservableEmitter and to the owning task's listener;
 * PhotoDownloadSubscriber creates one per subscription. Progress is scaled and posted through
 * FloatUtils. onRedirect emits the downloaded File and completes the stream, and onFailed turns
 * the cause into an error on the emitter. onFinished posts a cancel notice and emits nothing. Each
 * of these three first records the final URL on the shared stat and a status code under the
 * holder's status key.
 */
package app.photodownload;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.photo.download.PhotoResourceDownloadTask;
import com.velbeno.gifshow.photo.download.task.exception.NoSpaceException;
import com.velbeno.gifshow.postwork.PostWorkErrorTips;

import java.io.File;
import java.util.Objects;

import download.listener.DownloadEventListener;
import download.listener.DownloadStats;
import photoresource.DownloadLog;
import photoresource.DownloadSummaryHolder;
import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import util.FloatUtils;

public class CdnDownloadCallback implements DownloadEventListener {
    public final VideoDownloadContext.Task outer;
    /**
     * Share of the overall progress that this download accounts for; raw progress is multiplied by
     * it.
     */
    public final float progressScale;
    public final DownloadSummaryHolder taskManager;
    public final ObservableEmitter emitter;

    public CdnDownloadCallback(VideoDownloadContext.Task outer, float progressScale, DownloadSummaryHolder taskManager, ObservableEmitter emitter) {
        this.outer = outer;
        this.progressScale = progressScale;
        this.taskManager = taskManager;
        this.emitter = emitter;
    }
    @Override
    public void onSpeed(long speed, float progress) {
        // When the PatchProxy hook handles the call it returns true and the body is skipped; the
        // same guard opens each patched method here.
        if (PatchProxy.isSupport(CdnDownloadCallback.class) && PatchProxy.applyVoidTwoRefs(speed, progress, this, CdnDownloadCallback.class, "1")) {
            return;
        }
        // Example: a scale of 0.5 and raw progress 0.8 post 0.4 to the listener.
        float w = progressScale * progress;
        FloatUtils.post(new ProgressNotifyRunnable(this, w));
    }
    @Override
    public void onRedirect(String path, String downloadUrl) {
        if (PatchProxy.applyVoidTwoRefs(path, downloadUrl, this, CdnDownloadCallback.class, "2")) {
            return;
        }
        this.outer.owner.stat.mDownloadUrl = downloadUrl;
        BridgeModuleSpec.StatusTracker.update(this.taskManager.getStatusKey(), 7);
        File file = new File(path);
        // On this path the emitter gets the file at path and then completes.
        this.emitter.onNext(file);
        this.emitter.onComplete();
    }
    @Override
    public void onFinished(String downloadUrl) {
        if (PatchProxy.applyVoidOneRefs(downloadUrl, this, CdnDownloadCallback.class, "4")) {
            return;
        }
        this.outer.owner.stat.mDownloadUrl = downloadUrl;
        BridgeModuleSpec.StatusTracker.update(this.taskManager.getStatusKey(), 9);
        DownloadLog.get().info(VideoDownloadContext.LOG_TAG, "executeFileDownloadTask download cancel isJointProgress:");
        // The emitter is not called here, so this callback neither completes nor errors the
        // stream; the outcome reaches only the listener, through CancelCallbackRunnable.
        FloatUtils.post(new CancelCallbackRunnable(this));
    }
    @Override
    public void onFailed(Throwable ex, String path, String downloadUrl) {
        if (PatchProxy.applyVoidThreeRefs(ex, path, downloadUrl, this, CdnDownloadCallback.class, "3")) {
            return;
        }
        this.outer.owner.stat.mDownloadUrl = downloadUrl;
        BridgeModuleSpec.StatusTracker.update(this.taskManager.getStatusKey(), 8);
        Emitter emitter = this.emitter;
        VideoDownloadContext navigator = this.outer.owner;
        Objects.requireNonNull(navigator);
        // A hook result other than PatchProxyResult.class replaces the whole mapping below.
        Object mappedResult = PatchProxy.applyOneRefs(ex, navigator, VideoDownloadContext.class, "5");
        Throwable error;
        if (mappedResult != PatchProxyResult.class) {
            error = (Throwable) mappedResult;
        } else {
            // storage errors are reported as NoSpaceException
            Object noSpaceResult = PatchProxy.applyOneRefs(ex, null, VideoDownloadContext.class, "4");
            // Example: a DownloadTaskException whose mErrorCode is -1151 becomes a new
            // NoSpaceException. Any other exception is tested with
            // PostWorkErrorTips.isNoSpaceError and, if that is false, passes through unchanged.
            error = (noSpaceResult != PatchProxyResult.class ? ((Boolean) noSpaceResult).booleanValue()
                    : ex instanceof PhotoResourceDownloadTask.DownloadTaskException
                    ? ((PhotoResourceDownloadTask.DownloadTaskException) ex).mErrorCode == -1151 : PostWorkErrorTips.isNoSpaceError(ex))
                    ? new NoSpaceException() : ex;
        }
        emitter.onError(error);
    }

    /**
     * The stat, retry and start hooks only forward to DownloadStats, passing this callback as
     * context.
     */
    @Override
    public void onStat(ClientStat.CdnResourceLoadStatEvent event) {
        DownloadStats.logCdnLoadStat(this, event);
    }

    @Override
    public boolean shouldRetry() {
        // The retry answer is whatever DownloadStats.shouldReport returns for this callback.
        return DownloadStats.shouldReport(this);
    }

    @Override
    public void onStart(String key) {
        DownloadStats.logCdnMessage(this, key);
    }
}
