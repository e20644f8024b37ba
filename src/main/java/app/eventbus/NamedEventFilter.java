package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;

import io.reactivex.functions.Predicate;

/**
 * Passes the named events whose name matches and whose value is null or of the subscribed class.
 */
public final class NamedEventFilter<T> implements Predicate<KEventBus.NamedEvent> {
    private final String eventName;
    private final Class<T> valueClass;

    public NamedEventFilter(String eventName, Class<T> valueClass) {
        this.eventName = eventName;
        this.valueClass = valueClass;
    }

    @Override
    public boolean test(KEventBus.NamedEvent event) {
        Object value = event.getData();
        return eventName.equals(event.getName()) && (value == null || valueClass.isInstance(value));
    }
}
