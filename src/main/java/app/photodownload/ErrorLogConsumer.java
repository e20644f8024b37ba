/*
 * A shared, stateless Consumer that casts each item to Throwable and logs it as an error under a
 * fixed tag; a non-Throwable item throws ClassCastException.
 */
package app.photodownload;

import photoresource.DownloadLog;
import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object o) {
        Throwable ex = (Throwable) o;
        DownloadLog.get().error("ImageVideoDownloadTask", "startAct", ex);
    }
}
