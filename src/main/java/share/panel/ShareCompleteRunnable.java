/*
 * RxJava Action that, when run, asks the handler's manager to dismiss the progress dialog for the
 * stored disposable.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class ShareCompleteRunnable implements Action {
    public final DismissProgressHandler handler;
    public final Disposable disposable;

    public ShareCompleteRunnable(DismissProgressHandler handler, Disposable disposable) {
        this.handler = handler;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ShareCompleteRunnable.class, "1")) {
            return;
        }
        // Nothing from the completion is used; the only effect is the dismissal for this
        // disposable.
        this.handler.manager.dismissProgressDialog(this.disposable);
    }
}
