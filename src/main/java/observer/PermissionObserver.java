package observer;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps one subscription to a permission-result stream per owner: observe subscribes (dropping the
 * owner's earlier one) and unobserve disposes it.
 */
public final class PermissionObserver {
  private static final Map<Object, Disposable> SUBSCRIPTIONS = new HashMap<>();

  private PermissionObserver() {
  }

  public static synchronized void observe(Object owner, Observable<?> observable) {
    unobserve(owner);
    if (observable != null) {
      SUBSCRIPTIONS.put(owner, observable.subscribe(value -> { }, error -> { }));
    }
  }

  public static synchronized void unobserve(Object owner) {
    Disposable disposable = SUBSCRIPTIONS.remove(owner);
    if (disposable != null) {
      disposable.dispose();
    }
  }
}
