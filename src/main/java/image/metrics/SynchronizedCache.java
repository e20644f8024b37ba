package image.metrics;

import app.util6.LruCache2;
import com.kwai.robust.PatchProxy;

import java.util.Collections;
import java.util.Map;

/** A synchronized cache. */
public class SynchronizedCache<K, V> {

  public Map<K, V> map;

  public SynchronizedCache(int maxCapacity) {
    if (PatchProxy.applyVoidInt(SynchronizedCache.class, "1", this, maxCapacity)) {
      return;
    }
    // Each single call on map locks the wrapper, but iteration or a check-then-put needs an
    // explicit synchronized block on map to be atomic.
    map = Collections.synchronizedMap(new LruCache2<>(maxCapacity));
  }
}
