/*
 * Shared, stateless error consumer for the panel request. It casts the error to Throwable and logs
 * it under the WelviLioPayHelper tag through PayCoinErrorLogProvider, without rethrowing.
 */
package com.kwai.component.welvilio;

import com.kwai.robust.PatchProxy;

import app.welvilio.PayCoinErrorLogProvider;

import app.ui2.TunaLogger;

import app.rx.Consumer2;

public final class ErrorCallback<T> implements Consumer2 {
  public static final ErrorCallback INSTANCE = new ErrorCallback<>();

  @Override
  public void accept(Object error) {
    Throwable th = (Throwable) error;
    if (PatchProxy.applyVoidOneRefs(th, this, ErrorCallback.class, "1")) {
      return;
    }
    TunaLogger.logTunaTagged("WelviLioPayHelper", new PayCoinErrorLogProvider(th));
  }
}
