package events;

import app.services.Service;

/** Sends a named event with its data to the pages of a bridge context. */
public interface EventSink extends Service {
    void sendEvent(String eventName, Object data);
}
