/*
 * Does the delivery that FlyWheelBus.post schedules. It logs the event, stores it in stickyEvents
 * when flagged, then calls global listeners before the listeners registered under the event's
 * name.
 */
package flywheel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.flywheel.FlywheelConfig;

import java.util.ArrayList;
import java.util.Set;

import logging.Logger;

import logging.LogManager;

public final class FlyWheelDispatchTask implements Runnable {

  public final FlyWheelBus bus;
  public final FlyWheelEvent event;

  public FlyWheelDispatchTask(FlyWheelBus bus, FlyWheelEvent event) {
    this.bus = bus;
    this.event = event;
  }

  @Override
  public final void run() {
    Logger logger = LogManager.INSTANCE.getLogger();
    // reading the flag loads FlywheelConfig before its patch hook is queried
    boolean enabled = FlywheelConfig.enabled;
    // A patch hook may supply the log text; otherwise it is built from name and params, e.g.
    // "name: open params: {}".
    Object description = PatchProxy.applyOneRefs(event, null, FlywheelConfig.class, "7");
    logger.info("FlyWheel", description != PatchProxyResult.class
      ? (String) description
      : "name: " + event.getName() + " params: " + event.getParams());
    if (event.isSticky()) {
      bus.stickyEvents.put(event.getName(), event);
    }
    // Delivery is skipped when the bus patch hook handles it. Looping over copies lets a listener
    // add or remove listeners inside onEvent without disturbing the iteration in progress.
    if (!PatchProxy.applyVoidOneRefs(event, bus, FlyWheelBus.class, "12")) {
      for (FlyWheelListener listener : new ArrayList<>(bus.globalListeners)) {
        listener.onEvent(event);
      }
      Set<FlyWheelListener> subscribers = bus.listeners.get(event.getName());
      if (subscribers != null && !subscribers.isEmpty()) {
        for (FlyWheelListener listener : new ArrayList<>(subscribers)) {
          listener.onEvent(event);
        }
      }
    }
  }
}
