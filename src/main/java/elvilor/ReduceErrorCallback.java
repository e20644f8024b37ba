/*
 * Error callback for cancelReverseRemove in ReverseRemoveController.toggleReverseRemove: any
 * Throwable is turned into false for the caller's callback, and a null callback is skipped.
 */
package elvilor;

import callback.ValueConsumer;
import com.kwai.robust.PatchProxy;
import app.rx.Consumer2;

public final class ReduceErrorCallback<T> implements Consumer2<Throwable> {
  public final ValueConsumer<Boolean> callback;

  public ReduceErrorCallback(ValueConsumer<Boolean> valueConsumer) {
    this.callback = valueConsumer;
  }

  @Override // Consumer2
  public void accept(Throwable th) {
    if (PatchProxy.applyVoidOneRefs(th, this, ReduceErrorCallback.class, "1")) {
      return;
    }
    ValueConsumer<Boolean> valueConsumer = this.callback;
    if (valueConsumer != null) {
      valueConsumer.accept(false);
    }
  }
}
