/*
 * Stateless consumer shared through INSTANCE that logs a fixed "Unzip error" line for any failure;
 * the Throwable's details are not included.
 */
package yoda.offline;

import app.rx.Consumer2;
import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class UnzipErrorConsumer<T> implements Consumer2<Throwable> {
    public static final UnzipErrorConsumer INSTANCE = new UnzipErrorConsumer<>();

    @Override
    public void accept(Throwable error) {
        if (PatchProxy.applyVoidOneRefs(error, this, UnzipErrorConsumer.class, "1")) {
            return;
        }
        Logger2.logError("Unzip error");
    }
}
