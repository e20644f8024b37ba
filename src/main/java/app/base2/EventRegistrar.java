package app.base2;

import org.greenrobot.eventbus.EventBus;

/** Registers a subscriber with the app's default EventBus. */
public final class EventRegistrar {
    private EventRegistrar() {
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }
}
