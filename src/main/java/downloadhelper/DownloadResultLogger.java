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
}
