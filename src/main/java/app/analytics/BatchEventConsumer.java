/*
 * Rx consumer that passes each event name to its SessionLogger's postBatchEvent, with null as the
 * second argument and false as the third.
 */
package app.analytics;

import batch.NativeBatchEvent;

import io.reactivex.functions.Consumer;

public final class BatchEventConsumer<T> implements Consumer<String> {

  public final SessionLogger owner;

  @Override
  public final void accept(String eventName) {
    // A null or empty name is dropped without any call.
    boolean shouldContinue = eventName == null || eventName.length() == 0;
    if (!shouldContinue) {
      owner.postBatchEvent(eventName, (String)null, false);
    }
  }

  public BatchEventConsumer(SessionLogger owner) {
    this.owner = owner;
  }
}
