/*
 * RxJava error consumer for a bridge call. It casts the item to Throwable, logs it when
 * ErrorLoggerHolder supplies a logger, and then reports success to the callback.
 */
package zalnedex.bridge;

import app.bridge6.ResultCallback;
import environment.ErrorLoggerHolder;
import io.reactivex.functions.Consumer;
import logging.ErrorLogger;

public final class ErrorLoggingConsumer implements Consumer {

  public final ResultCallback callback;

  public ErrorLoggingConsumer(ResultCallback resultCallback) {
    callback = resultCallback;
  }

  @Override
  public final void accept(Object obj) {
    ResultCallback resultCallback = callback;
    Throwable th = (Throwable) obj;
    ErrorLogger errorLogger = ErrorLoggerHolder.INSTANCE.getErrorLogger();
    // With no logger registered, the error is dropped silently.
    if (errorLogger != null) {
      errorLogger.log(th);
    }
    // Reports success with null even on error, so the callback never sees a failure from here.
    resultCallback.onSuccess(null);
  }
}
