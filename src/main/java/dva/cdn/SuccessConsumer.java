package dva.cdn;

import com.kwai.robust.PatchProxy;

import app.rx.g;

import rn3.l;

import app.common.util.l0_2;

/**
 * Adapts a one-argument function to the success callback. A patch registered under slot "9"
 * replaces the call entirely.
 */
public final class SuccessConsumer implements g {
  public final l function;

  public SuccessConsumer(l function1) {
    this.function = function1;
  }

  @Override
  public final void accept(Object obj) {
    // patch slot "9" belongs to the manager's success lambda
    if (!PatchProxy.applyVoidTwoRefsWithListener(this.function, obj, null, CdnUrlManager.class, "9")) {
      l0_2.p(this.function, "$tmp0");
      this.function.invoke(obj);
      // Reached only when no patch handled the call.
      PatchProxy.onMethodExit(CdnUrlManager.class, "9");
    }
  }
}
