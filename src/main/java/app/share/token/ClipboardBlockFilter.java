/*
 * Decides for each token entry whether the same-clipboard block path runs: if it does, the
 * manager's startup Observable replaces the entry; otherwise the entry is re-emitted as it is.
 */
package app.share.token;

import app.rx.ThrowingFunction;
import io.reactivex.Observable;
import share2.ShareLog;

public final class ClipboardBlockFilter implements ThrowingFunction {
    public final ShareTokenManager manager;

    public ClipboardBlockFilter(ShareTokenManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object obj) {
        ShareTokenManager manager = this.manager;
        ShareTokenManager.TokenException e = (ShareTokenManager.TokenException) obj;

        // All three conditions must hold: the entry is non-null, it is type 1 or a clipboard
        // entry, and the listener enables the block, where a missing listener counts as enabled;
        // for example, type 2 with isClipboard false falls through.
        if (e != null
                && (e.mType == 1 || e.isClipboard)
                && (manager.shareListener != null ? manager.shareListener.isSameClipboardBlockEnabled() : true)) {
            ShareLog.logDefault("isSameClipboardBlock true");
            return manager.createStartUpObservable(e);
        }

        ShareLog.logDefault("isSameClipboardBlock false");
        if (e != null) {
            ShareLog.logDefault("isSameClipboardBlock type " + e.mType);
        }

        return Observable.create(new ClipboardBlockEmitter(e));
    }
}
