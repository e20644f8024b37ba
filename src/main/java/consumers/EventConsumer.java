package consumers;

import io.reactivex.functions.Consumer;

public interface EventConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
