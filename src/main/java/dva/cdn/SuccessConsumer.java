/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer so CdnUrlManager can hand its
 * cache-writing callback to doOnSuccess. On each accept, PatchProxy may take over the call; only
 * otherwise is the function invoked and the method exit reported.
 */
package dva.cdn;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessConsumer implements Consumer {
  public final Function1 function;

  public SuccessConsumer(Function1 function) {
    this.function = function;
  }

  @Override
  public final void accept(Object obj) {
    // patch slot "9" belongs to the manager's success lambda
    if (!PatchProxy.applyVoidTwoRefsWithListener(this.function, obj, null, CdnUrlManager.class, "9")) {
      Intrinsics.checkNotNullParameter(this.function, "$tmp0");
      this.function.invoke(obj);
      PatchProxy.onMethodExit(CdnUrlManager.class, "9");
    }
  }
}
