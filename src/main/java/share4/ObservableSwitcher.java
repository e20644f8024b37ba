/*
 * Rx flatMap function that ignores the incoming OperationModel and returns the Observable given at
 * construction. Each upstream value therefore leads to a subscription to that prepared stream. A
 * Robust patch result is returned instead when one is present.
 */
package share4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableSwitcher<T, R> implements Function {

  public final Observable<OperationModel> observable;

  @Override
  public Object apply(Object value) {
    OperationModel model = (OperationModel) value;
    Object proxied = PatchProxy.applyOneRefs(model, this, ObservableSwitcher.class, "1");
    if (proxied != PatchProxyResult.class) {
      return (ObservableSource) proxied;
    }
    Intrinsics.checkNotNullParameter(model, "it");
    // The model is only checked for null; its content never changes what is returned.
    return observable;
  }

  public ObservableSwitcher(Observable<OperationModel> observable) {
    this.observable = observable;
  }
}
