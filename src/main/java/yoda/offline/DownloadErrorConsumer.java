/*
 * Error hook for a download stream that logs a fixed message, not the throwable itself. It is one
 * shared stateless instance that the proxy can skip.
 */
package yoda.offline;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import yodautil.Logger2;

public final class DownloadErrorConsumer<T> implements Consumer {
    public static final DownloadErrorConsumer INSTANCE = new DownloadErrorConsumer<>();

    @Override
    public void accept(Object obj) {
        if (!PatchProxy.applyVoidOneRefs((Throwable) obj, this, DownloadErrorConsumer.class, "1")) {
            Logger2.info("download error.");
        }
    }
}
