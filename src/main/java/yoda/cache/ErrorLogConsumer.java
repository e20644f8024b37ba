/*
 * Shared stateless error consumer that logs each Throwable through Logger2; HyResourceCache passes
 * INSTANCE as the error handler of its event subscription.
 */
package yoda.cache;

import io.reactivex.functions.Consumer;

import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class ErrorLogConsumer<T> implements Consumer<Throwable> {
  public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

  @Override
  public void accept(Throwable th) {
    if (!PatchProxy.applyVoidOneRefs(th, this, ErrorLogConsumer.class, "1")) {
      Logger2.error(th);
    }
  }

}
