/*
 * Behaves exactly like ShareLifecycleConsumer: each accepted event, whatever its value, makes the
 * session handle the request's transaction with the stored context. All three collaborators are
 * final fields set once at construction.
 */
package share3;

import imservice.ImService;
import app.share.im.ShareRequestContext;
import app.rx.Consumer2;
import sharemodel.ImShareRequest;
import sharesession.ShareSession;

public final class ShareResultConsumer implements Consumer2 {
    public final ImService session;
    public final ImShareRequest request;
    public final ShareRequestContext listener;

    public ShareResultConsumer(ImService session, ImShareRequest request, ShareRequestContext listener) {
        this.session = session;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void accept(Object event) {
        ShareSession sessionManager = this.session;
        sessionManager.handleTransaction(this.request.transaction, this.listener);
    }
}
