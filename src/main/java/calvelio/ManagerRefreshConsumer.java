/*
 * Success handler that calls refreshState on the manager for each emitted FreeTrafficInfo and
 * leaves pendingRequest set, unlike ManagerRefreshAndClearConsumer.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;
import com.velbeno.gifshow.calvelio.CalveLioManager;

public final class ManagerRefreshConsumer implements Consumer {
    public final CalveLioManager manager;

    public ManagerRefreshConsumer(CalveLioManager calveLioManager) {
        this.manager = calveLioManager;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioManager calveLioManager = this.manager;
        FreeTrafficInfo info = (FreeTrafficInfo) obj;
        calveLioManager.refreshState();
    }
}
