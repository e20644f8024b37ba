package app.photodownload;

import com.velbeno.gifshow.video.VideoDownloader;

import java.io.File;

import util.FloatUtils;

/**
 * Hands the events of a video download job to the task's listener on the main thread.
 */
public class DownloadPipeline implements VideoDownloader.Callback {
    public final VideoDownloadContext task;
    public final File file;

    public DownloadPipeline(VideoDownloadContext task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void onProgress(float progress) {
        FloatUtils.runOnMainThread(() -> task.listener.onProgress(progress));
    }

    @Override
    public void onSuccess(File file) {
        task.stat.mLocalFile = file;
        FloatUtils.runOnMainThread(() -> task.listener.onSuccess());
    }

    @Override
    public void onError(Throwable throwable) {
        FloatUtils.runOnMainThread(() -> task.listener.onError(throwable));
    }

    @Override
    public void onCancel() {
        FloatUtils.runOnMainThread(() -> task.listener.onCancel());
    }
}
