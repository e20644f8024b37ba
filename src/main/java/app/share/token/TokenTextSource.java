/*
 * Runs the text token task (type 3) when an RxJava observer subscribes. It builds a TokenException
 * tagged with the token source and the clipboard and browser-entry flags. It fails with 10002 if
 * the host disables type 3 for that source. Otherwise it takes the token text either from the
 * host's getTokenText or from the fallback given at construction, depending on fetchFromSource. An
 * empty text fails with 10019; any other text is set on the result, emitted, and the stream
 * completes.
 */
package app.share.token;

import io.reactivex.ObservableOnSubscribe;

import io.reactivex.ObservableEmitter;
import util.text2.StringUtils;

public final class TokenTextSource implements ObservableOnSubscribe {
    public final ShareTokenManager manager;
    public final String tokenSource;
    public final boolean clipboard;
    public final boolean showBrowserExtEntry;
    /**
     * When true, the text comes from the host and fallbackText is ignored; when false, the host is
     * never asked.
     */
    public final boolean fetchFromSource;
    public final String fallbackText;

    public TokenTextSource(ShareTokenManager manager, String tokenSource, boolean clipboard, boolean showBrowserExtEntry, boolean fetchFromSource, String fallbackText) {
        this.manager = manager;
        this.tokenSource = tokenSource;
        this.clipboard = clipboard;
        this.showBrowserExtEntry = showBrowserExtEntry;
        this.fetchFromSource = fetchFromSource;
        this.fallbackText = fallbackText;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShareTokenManager manager = this.manager;
        String source = this.tokenSource;
        boolean isClipboard = this.clipboard;
        boolean showEntry = this.showBrowserExtEntry;
        boolean fetch = this.fetchFromSource;
        String fallback = this.fallbackText;
        ShareTokenManager.TokenException result = manager.new TokenException(3);
        result.tokenSource = source;
        result.isClipboard = isClipboard;
        result.showBrowserExtEntry = showEntry;
        if (!manager.hostCallback.isTaskEnabled(3, source)) {
            // The failure message includes the source, so a disabled source can be identified.
            result.setCallbackResult(false, "", 10002, "token text task is disabled, tokenSource is " + source);
            if (!emitter.isDisposed()) {
                emitter.onError(result);
            }
        } else {
            String tokenText;
            if (fetch) {
                tokenText = manager.hostCallback.getTokenText(3, source);
            } else {
                tokenText = fallback;
            }

            // An empty text from either the host or the fallback fails with 10019 rather than
            // emitting.
            if (StringUtils.isEmpty(tokenText)) {
                result.setCallbackResult(false, "", 10019, "token text is empty");
                if (!emitter.isDisposed()) {
                    emitter.onError(result);
                }
            } else if (!emitter.isDisposed()) {
                result.result = true;
                result.tokenText = tokenText;
                emitter.onNext(result);
                emitter.onComplete();
            }
        }

    }
}
