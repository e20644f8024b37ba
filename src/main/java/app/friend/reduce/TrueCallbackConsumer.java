/*
 * Reports success to an optional boolean callback: every item that arrives, whatever its Boolean
 * value, makes the wrapped consumer receive true.
 */
package app.friend.reduce;

import callback.ValueConsumer;
import app.rx.Consumer2;

public final class TrueCallbackConsumer implements Consumer2 {
    public final ValueConsumer callback;

    @Override
    public final void accept(Object obj) {
        ValueConsumer valueConsumer = this.callback;
        Boolean bool = (Boolean) obj;
        if (valueConsumer != null) {
            valueConsumer.accept(true);
        }
    }

    public TrueCallbackConsumer(ValueConsumer valueConsumer) {
        this.callback = valueConsumer;
    }
}
