/*
 * Shared error consumer that prints the received Throwable's stack trace.
 */
package app.stats;

import app.rx.Consumer2;

import com.kwai.robust.PatchProxy;

public final class PrintingErrorConsumer<T> implements Consumer2 {

    public static final PrintingErrorConsumer instance = new PrintingErrorConsumer();

    @Override
    public void accept(Object t) {
        if (PatchProxy.applyVoidOneRefs(t, this, PrintingErrorConsumer.class, "1")) {
            return;
        }
        // A null value is ignored; any other value must be a Throwable.
        if (t != null) {
            ((Throwable) t).printStackTrace();
        }
    }
}
