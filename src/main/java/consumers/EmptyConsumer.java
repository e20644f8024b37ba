package consumers;

import io.reactivex.functions.Consumer;

/**
 * A consumer that ignores every value, for subscriptions kept only for their side effects.
 */
public final class EmptyConsumer implements Consumer<Object> {
    public static final EmptyConsumer INSTANCE = new EmptyConsumer();

    @Override
    public void accept(Object value) {
    }
}
