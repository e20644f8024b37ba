package elvilor;

import callback.ValueConsumer;
import com.kwai.robust.PatchProxy;
import app.rx.Consumer2;

/**
 * Reports true to the optional callback on any emission; the emitted Boolean is not read. A null
 * callback is ignored.
 */
public final class ReverseSuccessCallback<T> implements Consumer2<Boolean> {
  public final ValueConsumer<Boolean> callback;

  public ReverseSuccessCallback(ValueConsumer<Boolean> valueConsumer) {
    this.callback = valueConsumer;
  }

  @Override // Consumer2
  public void accept(Boolean bool) {
    if (PatchProxy.applyVoidOneRefs(bool, this, ReverseSuccessCallback.class, "1")) {
      return;
    }
    ValueConsumer<Boolean> valueConsumer = this.callback;
    if (valueConsumer != null) {
      valueConsumer.accept(true);
    }
  }
}
