package app.busimpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

import app.eventbus2.EventBus2;
import app.eventbus2.EventRecord;

/**
 * The event bus EventHub uses unless another is set: hands every published event to each subscribed listener.
 */
public final class DefaultEventBus implements EventBus2 {
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void publish(@NotNull String topic, @Nullable Object payload, @Nullable Object target, @Nullable String channel) {
        if (listeners.isEmpty()) {
            return;
        }
        EventRecord record = EventRecord.Companion.obtain(topic, payload, target, channel);
        for (Listener listener : listeners) {
            listener.onEventPublished(record);
        }
    }

    @Override
    public void subscribe(@NotNull Listener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void unsubscribe(@NotNull Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearTopic(@NotNull String topic) {
    }
}
