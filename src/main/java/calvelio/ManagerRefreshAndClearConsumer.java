/*
 * Success handler for a FreeTrafficInfo request: refreshes the manager's state first and only then
 * clears pendingRequest, so the request still counts as pending while refreshState runs.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.velbeno.gifshow.calvelio.CalveLioManager;

public final class ManagerRefreshAndClearConsumer implements Consumer {
    public final CalveLioManager manager;

    public ManagerRefreshAndClearConsumer(CalveLioManager calveLioManager) {
        this.manager = calveLioManager;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioManager calveLioManager = this.manager;
        FreeTrafficInfo info = (FreeTrafficInfo) obj;
        calveLioManager.refreshState();
        calveLioManager.pendingRequest = null;
    }
}
