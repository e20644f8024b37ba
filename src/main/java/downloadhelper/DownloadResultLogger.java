package downloadhelper;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import downloadstat.DownloadStat;
import photoresource.DownloadLog;

public class DownloadResultLogger {
    public static void logCancel(QPhoto photo, DownloadStat stat, GifshowActivity activity) {
        DownloadLog.get().info("DownloadResultLogger", "download cancel, photo: " + photo.getPhotoId() + ", source: " + stat.mSource
                + ", url: " + stat.mDownloadUrl + ", cost: " + (System.currentTimeMillis() - stat.mStartTime)
                + ", page: " + (activity != null ? activity.getClass().getSimpleName() : null));
    }

    /** Logs a download's result code (7 success, 8 failure) for the photo. */
    public static void logResult(QPhoto photo, int result, DownloadStat stat) {
        DownloadLog.get().info("DownloadResultLogger", "download result " + result + ", photo: " + photo.getPhotoId() + ", source: "
                + stat.mSource + ", file: " + stat.mLocalFile + ", cost: " + (System.currentTimeMillis() - stat.mStartTime));
    }

    /** Logs a download's result as logResult does, with the error message and the dialog element that started it. */
    public static void logDialogResult(QPhoto photo, int result, String error, DownloadStat stat, GifshowActivity activity, String element) {
        DownloadLog.get().info("DownloadResultLogger", "download result " + result + ", photo: " + photo.getPhotoId() + ", source: "
                + stat.mSource + ", element: " + element + ", error: " + error + ", cost: " + (System.currentTimeMillis() - stat.mStartTime)
                + ", page: " + (activity != null ? activity.getClass().getSimpleName() : null));
    }
}
