/*
 * Drops a token whose text hashes to the same MD5 as the last accepted one, failing it with code
 * 10023. A new hash is stored in host.lastToken before the token is passed on, so the next
 * identical read is rejected until something resets lastToken.
 */
package app.share.token;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import share2.Md5Utils;
import share2.ShareLog;

/**
 * clipboard md5 的 check ，是否与上次读到的相同
 */
public final class ClipboardMd5Check implements ObservableOnSubscribe {
    public final ShareTokenManager host;
    public final ShareTokenManager.TokenException token;

    public ClipboardMd5Check(ShareTokenManager host, ShareTokenManager.TokenException token) {
        this.host = host;
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // If the subscriber has already disposed, nothing is emitted and lastToken is left
        // unchanged.
        if (!emitter.isDisposed()) {
            String md5 = Md5Utils.md5(token.tokenText);
            if (md5.equals(host.lastToken)) {
                ShareLog.logDefault("is same clipboard call md5 matched md5:" + md5 + " token:" + token.tokenText);
                token.result = false;
                token.errorCode = 10023;
                token.errorMsg = "clipboard is same";
                emitter.onError(token);
                return;
            }
            ShareLog.logDefault("is same clipboard call md5 not match md5:" + host.lastToken + "new md5 is:" + md5 + " token:" + token.tokenText);
            host.lastToken = md5;
            emitter.onNext(token);
            emitter.onComplete();
        }
    }
}
