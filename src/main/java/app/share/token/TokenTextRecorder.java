/*
 * Stores the tokenText of each TokenException it receives in the given AtomicReference,
 * overwriting any earlier value. The result consumers read such a reference when they report.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenTextRecorder implements Consumer2 {
    public final AtomicReference tokenRef;

    public TokenTextRecorder(AtomicReference tokenRef) {
        this.tokenRef = tokenRef;
    }

    @Override
    public final void accept(Object entry) {
        tokenRef.set(((ShareTokenManager.TokenException) entry).tokenText);
    }
}
