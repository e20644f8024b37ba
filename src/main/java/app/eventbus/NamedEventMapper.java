package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;

import io.reactivex.functions.Function;

/**
 * Hands each filtered named event on as the typed NamedEvent the subscriber receives.
 */
public final class NamedEventMapper implements Function<KEventBus.NamedEvent, KEventBus.NamedEvent> {
    public static final NamedEventMapper INSTANCE = new NamedEventMapper();

    private NamedEventMapper() {
    }

    @Override
    public KEventBus.NamedEvent apply(KEventBus.NamedEvent event) {
        return new KEventBus.NamedEvent<>(event.getName(), event.getData());
    }
}
