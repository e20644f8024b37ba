/*
 * Sets the manager's pendingRequest to null when the stream reports an error, with the same effect
 * as ManagerClearErrorConsumer.
 */
package calvelio;

import io.reactivex.functions.Consumer;

import com.velbeno.gifshow.calvelio.CalveLioManager;

public final class ManagerErrorConsumer implements Consumer {
    public final CalveLioManager manager;

    public ManagerErrorConsumer(CalveLioManager calveLioManager) {
        this.manager = calveLioManager;
    }

    @Override
    public final void accept(Object obj) {
        CalveLioManager calveLioManager = this.manager;
        Throwable error = (Throwable) obj;
        calveLioManager.pendingRequest = null;
    }
}
