/*
 * A flatMap function that wraps each item in a Single, moving delivery onto the app scheduler only
 * when the item arrives on the main thread; on any other thread the item continues on that thread.
 */
package app.util5;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;
import io.reactivex.ObservableSource;

import app.rx.ThrowingFunction;

public final class ObserveOnWorkThread<T, R> implements ThrowingFunction {

  public static final ObserveOnWorkThread INSTANCE = new ObserveOnWorkThread<>();

  @Override
  public Object apply(Object item) {
    Object result = PatchProxy.applyOneRefs(item, this, ObserveOnWorkThread.class, "1");
    if (result != PatchProxyResult.class) {
      return (ObservableSource) result;
    }
  
    return MainThreadUtils.isMainThread() ? Single.just(item).observeOn(Schedulers.INSTANCE.getAppScheduler()) : Single.just(item);
  }

}
