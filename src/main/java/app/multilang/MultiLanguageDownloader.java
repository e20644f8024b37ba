/*
 * Downloads a language resource pack from CDN URLs into the file ResourcePaths gives for a version
 * and resId. The file is checked against an expected MD5 before success is reported. A call
 * returns without any callback when the URL list is null or the target file already exists. On
 * completion the file is hashed; a mismatch calls onError and deletes the file, so the next call
 * downloads again. Only completed and error reach the callback; every other event just logs.
 */
package app.multilang;

import android.content.Context;

import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import java.io.File;
import java.util.List;

import util.FileChecksum;
import util.text2.StringUtils;

/**
 * 国际化多语言包下载
 */
public class MultiLanguageDownloader {
    /**
     * Overload for an immediate download that is not a prewarm.
     */
    public static void download(Context context, final String versionCode, final String resId, List<String> cdns,
            final String md5, final DownloadCallback callback) {
        download(context, versionCode, resId, cdns, md5, false, callback);
    }

    public static void download(Context context, final String versionCode, final String resId, List<String> cdns,
            final String md5, boolean isPreWarm, final DownloadCallback callback) {
        // Only the first URL is logged; an empty list logs an empty string.
        Logger2.log("MultiLanguageResourceDownloader", "download versionCode:" + versionCode + " resId:" + resId + " isPreWarm:" + isPreWarm + " urls:"
                        + (cdns == null || cdns.isEmpty() ? "" : cdns.get(0)));
        // A null list returns silently with no callback, while an empty but non-null list still
        // builds and starts a request.
        if (cdns == null) {
            return;
        }
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(cdns);
        // getPackFile also creates the pack's directory, so the destination directory below
        // already exists.
        final File file = ResourcePaths.getPackFile(context, versionCode, resId);
        // An existing file is neither re-hashed nor reported here. Its MD5 is checked later by
        // ResourcePackManager.applyPack.
        if (file.exists()) {
            Logger2.log("MultiLanguageResourceDownloader", file.getAbsolutePath() + " already exits, download return");
            return;
        }
        request.setDestinationDir(file.getParent());
        request.setDestinationFileName(file.getName());
        request.setAllowedNetworkTypes(3);
        request.setInstallAfterDownload(false);
        // Prewarm downloads use the pre-download task type and a separate business tag, so they
        // are started and reported apart from immediate ones.
        request.setDownloadTaskType(isPreWarm ? DownloadTask.DownloadTaskType.PRE_DOWNLOAD : DownloadTask.DownloadTaskType.IMMEDIATE);
        request.setNeedCDNReport(true);
        request.setBizInfo("com.kwai.performance:dynamic-language", isPreWarm ? "performance_multilanguage_prewarm_download" : "performance_multilanguage_download", null);
        DownloadManager.getInstance().start(request, new DownloadListener() {
            @Override
            public void completed(DownloadTask task) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId
                        + "completed");
                // The hash is taken from the final destination file after the download finishes.
                String downloadMd5 = FileChecksum.md5(file);
                if (StringUtils.isEqual(downloadMd5, md5)) {
                    callback.onSuccess();
                } else {
                    // onError runs before the delete, so the bad file still exists while the
                    // callback executes.
                    callback.onError();
                    file.delete();
                    Logger2.log("MultiLanguageResourceDownloader", "md5 error! downlaod md5: " + downloadMd5 + " res md5:" + md5);
                }
            }

            @Override
            public void blockCompleted(DownloadTask task) throws Throwable {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "blockComplete");
            }

            @Override
            public void canceled(DownloadTask task) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "canceled");
            }

            @Override
            public void lowStorage(DownloadTask task) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "lowStorage");
            }

            @Override
            public void started(DownloadTask task) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "started");
            }

            @Override
            public void warn(DownloadTask task) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "warn");
            }

            @Override
            public void error(DownloadTask task, Throwable throwable) {
                // Errors go straight to onError with no MD5 check.
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "error");
                callback.onError();
            }

            @Override
            public void paused(DownloadTask task, long completedSize, long totalSize) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "paused");
            }

            @Override
            public void pending(DownloadTask task, long completedSize, long totalSize) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "pending");
            }

            @Override
            public void progress(DownloadTask task, long completedSize, long totalSize) {
                // Logged on every progress update with completed and total byte counts.
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "progress soFarBytes:" + completedSize
                        + " totalBytes:" + totalSize);
            }

            @Override
            public void resumed(DownloadTask task, long completedSize, long totalSize) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "resumed");
            }

            @Override
            public void connected(DownloadTask task, String etag, boolean isContinue, long completed, long total) {
                Logger2.log("MultiLanguageResourceDownloader", "version:" + versionCode + " resId:" + resId + "connected");
            }
        });
    }
    /**
     * 资源包下载请求的状态回调
     */
    public interface DownloadCallback {
        /**
         * 下载成功返回
         */
        void onSuccess();

        /**
         * 下载失败返回
         */
        void onError();
    }
}
