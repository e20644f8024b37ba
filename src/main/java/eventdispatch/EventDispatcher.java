/*
 * Fans bus events out by name: the single `listener` field looks up each event's `getName()` in
 * `listeners` and calls every FlyWheelListener in that name's set. `release` empties the map and
 * removes that same listener from the FlyWheelBus global listeners.
 */
package eventdispatch;

import com.google.common.collect.Maps;
import com.kwai.robust.PatchProxy;

import flywheel.FlyWheelBus;
import flywheel.FlyWheelListener;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class EventDispatcher {

  @NotNull
  public Map<String, Set<FlyWheelListener>> listeners;

  public boolean dispatching;

  @NotNull
  public FlyWheelListener listener;

  public EventDispatcher() {
    if (PatchProxy.applyVoid(this, EventDispatcher.class, "1")) {
      return;
    }
    // A concurrent map, so the lookup inside `listener` can run while entries are added or cleared
    // on other threads.
    listeners = Maps.newConcurrentMap();
    listener =
        event -> {
          // Null events and, below, events whose name is null reach no listener.
          if (PatchProxy.applyVoidOneRefs(event, this, EventDispatcher.class, "3") || event == null) {
            return;
          }

          String type = event.getName();

          if (type == null) {
            return;
          }
          Set<FlyWheelListener> set = listeners.get(type);
          if (set != null) {
            for (FlyWheelListener listener : set) {
              listener.onEvent(event);
            }
          }
        };
  }

  public final void release() {
    if (PatchProxy.applyVoid(this, EventDispatcher.class, "4")) {
      return;
    }
    listeners.clear();
    FlyWheelBus.getInstance().removeGlobalListeners(listener);
  }
}
