package com.velbeno.gifshow.util.resource;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import postdownload.PostDownloadParams;
import resources.ResourceKey;
import scheduler.AppSchedulers;

/**
 * Downloads a resource from its url into its file on a background thread and tells the listener
 * how it went. Sizes of the finished downloads are kept in resourceSizes.
 */
public class ResourceDownloadManager {
    public static final Map<ResourceKey, Long> resourceSizes = new ConcurrentHashMap<>();

    public interface DownloadListener {
        void onSuccess(@NonNull ResourceKey key);

        void onProgress(@NonNull ResourceKey key, float progress);

        void onCancel(@NonNull ResourceKey key);

        void onFailed(@NonNull ResourceKey key, Throwable throwable);
    }

    public static void download(final ResourceKey key, final DownloadListener listener, PostDownloadParams params) {
        if (key.url == null || key.getFile() == null) {
            listener.onFailed(key, new IOException("no source for resource " + key));
            return;
        }
        AppSchedulers.ASYNC.scheduleDirect(() -> {
            File file = key.getFile();
            File temp = new File(file.getPath() + ".tmp");
            try {
                file.getParentFile().mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(key.url).openConnection();
                long total = connection.getContentLength();
                long done = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            listener.onProgress(key, (float) done / total);
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                if (!temp.renameTo(file)) {
                    throw new IOException("cannot move " + temp);
                }
                resourceSizes.put(key, done);
                listener.onSuccess(key);
            } catch (Throwable th) {
                temp.delete();
                listener.onFailed(key, th);
            }
        });
    }
}
