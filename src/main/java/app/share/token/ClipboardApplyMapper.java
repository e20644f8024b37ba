/*
 * Wraps each token entry that reaches this flatMap stage in a new Observable driven by
 * SelfHandleCheck, which gets the shared manager and that entry.
 */
package app.share.token;

import app.rx.ThrowingFunction;
import io.reactivex.Observable;

public final class ClipboardApplyMapper implements ThrowingFunction {
    public final ShareTokenManager manager;

    public ClipboardApplyMapper(ShareTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object entry) {
        ShareTokenManager manager = this.manager;
        return Observable.create(new SelfHandleCheck(manager, (ShareTokenManager.TokenException) entry));
    }
}
