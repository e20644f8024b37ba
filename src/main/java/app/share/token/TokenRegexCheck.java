/*
 * Passes a token only if an earlier stage left result true, a config is attached, the text is
 * within the config's length limit and host.matchesRegex accepts it against mShareTokenRegex; any
 * other case becomes error 10009. Clipboard tokens (type 1) that pass are also saved to the share
 * session.
 */
package app.share.token;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import util.text2.StringUtils;

/**
 * check token 的正则匹配
 */
public final class TokenRegexCheck implements ObservableOnSubscribe {
    public final ShareTokenManager host;
    public final ShareTokenManager.TokenException token;

    public TokenRegexCheck(ShareTokenManager host, ShareTokenManager.TokenException token) {
        this.host = host;
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The length rule is skipped for empty text or a missing or non-positive mTokenMaxLength;
        // with a limit of 100, 100 characters pass and 101 fail with 10009 even if the regex
        // matches.
        boolean isNotLength = false;
        if (StringUtils.isEmpty(token.tokenText)) {
            isNotLength = true;
        } else if (token.mConfig == null || token.mConfig.mTokenMaxLength <= 0L) {
            isNotLength = true;

        } else if (token.tokenText.length() <= token.mConfig.mTokenMaxLength) {
            isNotLength = true;
        }
        if (!emitter.isDisposed()) {
            if (token.result && token.mConfig != null && isNotLength && host.matchesRegex(token.mConfig.mShareTokenRegex, token.tokenText)) {
                if (token.mType == 1) {
                    host.shareSession.saveTokenText(token.tokenText);
                }
                emitter.onNext(token);
                emitter.onComplete();
                return;
            }
            token.result = false;
            token.errorCode = 10009;
            token.errorMsg = "token not match regex";
            emitter.onError(token);
        }
    }
}
