package postgrowth;

import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

/** Downloads an icon a page will show (the feedback menu's) ahead of time, with the app's download manager. */
public final class IconDownloader {
    private IconDownloader() {
    }

    /** Starts the download of url as a task of the given type; the tag and options are not used. */
    public static int download(String url, String tag, DownloadTask.DownloadTaskType type, DownloadListener listener,
                               Object options) {
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(url).setDownloadTaskType(type);
        return DownloadManager.getInstance().start(request, listener);
    }
}
