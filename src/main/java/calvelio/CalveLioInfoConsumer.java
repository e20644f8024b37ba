/*
 * Handles a fetched FreeTrafficInfo by passing its auto-active types to the AutoActiveScheduler
 * from the service locator, then updating the manager with the info.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.velbeno.gifshow.calvelio.CalveLioManager;
import com.velbeno.utility.Log;

import java.util.Objects;

import plugin3.ServiceLocator;

public final class CalveLioInfoConsumer implements Consumer {
    public final CalveLioManager manager;

    public CalveLioInfoConsumer(CalveLioManager calveLioManager) {
        this.manager = calveLioManager;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioManager calveLioManager = this.manager;
        FreeTrafficInfo info = (FreeTrafficInfo) obj;
        Objects.requireNonNull(calveLioManager);
        // A null info is ignored, leaving both the pending types and the manager state unchanged.
        if (info != null) {
            ((AutoActiveScheduler) ServiceLocator.get(1774085285)).setPendingTypes(info.mAutoActiveTypes);
            Log.info("CalveLioManager", "getCalveLioInfo success, updateCalveLioInfo");
            calveLioManager.updateCalveLioInfo(info);
        }
    }
}
