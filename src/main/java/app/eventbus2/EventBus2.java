/*
 * Contract for a topic-based bus: publish sends a topic with an optional payload, target and
 * channel, and subscribed listeners receive each event as an EventRecord.
 */
package app.eventbus2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventBus2 {

    boolean isEnabled();

    void publish(@NotNull String topic, @Nullable Object payload, @Nullable Object target, @Nullable String channel);

    void subscribe(@NotNull Listener listener);

    void unsubscribe(@NotNull Listener listener);

    void clearTopic(@NotNull String topic);

    public interface Listener {
        void onEventPublished(@NotNull EventRecord record);
    }
}
