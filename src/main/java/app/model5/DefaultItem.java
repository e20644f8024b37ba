/*
 * Event-bus event that carries no data of its own.
 */
package app.model5;

import app.eventbus3.BusEvent;

public final class DefaultItem extends BusEvent {
  public DefaultItem() {
  }
}
