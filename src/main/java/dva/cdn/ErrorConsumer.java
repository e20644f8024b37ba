package dva.cdn;

import com.kwai.robust.PatchProxy;

import app.rx.g;

import rn3.l;

import app.common.util.l0_2;

/**
 * Adapts a one-argument function to the error callback. A patch registered under slot "10"
 * replaces the call entirely.
 */
public final class ErrorConsumer implements g {
  public final l function;

  public ErrorConsumer(l function1) {
    this.function = function1;
  }

  @Override
  public final void accept(Object obj) {
    // patch slot "10" belongs to the manager's error lambda
    if (!PatchProxy.applyVoidTwoRefsWithListener(this.function, obj, null, CdnUrlManager.class, "10")) {
      l0_2.p(this.function, "$tmp0");
      this.function.invoke(obj);
      // Reached only when no patch handled the call.
      PatchProxy.onMethodExit(CdnUrlManager.class, "10");
    }
  }
}
