package download;

import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadTask;

/**
 * A download listener whose terminal callbacks arrive as onCanceled, onBlockCompleted (the file is
 * fully written, before completion), onCompleted and onFailed; progress comes through onProgress.
 */
public abstract class DownloadListenerAdapter extends DownloadListener {

    public void onCanceled(DownloadTask task) {
    }

    public void onBlockCompleted(DownloadTask task) {
    }

    public void onCompleted(DownloadTask task) {
    }

    public void onFailed(DownloadTask task, Throwable error) {
    }

    @Override
    public void canceled(DownloadTask task) {
        onCanceled(task);
    }

    @Override
    public void blockCompleted(DownloadTask task) {
        onBlockCompleted(task);
    }

    @Override
    public void completed(DownloadTask task) {
        onCompleted(task);
    }

    @Override
    public void failed(DownloadTask task, Throwable throwable) {
        onFailed(task, throwable);
    }
}
