/*
 * Receives a download's start, progress, finished file, finish and error events.
 */
package rn.download;

import java.io.File;

public interface DownloadCallback {

    void start();
    void onProgress(long downId, long downTotal);
    void onComplete(File file);
    void onFinish();
    void error(Throwable e);
}
