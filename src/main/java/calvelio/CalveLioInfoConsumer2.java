/*
 * Consumes a fetched FreeTrafficInfo. It hands the info's auto-activate types to the scheduler
 * service, then stores the info on the manager, caches it as JSON and saves that JSON in the
 * manager's preferences under a key tied to the current SIM ID. A null value does nothing.
 */
package calvelio;

import app.rx.Consumer2;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.calvelio.CalveLioManager;
import com.velbeno.utility.Log;

import java.util.Objects;

import prefs.EditorCommitter;
import app.prefs10.DefaultPreferenceHolder;
import app.common.Logger2;
import plugin3.ServiceLocator;
import app.data.gson.GsonConfig;

public final class CalveLioInfoConsumer2 implements Consumer2 {
   public final CalveLioManager manager;

   @Override
   public final void accept(Object value) {
      CalveLioManager manager = this.manager;
      FreeTrafficInfo info = (FreeTrafficInfo)value;
      Objects.requireNonNull(manager);
      if (info != null) {
         ((AutoActiveScheduler)ServiceLocator.get(1774085285)).setPendingTypes(info.mAutoActiveTypes);
         Log.info("CalveLioManager", "getCalveLioInfo success, updateCalveLioInfo");
         if (!PatchProxy.applyVoidOneRefs(info, manager, CalveLioManager.class, "11")) {
            if (info.mCreatedTime == 0L) {
               info.mCreatedTime = System.currentTimeMillis();
            }

            manager.calveLioInfo = info;
            manager.updateProductType(info.mProductType);
            if (info.mProductType == 4) {
               // This runs before toJson, so info with product type 4 carries the stored cipher in
               // its cached and persisted JSON. If no cipher was saved, it carries an empty
               // string.
               info.mMobileCipher = DefaultPreferenceHolder.preferences.getString("MobileCipher", "");
            }

            manager.calveLioInfoJson = GsonConfig.GSON.toJson(info);
            Logger2.get().log("CalveLioManager", "updateCalveLioInfo:" + manager.calveLioInfoJson);
            // Because the JSON key ends with the SIM ID, each SIM keeps its own entry. The same ID
            // is also saved under "free_traffic_sim_info".
            EditorCommitter.apply(manager.preferences.edit().putString("free_traffic_devices_info" + manager.getCurrentSimId(), manager.calveLioInfoJson).putString("free_traffic_sim_info", manager.getCurrentSimId()));
         }
      }
   }

   public CalveLioInfoConsumer2(CalveLioManager manager) {
      this.manager = manager;
   }
}
