/*
 * Subscription hook that logs a fixed download-start message when it receives the stream's
 * Disposable. The Disposable is neither stored nor disposed, and the proxy may skip the log.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import yodautil.Logger2;

public final class DownloadStartConsumer<T> implements Consumer {
    public static final DownloadStartConsumer INSTANCE = new DownloadStartConsumer<>();

    @Override
    public void accept(Object obj) {
        if (!PatchProxy.applyVoidOneRefs((Disposable) obj, this, DownloadStartConsumer.class, "1")) {
            Logger2.info("download start.");
        }
    }
}
