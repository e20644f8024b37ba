/*
 * Shared error consumer for Rx chains that logs the throwable's message under the SessionLogger
 * tag. A null error logs the text null.
 */
package app.analytics;

import logging.Logger2;

import io.reactivex.functions.Consumer;

public final class BatchErrorLogger<T> implements Consumer<Throwable> {

  public static final BatchErrorLogger INSTANCE = new BatchErrorLogger();

  @Override
  public final void accept(Throwable error) {
    Logger2.infoTagged("SessionLogger", "batchEventList, throwable:" + (error != null ? error.getMessage() : null));
  }

  public BatchErrorLogger() {
  }
}
