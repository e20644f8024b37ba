package app.photodownload;

import android.media.MediaScannerConnection;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.gifshow.photo.download.widget.DownloadPicDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;

import app.feed7.FeedUtils;
import appcontext.AppContextHolder;
import com.kwai.async.AsyncExecutor;
import download.listener.DownloadListener;
import downloadstat.DownloadStat;
import util.ThreadUtils;

/**
 * Saves a photo's pictures: the picture is fetched from the first of its CDN urls that answers
 * and written to the file off the main thread; the listener hears of it on the main thread.
 */
public final class KeyboardUtils {

    /**
     * The download listener that progress and error runnables report to on the main thread.
     */
    public static final class ProgressHolder {
        public DownloadListener listener;

        public ProgressHolder(DownloadListener listener) {
            this.listener = listener;
        }
    }

    /**
     * The CDN urls of the photo's picture at index (from 0); none when the photo has no such picture.
     */
    public static List<CDNUrl> getPicUrls(QPhoto photo, int index) {
        List<CDNUrl> urls = FeedUtils.getAtlasCdnUrls(photo.mEntity, index);
        return urls != null ? urls : Collections.emptyList();
    }

    /**
     * Starts saving one picture to file and returns. The stat gets the url used and the watermark
     * type (1 with, 3 without). A download that no url serves reports an error.
     */
    public static void downloadImage(QPhoto photo, boolean watermark, List<CDNUrl> urls, File file,
            DownloadStat stat, DownloadListener listener, DownloadPicDialog dialog) {
        ProgressHolder holder = new ProgressHolder(listener);
        ThreadUtils.post(listener::onStart);
        stat.mStartTime = System.currentTimeMillis();
        stat.mWaterMarkType = watermark ? 1 : 3;
        stat.mIsNetDownload = true;
        stat.mLocalFile = file;
        AsyncExecutor.execute(() -> {
            for (CDNUrl url : urls) {
                if (url == null || url.mUrl == null || url.mUrl.isEmpty()) {
                    continue;
                }
                stat.mDownloadUrl = url.mUrl;
                try {
                    fetch(url.mUrl, file, holder);
                    MediaScannerConnection.scanFile(AppContextHolder.CONTEXT, new String[]{file.getAbsolutePath()},
                            null, null);
                    ThreadUtils.post(listener::onSuccess);
                    return;
                } catch (IOException e) {
                    file.delete();
                }
            }
            ThreadUtils.post(new ErrorNotifier(holder));
        });
    }

    /** Copies the url's content to file, reporting each new percent when the length is known. */
    private static void fetch(String url, File file, ProgressHolder holder)
            throws IOException {
        URLConnection connection = new java.net.URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        long length = connection.getContentLengthLong();
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long read = 0;
            int lastPercent = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                if (length > 0) {
                    int percent = (int) (read * 100 / length);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        ThreadUtils.post(new ProgressRunnable(holder, percent / 100f));
                    }
                }
            }
        }
    }
}
