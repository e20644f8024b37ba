/*
 * Callable for Observable.fromCallable. When called, it shows a toast with two fixed ids and then
 * returns operator.c(). A Robust patch result replaces both steps.
 */
package share4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import java.util.concurrent.Callable;

import toast.ToastUtils;

public final class OperatorModelSupplier<V> implements Callable {

  public final KwaiOperator operator;

  @Override
  public Object call() {
    Object proxied = PatchProxy.apply(this, OperatorModelSupplier.class, "1");
    if (proxied != PatchProxyResult.class) {
      return (OperationModel) proxied;
    }
    ToastUtils.show(2131821824, 2131773195);
    return operator.c();
  }

  public OperatorModelSupplier(KwaiOperator operator) {
    this.operator = operator;
  }
}
