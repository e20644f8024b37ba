package share.copylink;

import android.view.View;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import rn3.q_2;

import app.common.util.l0_2;

import app.lazy2.x1_2;

/**
 * Clicks on Generic ops
 */
public abstract class OperationClickListener<Op> implements q_2<Op, View, Integer, x1_2> {

  @NotNull
  public final q_2<Op, View, Integer, x1_2> listener;

  public OperationClickListener(@NotNull q_2<? super Op, ? super View, ? super Integer, x1_2> listener) {
    l0_2.p(listener, "listener");
    // Accepts a listener with wider parameter types and keeps it under the exact operation type.
    this.listener = (q_2<Op, View, Integer, x1_2>) listener;
  }

  public abstract void onOperationClick(Op op, @NotNull View view, int position);

  @Override
  public x1_2 invoke(Op op, View view, Integer position) {
    // When patched, neither the subclass hook nor the wrapped listener runs.
    if (PatchProxy.applyVoidObjectObjectInt(OperationClickListener.class, "1", this, op, view, position.intValue())) {
      return x1_2.a;
    }

    l0_2.p(view, "view");
    // The subclass hook runs first, so its state is updated before the wrapped listener sees the
    // click. The listener still runs after the hook returns early.
    onOperationClick((Op) op, view, position.intValue());
    this.listener.invoke((Op) op, view, position);
    return x1_2.a;
  }
}
