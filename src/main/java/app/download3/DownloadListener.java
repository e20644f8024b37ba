package app.download3;

import java.io.File;

/**
 * Callback contract reporting a download's start, completion with URL and file, or error.
 */
public interface DownloadListener {
    void onStart();

    void onComplete(String downloadUrl, File destFile);

    void onError(Throwable error);
}
