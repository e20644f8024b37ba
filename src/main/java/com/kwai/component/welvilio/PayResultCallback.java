package com.kwai.component.welvilio;

import com.kwai.robust.PatchProxy;

import kotlin.Unit;

import fansgroupmodel.WelviLioPanelResponse;

import kotlin.jvm.functions.Function0;

import app.rx.Consumer2;

/**
 * Ignores the response body and only invokes success. The response is cast to
 * WelviLioPanelResponse, so another type throws ClassCastException.
 */
public final class PayResultCallback<T> implements Consumer2 {
  public final Function0<Unit> success;

  public PayResultCallback(Function0<Unit> success) {
    this.success = success;
  }

  @Override
  public void accept(Object response) {
    if (PatchProxy.applyVoidOneRefs((WelviLioPanelResponse) response, this, PayResultCallback.class, "1")) {
      return;
    }
    success.invoke();
  }
}
