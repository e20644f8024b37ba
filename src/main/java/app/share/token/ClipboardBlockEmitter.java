/*
 * Re-emits one token entry unchanged and then completes, so the entry carries on down the chain
 * when the same-clipboard block does not apply.
 */
package app.share.token;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import share2.ShareLog;

public final class ClipboardBlockEmitter implements ObservableOnSubscribe {
    public final ShareTokenManager.TokenException entry;

    public ClipboardBlockEmitter(ShareTokenManager.TokenException entry) {
        this.entry = entry;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShareTokenManager.TokenException e = this.entry;
        // A subscriber that is already disposed gets nothing, not even completion.
        if (!emitter.isDisposed()) {
            ShareLog.logDefault("isSameClipboardBlock false next");
            emitter.onNext(e);
            emitter.onComplete();
        }
    }
}
