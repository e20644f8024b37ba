/*
 * Connects DownloadManager callbacks to a thread blocked on a CountDownLatch. Each terminal
 * callback writes its outcome into a shared one-element array and counts the latch down, so the
 * waiting caller can read the result once await returns.
 */
package like.resource;

import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.util.cdnresource.CdnResourceDownloader;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class CdnDownloadListener extends DownloadListener {
    /**
     * These one-element arrays are out-parameters shared with the creator: slot 0 receives the
     * finished file or the failure.
     */
    public final File[] targetFiles;
    public final CountDownLatch latch;
    public final Throwable[] errors;
    public final CdnResourceDownloader manager;

    public CdnDownloadListener(CdnResourceDownloader manager, File[] targetFiles, CountDownLatch latch, Throwable[] errors) {
        this.manager = manager;
        this.targetFiles = targetFiles;
        this.latch = latch;
        this.errors = errors;
    }

    @Override
    public void canceled(DownloadTask downloadTask) {
        // Cancellation is recorded as an error, so the waiter sees a failure rather than an empty
        // result.
        this.errors[0] = new Exception("task is cancel");
        this.latch.countDown();
    }

    @Override
    public void completed(DownloadTask downloadTask) {
        this.targetFiles[0] = new File(downloadTask.getTargetFilePath());
        this.latch.countDown();
    }

    @Override
    public void error(DownloadTask downloadTask, Throwable error) {
        this.errors[0] = error;
        this.latch.countDown();
    }
}
