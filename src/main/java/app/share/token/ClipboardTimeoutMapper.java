/*
 * Runs the token regex check for each entry as its own inner Observable, bounded by the manager's
 * timeout.
 */
package app.share.token;

import java.util.concurrent.TimeUnit;

import app.rx.ThrowingFunction;
import io.reactivex.Observable;

public final class ClipboardTimeoutMapper implements ThrowingFunction {
    public final ShareTokenManager manager;

    public ClipboardTimeoutMapper(ShareTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        ShareTokenManager manager = this.manager;
        ShareTokenManager.TokenException e = (ShareTokenManager.TokenException) obj;

        // If TokenRegexCheck emits nothing within getTimeoutSeconds() seconds, the RxJava timeout
        // operator ends this inner stream with a TimeoutException, and that fails the outer chain.
        return Observable.create(new TokenRegexCheck(manager, e))
                .timeout(manager.getTimeoutSeconds(), TimeUnit.SECONDS);
    }
}
