package event;

import app.eventbus3.BusEvent;

/**
 * Posted when the web view's url changes from one page to another.
 */
public class UrlChangedEvent extends BusEvent {
    public final String oldUrl;
    public final String newUrl;
    public final String type;

    public UrlChangedEvent(String oldUrl, String newUrl, String type) {
        this.oldUrl = oldUrl;
        this.newUrl = newUrl;
        this.type = type;
    }
}
