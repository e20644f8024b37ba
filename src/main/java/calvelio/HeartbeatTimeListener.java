/*
 * Consumes heartbeat config events for the manager. A PatchProxy patch registered for the
 * manager's handler can take over the whole step. A missing or non-numeric update time leaves the
 * manager untouched.
 */
package calvelio;

import app.rx.Consumer2;

import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import java.util.Objects;

import com.google.gson.JsonPrimitive;

/**
 * Passes the heartbeat config's "calveLioStatusUpdateTime" value, with the event timestamp, to
 * the manager.
 */
public final class HeartbeatTimeListener implements Consumer2 {
   public final CalveLioManager manager;

   @Override
   public final void accept(Object value) {
      CalveLioManager manager = this.manager;
      HeartbeatManager.ConfigEvent event = (HeartbeatManager.ConfigEvent)value;
      Objects.requireNonNull(manager);
      // The patch key belongs to CalveLioManager, so this body stands in for a manager method.
      if (!PatchProxy.applyVoidOneRefs(event, manager, CalveLioManager.class, "34")) {
         JsonPrimitive configValue = event.config.getAsJsonPrimitive("calveLioStatusUpdateTime");
         // Gson's getAsJsonPrimitive returns null when the key is absent, so configs without the
         // field are skipped here.
         if (configValue != null) {
            try {
               manager.onCalveLioStatusUpdateTime(configValue.getAsLong(), event.timestamp);
            } catch (NumberFormatException e) {
               // a malformed update time is ignored
            }
         }
      }
   }

   public HeartbeatTimeListener(CalveLioManager manager) {
      this.manager = manager;
   }
}
