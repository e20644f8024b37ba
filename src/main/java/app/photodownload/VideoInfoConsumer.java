/*
 * Takes the prepared VideoDownloader.Job and stores it on the context. It then fills the stat and
 * the cancel settings, attaches a DownloadPipeline for the output file and starts the job.
 */
package app.photodownload;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.video.VideoDownloader;

import java.io.File;
import java.util.Objects;

import downloadstat.DownloadStat;
import io.reactivex.functions.Consumer;
import app.downloadtask.DownloadCancelInfo;

public final class VideoInfoConsumer implements Consumer {
    public final VideoDownloadContext owner;
    public final File file;
    public VideoInfoConsumer(VideoDownloadContext owner, File file) {
        this.owner = owner;
        this.file = file;
    }
    @Override
    public final void accept(Object o) {
        VideoDownloadContext task = this.owner;
        File file = this.file;
        VideoDownloader.Job response = (VideoDownloader.Job) o;
        Objects.requireNonNull(task);
        // A true hook result skips all the setup, and the job is not started here.
        if (!PatchProxy.applyVoidTwoRefs(file, response, task, VideoDownloadContext.class, "5")) {
            task.downloadJob = response;
            // When the switch has no value, the threshold falls back to 0.
            int threshold = SwitchConfigManager.getInstance().getIntValue("downloadShowCancelButtonMinTimeInterval", 0);
            DownloadPhotoInfoResponse info = task.photoInfo;
            // A video whose mVideoSize reaches 1.572864E07 sets the flag passed to
            // DownloadCancelInfo; a smaller one clears it.
            boolean enable = info.mVideoSize >= 1.572864E07;
            DownloadStat stat = task.stat;
            // Same mapping as image downloads: 3 when no watermark is needed, otherwise 1.
            stat.mWaterMarkType = (info.mNotNeedWaterMark) ? 3 : 1;
            stat.mIsNetDownload = false;
            stat.mLocalFile = file;

            task.cancelConfig = new DownloadCancelInfo(task.photo.mEntity, null, threshold, enable, false);
            // The callback is attached before start(false), so the pipeline is in place before the
            // job runs.
            response.setCallback(new DownloadPipeline(task, file));
            response.start(false);
        }
    }
}
