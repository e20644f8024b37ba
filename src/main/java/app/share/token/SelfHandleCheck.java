/*
 * Lets the host app claim a token: if the share session says it handles this type, text and source
 * itself, the token fails with code 10021; otherwise it passes through unchanged.
 */
package app.share.token;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

/**
 * check token是否是分享自己处理的，是的话直接报错
 */
public final class SelfHandleCheck implements ObservableOnSubscribe {
    public final ShareTokenManager host;
    public final ShareTokenManager.TokenException token;

    public SelfHandleCheck(ShareTokenManager host, ShareTokenManager.TokenException token) {
        this.host = host;
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        if (!emitter.isDisposed()) {
            // host.shareSession is called without a null check, so it must be set before this
            // stage runs.
            if (host.shareSession.isHandledBySelf(token.mType, token.tokenText, token.tokenSource)) {
                token.result = false;
                token.errorCode = 10021;
                token.errorMsg = "App handle token by self";
                emitter.onError(token);
                return;
            }
            emitter.onNext(token);
            emitter.onComplete();
        }
    }
}
