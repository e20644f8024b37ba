package app.photodownload;

import download.listener.DownloadListener;
import io.reactivex.functions.Consumer;
import util.ThreadUtils;

/**
 * Hands a failure of the image download's frames to the listener on the main thread.
 */
public final class DownloadErrorConsumer implements Consumer<Throwable> {
    public final DownloadListener listener;

    public DownloadErrorConsumer(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Throwable throwable) {
        ThreadUtils.INSTANCE.postMain(() -> listener.onError(throwable));
    }
}
