package dispatch;

import gesture.GestureEvent;

/**
 * Sends component events to scripts; a configurer fills each event before it goes out.
 */
public class EventDispatcher {

    public interface EventConfigurer {
        void handle(GestureEvent event);
    }
}
