/*
 * Contract for a type-keyed event bus that publishes BusEvent instances, streams them by class and
 * keeps a last-posted sticky event per class.
 */
package app.eventbus3;

import io.reactivex.Observable;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface EventBus2 {
    void clear();

    @NotNull
    <T extends BusEvent> Observable<T> observeSticky(@NotNull Class<T> eventType);

    @NotNull
    <T extends BusEvent> Observable<T> observe(@NotNull Class<T> eventType);

    void removeSticky(@NotNull Class<?> clazz);

    void register(@NotNull BusEvent busEvent);

    void post(@NotNull BusEvent busEvent);
}
