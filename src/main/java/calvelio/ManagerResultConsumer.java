/*
 * Success handler that only clears the manager's pendingRequest; the emitted FreeTrafficInfo is
 * cast but not applied, so manager state is not refreshed here.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.velbeno.gifshow.calvelio.CalveLioManager;

public final class ManagerResultConsumer implements Consumer {
    public final CalveLioManager manager;

    public ManagerResultConsumer(CalveLioManager calveLioManager) {
        this.manager = calveLioManager;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioManager calveLioManager = this.manager;
        FreeTrafficInfo info = (FreeTrafficInfo) obj;
        calveLioManager.pendingRequest = null;
    }
}
