/*
 * RxJava Action that, when run, asks the handler's manager to dismiss the progress dialog for the
 * stored disposable.
 */
package share.panel;

import com.kwai.robust.PatchProxy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public final class ShareActionRunnable implements Action {
    public final DismissProgressHandler handler;
    public final Disposable disposable;

    public ShareActionRunnable(DismissProgressHandler handler, Disposable disposable) {
        this.handler = handler;
        this.disposable = disposable;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ShareActionRunnable.class, "1")) {
            return;
        }
        // The handler and its manager are only dereferenced here at run time, not in the
        // constructor.
        this.handler.manager.dismissProgressDialog(this.disposable);
    }
}
