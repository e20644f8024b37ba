package events;

import app.services.Service;

/** An event sink that a bridge context registers under its own key; it sends the same way. */
public interface EventSinkWithSource extends Service {
    void sendEvent(String eventName, Object data);
}
