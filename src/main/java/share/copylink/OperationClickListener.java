/*
 * Wraps a click callback for operations so that a subclass's onOperationClick runs before the
 * wrapped listener on each invoke.
 */
package share.copylink;

import android.view.View;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Clicks on Generic ops
 */
public abstract class OperationClickListener<Op> implements Function3<Op, View, Integer, Unit> {

  @NotNull
  public final Function3<Op, View, Integer, Unit> listener;

  public OperationClickListener(@NotNull Function3<? super Op, ? super View, ? super Integer, Unit> listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    // Stored through an unchecked cast to the exact generic type.
    this.listener = (Function3<Op, View, Integer, Unit>) listener;
  }

  public abstract void onOperationClick(Op op, @NotNull View view, int position);

  @Override
  public Unit invoke(Op op, View view, Integer position) {
    if (PatchProxy.applyVoidObjectObjectInt(OperationClickListener.class, "1", this, op, view, position.intValue())) {
      return Unit.INSTANCE;
    }

    Intrinsics.checkNotNullParameter(view, "view");
    // The subclass method runs first, then the wrapped listener with the same arguments. A null
    // position throws when unboxed, and a PatchProxy takeover skips both calls.
    onOperationClick(op, view, position.intValue());
    this.listener.invoke(op, view, position);
    return Unit.INSTANCE;
  }
}
