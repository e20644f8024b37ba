/*
 * Event type with no payload; WebCookieManager subscribes to it and clears visitedHosts and
 * reloads cookies when one arrives.
 */
package cookie;

import app.eventbus3.BusEvent;

public final class CookieIdcChangeEvent extends BusEvent {
}
