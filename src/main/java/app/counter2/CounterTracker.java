/*
 * Singleton that tracks acquired items. acquire raises the pending count, raises the active count
 * when its flag is set, and maps the id to its tag; release undoes the same steps. The counters
 * and the map are static, so every instance shares them. A release must pass the same `active`
 * flag as its acquire, or activeCount drifts.
 */
package app.counter2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CounterTracker {

  /**
   * The holder class initialises INSTANCE the first time getInstance touches it.
   */
  public static class InstanceHolder {
    public static final CounterTracker INSTANCE = new CounterTracker();
  }

  public static CounterTracker getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static final AtomicInteger activeCount = new AtomicInteger(0);
  public static final AtomicInteger pendingCount = new AtomicInteger(0);
  /**
   * A synchronized wrapper over a LinkedHashMap, so entries keep insertion order.
   */
  public static final Map<Integer, String> itemMap = Collections.synchronizedMap(new LinkedHashMap<>());

  public CounterTracker() {
  }

   public long getPendingCount() {
     Object result = PatchProxy.apply(this, CounterTracker.class, "4");
     if (result != PatchProxyResult.class) {
       return ((Number) result).longValue();
     }
     return pendingCount.get();
   }

   public long getActiveCount() {
     Object result = PatchProxy.apply(this, CounterTracker.class, "3");
     if (result != PatchProxyResult.class) {
       return ((Number) result).longValue();
     }
     return activeCount.get();
   }

   public Map<Integer, String> getItemMap() {
     return itemMap;
   }

   public void acquire(int id, String tag, boolean active) {
     // The patch lookup runs only when PatchProxy.isSupport reports support for this class.
     if (PatchProxy.isSupport(CounterTracker.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(id), tag, Boolean.valueOf(active), this, CounterTracker.class, "1")) {
       return;
     }
     if (active) {
       activeCount.incrementAndGet();
     }
     pendingCount.incrementAndGet();
     // Counts rise even for a repeated id, but the map keeps one entry per id. For example,
     // acquire(5) twice gives pending 2 and one map entry; one release(5) then gives pending 1 and
     // an empty map.
     itemMap.put(Integer.valueOf(id), tag);
   }

  public void release(int id, boolean active) {
    if (PatchProxy.applyVoidIntBoolean(CounterTracker.class, "2", this, id, active)) {
      return;
    }
    if (active) {
      activeCount.decrementAndGet();
    }
    pendingCount.decrementAndGet();
    itemMap.remove(Integer.valueOf(id));
  }
}
