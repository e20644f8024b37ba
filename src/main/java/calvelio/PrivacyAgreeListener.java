/*
 * When the privacy agreement event arrives, this starts a free-traffic info request with DEFAULT
 * timing. A PatchProxy patch keyed on the manager can replace that step.
 */
package calvelio;

import app.rx.Consumer2;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import java.util.Objects;

public final class PrivacyAgreeListener implements Consumer2 {
   public final CalveLioManager manager;

   @Override
   public final void accept(Object value) {
      CalveLioManager manager = this.manager;
      PrivacyPermissionAgreeEvent event = (PrivacyPermissionAgreeEvent)value;
      Objects.requireNonNull(manager);
      if (!PatchProxy.applyVoidOneRefs(event, manager, CalveLioManager.class, "35")) {
         // subscribe() is called only to start the request; no result or error handler is attached
         // here.
         manager.requestCalveLioInfo(RequestTiming.DEFAULT).subscribe();
      }
   }

   public PrivacyAgreeListener(CalveLioManager manager) {
      this.manager = manager;
   }
}
