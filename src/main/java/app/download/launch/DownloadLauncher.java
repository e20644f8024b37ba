package app.download.launch;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;

import java.io.File;

import app.download.api.PhotoDownloadApi;
import app.photodownload.ImageDownloadTask;
import app.photodownload.VideoDownloadContext;
import download.listener.DownloadListener;
import photo.download.log2.PhotoDownloadHelper;
import plugin3.ServiceLocator;

/**
 * Starts the download of a feed's video for a share popup (source): asks the download info for
 * that source, hands the task and the info to the listener, then downloads into the camera folder,
 * unless the file is there already, when the listener shows its same-file tip instead. An image
 * feed's pictures are downloaded and saved as one JPEG (ImageDownloadTask).
 */
public final class DownloadLauncher {
    private DownloadLauncher() {
    }

    public static void launch(GifshowActivity activity, BaseFeed feed, String source, DownloadListener listener) {
        QPhoto photo = new QPhoto(feed);
        PhotoDownloadHelper.fetchPhotoDownloadInfo(
                ((PhotoDownloadApi) ServiceLocator.get(-258426948))
                        .getDownloadInfo(photo.getPhotoId(), QCurrentUser.ME.getId(), source, null, 0),
                info -> start(activity, photo, source, info, listener), photo);
    }

    static void start(GifshowActivity activity, QPhoto photo, String source, DownloadPhotoInfoResponse info,
            DownloadListener listener) {
        // An image photo is saved as one picture, its pictures joined, under a new name each time.
        if (photo.isImageType()) {
            ImageDownloadTask task = new ImageDownloadTask(activity, photo, info, listener);
            task.photoParams.mSource = source;
            listener.setListener(task);
            listener.onPhotoInfo(info);
            task.start();
            return;
        }
        File file = PhotoDownloadHelper.createVideoFile(photo);
        VideoDownloadContext task = new VideoDownloadContext(activity, photo, info, listener, file);
        task.photoParams.mSource = source;
        listener.setListener(task);
        listener.onPhotoInfo(info);
        if (file.exists()) {
            listener.showSameFileTip();
            return;
        }
        task.start();
    }
}
