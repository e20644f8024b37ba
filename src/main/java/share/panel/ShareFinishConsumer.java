/*
 * Consumer for share events that ignores the event and asks the handler's manager to dismiss the
 * progress dialog for the stored disposable.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import model.ShareEventData;

public final class ShareFinishConsumer<T> implements Consumer<ShareEventData> {
    public final DismissProgressHandler handler;
    public final Disposable disposable;

    public ShareFinishConsumer(DismissProgressHandler handler, Disposable disposable) {
        this.handler = handler;
        this.disposable = disposable;
    }

    @Override
    public final void accept(ShareEventData it) {
        if (PatchProxy.applyVoidOneRefs(it, this, ShareFinishConsumer.class, "1")) {
            return;
        }
        // The event data is not read; only the disposable given at construction decides which
        // dialog is dismissed.
        this.handler.manager.dismissProgressDialog(this.disposable);
    }
}
