/*
 * Turns an error signal into a boolean result: the incoming throwable is ignored, and the wrapped
 * consumer, when present, receives false.
 */
package app.friend.reduce;

import callback.ValueConsumer;
import app.rx.Consumer2;

public final class FalseCallbackConsumer implements Consumer2 {
    public final ValueConsumer callback;

    @Override
    public final void accept(Object obj) {
        ValueConsumer valueConsumer = this.callback;
        // Any non-Throwable, non-null input fails this cast before the callback runs.
        Throwable th = (Throwable) obj;
        if (valueConsumer != null) {
            valueConsumer.accept(false);
        }
    }

    public FalseCallbackConsumer(ValueConsumer valueConsumer) {
        this.callback = valueConsumer;
    }
}
