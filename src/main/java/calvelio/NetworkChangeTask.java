/*
 * Runnable run after a network change. It refreshes the manager's mobileNetwork flag and, on
 * mobile data, checks for a SIM swap before asking for fresh free-traffic info. Otherwise it posts
 * a FAILED activation event on the default EventBus. The SIM check and request run inside a block
 * synchronized on the manager, so they cannot overlap other code that locks the same manager.
 */
package calvelio;

import android.text.TextUtils;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.calvelio.CalveLioActivateEvent;
import com.velbeno.gifshow.calvelio.CalveLioManager;

import org.greenrobot.eventbus.EventBus;

import appcontext.AppContextHolder;
import app.common.Logger2;
import no.PerfTracker;
import util.NetworkUtils2;

public final class NetworkChangeTask implements Runnable {
   public final CalveLioManager.NetworkChangeReceiver receiver;

   @Override
   public final void run() {
      CalveLioManager.NetworkChangeReceiver receiver = this.receiver;
      receiver.manager.mobileNetwork = NetworkUtils2.isMobileNetwork(AppContextHolder.getContext(), true);
      Logger2.get().log("CalveLioManager", "NetworkChangeReceiver onReceive, change to mobileNetwork ? " + receiver.manager.mobileNetwork);
      CalveLioManager manager = receiver.manager;
      // On a non-mobile network, SIM state is left alone and only FAILED is posted.
      if (manager.mobileNetwork) {
         synchronized(manager) {
            if (!PatchProxy.applyVoid(manager, CalveLioManager.class, "32")) {
               if (manager.isMobileNetworkAvailable()) {
                  String simId = SimInfoUtils.getSimId(AppContextHolder.getApp().getContext());
                  // TextUtils.equals treats two nulls as equal. A first read where currentImsi is
                  // null and simId is not counts as a change, and so does any new ID. A change
                  // clears the stored info for the old ID before the new ID is adopted, so the old
                  // SIM's data is not reused.
                  if (!TextUtils.equals(simId, manager.currentImsi)) {
                     Logger2.get().log("CalveLioManager", "onReceiveNetworkChanged clear old sp message, oldImsi:" + manager.currentImsi + ", newImsi:" + simId);
                     manager.clearSimInfo(manager.currentImsi);
                     manager.currentImsi = simId;
                  }

                  // This runs whether or not the SIM changed, and tags the request as
                  // NETWORK_CHANGED.
                  manager.tryUpdateSimCalveLioInfo(RequestTiming.NETWORK_CHANGED);
                  Logger2.get().log("CalveLioManager", "onReceiveNetworkChanged, change to mobile network, tryUpdateSimCalveLioInfo");
               } else {
                  Logger2.get().log("CalveLioManager", "onReceiveNetworkChanged, change to not mobile network");
                  EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
               }
            }
         }

         // This runs after the monitor is released, on every mobile-network path including the
         // patched one.
         PerfTracker.setPending(false);
      } else {
         EventBus.getDefault().post(new CalveLioActivateEvent(CalveLioActivateEvent.Status.FAILED));
      }
   }

   public NetworkChangeTask(CalveLioManager.NetworkChangeReceiver receiver) {
      this.receiver = receiver;
   }
}
