/*
 * Error handler that sets CalveLioManager.pendingRequest to null when a request fails; the
 * Throwable is neither logged nor rethrown here.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.calvelio.CalveLioManager;

public final class ManagerClearErrorConsumer implements Consumer {
    public final CalveLioManager manager;

    public ManagerClearErrorConsumer(CalveLioManager calveLioManager) {
        this.manager = calveLioManager;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioManager calveLioManager = this.manager;
        Throwable error = (Throwable) obj;
        calveLioManager.pendingRequest = null;
    }
}
