package app.photodownload;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.video.VideoDownloader;

import java.io.File;

import app.downloadtask.DownloadCancelInfo;
import download.listener.DownloadListener;
import io.reactivex.Observable;
import photo.download.log2.DownloadEventLogger;

/**
 * Downloads the photo's video into outputFile: prepares a downloader job, then starts it with a DownloadPipeline.
 */
public class VideoDownloadContext extends BridgeModuleSpec {
    public static final String LOG_TAG = "VideoDownloadContext";
    public final File outputFile;
    public VideoDownloader.Job downloadJob;
    public DownloadCancelInfo cancelConfig;

    public VideoDownloadContext(GifshowActivity activity, QPhoto photo, DownloadPhotoInfoResponse photoInfo, DownloadListener listener, File outputFile) {
        super(activity, photo, photoInfo, listener);
        this.outputFile = outputFile;
    }

    @Override
    public void performDownload() {
        listener.onStart();
        Observable.just(new VideoDownloader())
                .map(new VideoProcessFunction(this, outputFile))
                .subscribe(new VideoInfoConsumer(this, outputFile), error -> listener.onError((Throwable) error));
    }

    @Override
    public void cancel() {
        if (downloadJob != null) {
            downloadJob.cancel();
        }
        if (cancelConfig != null) {
            DownloadEventLogger.reportDownloadCancelFromTask(cancelConfig);
        }
    }

    /**
     * A step of this download that reports back to its owner.
     */
    public static final class Task {
        public final VideoDownloadContext owner;

        public Task(VideoDownloadContext owner) {
            this.owner = owner;
        }
    }
}
