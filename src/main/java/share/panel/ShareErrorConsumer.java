/*
 * Error consumer that ignores the throwable and asks the handler's manager to dismiss the progress
 * dialog for the stored disposable.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ShareErrorConsumer<T> implements Consumer<Throwable> {
    public final DismissProgressHandler handler;
    public final Disposable disposable;

    public ShareErrorConsumer(DismissProgressHandler handler, Disposable disposable) {
        this.handler = handler;
        this.disposable = disposable;
    }

    @Override
    public final void accept(Throwable it) {
        if (PatchProxy.applyVoidOneRefs(it, this, ShareErrorConsumer.class, "1")) {
            return;
        }
        // An error leads to the same dismissal as a normal event or completion.
        this.handler.manager.dismissProgressDialog(this.disposable);
    }
}
