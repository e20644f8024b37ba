/*
 * Stateless ToLongFunction that unboxes a Long into a primitive long. A null input throws
 * NullPointerException, and any other type throws ClassCastException.
 */
package app.configsync;

import com.kwai.chat.sdk.signal.BizDispatcher;

import java.util.function.ToLongFunction;

public final class LongUnboxer implements ToLongFunction {
    public static final LongUnboxer INSTANCE = new LongUnboxer();

    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object obj) {
        Long value = (Long) obj;
        BizDispatcher<MessageClient> bizDispatcher = MessageClient.factory;
        return value.longValue();
    }
}
