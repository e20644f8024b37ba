package app.photodownload;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import java.io.File;

import download.listener.DownloadListener;
import fileutil.FileUtils;
import io.reactivex.Observable;
import util.FloatUtils;
import util.NetworkUtils2;

/**
 * Video download for sharing: on a mobile network the user confirms the size first, and a file the player has
 * cached is copied instead of downloaded.
 */
public class DownloadShareContext extends VideoDownloadContext {
    public static final String TAG = "DownloadShareContext";
    public final File cachedFile;

    public DownloadShareContext(GifshowActivity activity, QPhoto photo, DownloadPhotoInfoResponse photoInfo, DownloadListener listener, File outputFile, File cachedFile) {
        super(activity, photo, photoInfo, listener, outputFile);
        this.cachedFile = cachedFile;
    }

    @Override
    public void start() {
        listener.setListener(this);
        listener.onTaskCreated(this);
        if (NetworkUtils2.isMobileNetwork(activity)) {
            Observable.create(new ShareDialogShower(this)).subscribe(confirmed -> begin(), error -> listener.onError((Throwable) error));
        } else {
            begin();
        }
    }

    private void begin() {
        if (cachedFile != null && cachedFile.exists()) {
            FloatUtils.runOnMainThread(new ShareDownloadRunnable(this));
        } else {
            startDownload();
        }
    }

    @Override
    public void performDownload() {
        if (cachedFile != null && cachedFile.equals(stat.mLocalFile)) {
            stat.mIsNetDownload = false;
            listener.onStart();
            FileUtils.copy(cachedFile, outputFile);
            stat.mLocalFile = outputFile;
            listener.onSuccess();
            return;
        }
        super.performDownload();
    }
}
