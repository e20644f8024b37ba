/*
 * Consumer for share events that ignores the event and asks the handler's manager to dismiss the
 * progress dialog for the stored disposable.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import model.ShareEventData;

public final class ShareEventConsumer<T> implements Consumer<ShareEventData> {
    public final DismissProgressHandler handler;
    public final Disposable disposable;

    public ShareEventConsumer(DismissProgressHandler handler, Disposable disposable) {
        this.handler = handler;
        this.disposable = disposable;
    }

    @Override
    public final void accept(ShareEventData it) {
        if (PatchProxy.applyVoidOneRefs(it, this, ShareEventConsumer.class, "1")) {
            return;
        }
        // Runs for each emitted event, so a stream with several events requests the dismissal
        // several times.
        this.handler.manager.dismissProgressDialog(this.disposable);
    }
}
