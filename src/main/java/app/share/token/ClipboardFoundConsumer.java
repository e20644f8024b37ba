/*
 * Logs a found clipboard token and copies its token text and clipboard timestamp into two
 * AtomicReferences shared with the caller, which can read them back after the stream step has run.
 */
package app.share.token;

import java.util.concurrent.atomic.AtomicReference;

import app.rx.Consumer2;
import share2.ShareLog;

public final class ClipboardFoundConsumer implements Consumer2 {
    public final AtomicReference tokenTextRef;
    public final AtomicReference clipboardTsRef;

    public ClipboardFoundConsumer(AtomicReference tokenRef, AtomicReference tsRef) {
        this.tokenTextRef = tokenRef;
        this.clipboardTsRef = tsRef;
    }

    @Override
    public final void accept(Object obj) {
        AtomicReference tokenRef = this.tokenTextRef;
        AtomicReference tsRef = this.clipboardTsRef;
        ShareTokenManager.TokenException ex = (ShareTokenManager.TokenException) obj;
        StringBuilder s = new StringBuilder();
        s.append("found clipboard:");
        s.append(ex.tokenText);
        ShareLog.logDefault(s.toString());
        // Both references are overwritten on every call, so only the latest entry's values remain.
        tokenRef.set(ex.tokenText);
        tsRef.set(ex.clipboardTs);
    }
}
