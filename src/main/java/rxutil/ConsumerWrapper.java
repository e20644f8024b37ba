package rxutil;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Runs a side-effect consumer of a stream; what it throws is logged and never reaches the stream.
 */
public final class ConsumerWrapper<T> implements Consumer<T> {
    public final Consumer<T> consumer;

    public ConsumerWrapper(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    public static <T> Consumer<T> wrap(Consumer<T> consumer) {
        return new ConsumerWrapper<>(consumer);
    }

    @Override
    public void accept(T value) {
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            Log.e("ConsumerWrapper", "consumer failed", e);
        }
    }
}
