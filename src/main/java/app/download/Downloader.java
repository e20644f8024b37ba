/*
 * Contract for fetching a URL into a local path, with an optional MD5 to check and percentage
 * progress callbacks; any failure may be thrown.
 */
package app.download;

import androidx.annotation.NonNull;

public interface Downloader {
    void download(@NonNull String hostRoot, @NonNull int id, @NonNull String url, @NonNull String path, String md5, ProgressListener progressListener) throws Exception;

    void downloadTo(@NonNull String hostRoot, @NonNull int id, @NonNull String url, @NonNull String path, String md5, ProgressListener progressListener) throws Exception;

    public interface ProgressListener {
        void onProgress(int percent);
    }
}
