/*
 * Bus event that carries a SessionLogger, possibly null, to subscribers of this event type.
 */
package app.analytics;

import org.jetbrains.annotations.Nullable;

import app.eventbus3.BusEvent;

public class BatchEvent extends BusEvent {

  @Nullable
  public SessionLogger batch;

  @Nullable
  public final SessionLogger getBatch() {
    return this.batch;
  }

  public BatchEvent(@Nullable SessionLogger batch) {
    this.batch = batch;
  }
}
