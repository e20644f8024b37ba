/*
 * Event type with no payload; subscribers tell it apart only by its class.
 */
package cookie;

import app.eventbus3.BusEvent;

public final class CookieBlockEvent extends BusEvent {
}
