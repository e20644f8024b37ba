package app.photodownload;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import downloadhelper.DownloadResultLogger;
import downloadstat.DownloadStat;

/**
 * Logs that an image download was cancelled.
 */
public final class CancelReportRunnable implements Runnable {
    public final QPhoto photo;
    public final DownloadStat params;
    public final GifshowActivity activity;

    public CancelReportRunnable(QPhoto photo, DownloadStat params, GifshowActivity activity) {
        this.photo = photo;
        this.params = params;
        this.activity = activity;
    }

    @Override
    public void run() {
        DownloadResultLogger.logCancel(photo, params, activity);
    }
}
