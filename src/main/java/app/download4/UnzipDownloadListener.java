/*
 * Checks and unpacks a finished download before listeners see it. The file's MD5 may be checked
 * against the config. If unzipping is configured, the archive is extracted into the config's
 * folder and then deleted. That folder is reported as the completed path. Only onCompleted is
 * overridden; the other callbacks fan out as in the parent.
 */
package app.download4;

import com.kwai.middleware.resourcemanager.download.exception.DownloadTaskException;
import com.velbeno.utility.Log;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import util.FileChecksum;

import config.DownloadConfig;

import fileutil.FileUtils;

import unzip.ZipUtils;

/**
 * @usage 下载监听类，解压文件
 */
public class UnzipDownloadListener extends DownloadListenerManager {
    @NotNull
    public final DownloadConfig config;

    public UnzipDownloadListener(@NotNull DownloadConfig downloadConfig) {
        super();
        this.config = downloadConfig;
    }

    @Override
    public void onCompleted(@NotNull String id, @NotNull String path, @NotNull String downloadUrl) {
        File file = new File(path);
        String md5 = config.getMd5();
        // A null MD5 and an empty one both become null, and null skips the check.
        md5 = md5 != null ? (md5.length() > 0 ? md5 : null) : null;
        if (md5 != null) {
            long start = System.currentTimeMillis();
            String md5Str = FileChecksum.md5(file);
            Log.g(companion.getTag(), "onCompleted configMd5=" + md5 + " fileMd5=" + md5Str + " cost=" + (System.currentTimeMillis() - start));
            // On a mismatch the failure is reported and the file is neither unzipped nor forwarded
            // as completed; this and every later callback use the config's id, not the incoming
            // id.
            if (!md5.equals(md5Str)) {
                onFailed(config.getId(), new DownloadTaskException("md5 is not matched"), null, downloadUrl);
                return;
            }
        }
        File unzipFolder = config.getUnzipFolder();
        // Without unzipping, listeners get the downloaded file's own path and the listener list is
        // kept.
        if (!config.getNeedUnzip() || unzipFolder == null) {
            super.onCompleted(config.getId(), path, downloadUrl);
            return;
        }
        try {
            Log.g(companion.getTag(), "unzipFolder=" + unzipFolder + " path=" + path);
            ZipUtils.unzip(file, unzipFolder.getAbsolutePath(), config.getCharset());
            // The archive is deleted only after a successful unzip, and listeners then receive the
            // unzip folder's absolute path instead of the archive path.
            FileUtils.delete(file);
            String id2 = config.getId();
            String absolutePath = unzipFolder.getAbsolutePath();
            super.onCompleted(id2, absolutePath, downloadUrl);
            // Both unzip outcomes drop all listeners after reporting, unlike the two early-return
            // branches above.
            clearListeners();
        } catch (Exception exception) {
            Log.d(companion.getTag(), "failed to unzip resource");
            // On any unzip error the downloaded file is deleted too before the failure is reported
            // through onFailed.
            FileUtils.delete(file);
            onFailed(config.getId(), exception, null, downloadUrl);
            clearListeners();
        }
    }
}
