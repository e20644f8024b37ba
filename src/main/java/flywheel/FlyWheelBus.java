/*
 * Process-wide event bus. post drops events while FlywheelConfig.enabled is false; otherwise it
 * hands each event to a FlyWheelDispatchTask run through FloatUtils.execute. That task reads and
 * writes the three collections kept here: global listeners get every event, name-keyed listeners
 * get only their events, and stickyEvents keeps the latest sticky event per name.
 */
package flywheel;

import androidx.annotation.NonNull;

import com.google.common.collect.Lists;

import com.google.common.collect.Maps;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.flywheel.FlywheelConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;

import util.FloatUtils;

public class FlyWheelBus {

  public static class InstanceHolder {
    public static final FlyWheelBus INSTANCE = new FlyWheelBus();
  }

  public static FlyWheelBus getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public FlyWheelBus() {
    if (PatchProxy.applyVoid(this, FlyWheelBus.class, "1")) {
      return;
    }
    this.stickyEvents = Maps.newHashMap();
    this.globalListeners = Lists.newArrayList();
    this.listeners = Maps.newHashMap();
  }

  public Map<String, FlyWheelEvent> stickyEvents;

  public List<FlyWheelListener> globalListeners;

  public Map<String, Set<FlyWheelListener>> listeners;

  public boolean hasListeners(@NonNull String eventName) {
    Object result = PatchProxy.applyOneRefs(eventName, this, FlyWheelBus.class, "11");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }
    // Only name-keyed subscribers count, so global listeners alone still give false, and so does
    // an empty set.
    Set<FlyWheelListener> subscribers = this.listeners.get(eventName);
    return subscribers != null && !subscribers.isEmpty();
  }

  public void post(FlyWheelEvent event) {
    if (PatchProxy.applyVoidOneRefs(event, this, FlyWheelBus.class, "2")) {
      return;
    }
    // A disabled bus drops the event outright, with no log line, no sticky record and no listener
    // call.
    if (!FlywheelConfig.enabled) {
      return;
    }
    FloatUtils.execute(new FlyWheelDispatchTask(this, event));
  }

  public void removeGlobalListeners(@NonNull FlyWheelListener listener) {
    globalListeners.remove(listener);
  }
}
