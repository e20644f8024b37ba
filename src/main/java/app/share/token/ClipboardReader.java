/*
 * First stage of the clipboard pipeline: builds a type-1 TokenException with source
 * "autoDetectPasteboard" that carries the token forward and doubles as the emitted error. It
 * checks in order that the task is enabled (10002), that the clipboard text is non-empty (10003),
 * that it fits shareConfig.maxCount (10022) and that this app did not write it (10004). On success
 * the token is emitted with its text and clipboard timestamp.
 */
package app.share.token;

import io.reactivex.ObservableOnSubscribe;
import sharemodel.ClipboardItem;
import io.reactivex.ObservableEmitter;
import perf.PerfMonitor;
import util.text2.StringUtils;

/**
 * 读取 clipboard ;
 *
 * 检查任务是否可用，以及读取结果是否为空、是否超长或者是否为自己写入的文本
 */
public final class ClipboardReader implements ObservableOnSubscribe {
    public final ShareTokenManager host;

    public ClipboardReader(ShareTokenManager host) {
        this.host = host;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShareTokenManager.TokenException token = host.new TokenException(1);
        token.tokenSource = "autoDetectPasteboard";
        // 检查任务是否能跑起来
        boolean isTaskEnable = host.hostCallback.isTaskEnabled(1, null);
        if (!isTaskEnable) {
            String errorMsg = "clipboard task is disabled";
            token.setCallbackResult(false, "", 10002, errorMsg);
            if (!emitter.isDisposed()) {
                emitter.onError(token);
            }
            return;
        }

        // 一点准备工作
        host.hostCallback.markTaskStart(1, null);

        // 开始执行任务
        long clipboardTs = -1;

        // Reading is bracketed by the two PerfMonitor stamps; a missing clipboardHelper leaves
        // tokenText null, which the empty check then rejects.
        PerfMonitor.getInstance().mReadClipboardBegin = System.currentTimeMillis();
        String tokenText = null;
        if (host.clipboardHelper != null) {
            ClipboardItem clip = host.clipboardHelper.readPrimaryClip(true);
            tokenText = clip.getText();
            clipboardTs = clip.timestamp;
        }
        PerfMonitor.getInstance().mReadClipboardEnd = System.currentTimeMillis();
        if (StringUtils.isEmpty(tokenText)) {
            String msg = "clipboard token is empty";
            token.setCallbackResult(false, "", 10003, msg);
            if (!emitter.isDisposed()) {
                emitter.onError(token);
            }
            return;
        }
        // Recorded before the length check, so over-long text still reaches the host.
        host.hostCallback.recordToken(tokenText.toString());

        // The limit is inclusive: with maxCount 500, a 500-character text passes and a
        // 501-character one fails.
        if (tokenText.length() > host.shareConfig.maxCount) {
            String msg = "clipboard token length more than limit";
            token.setCallbackResult(false, tokenText, 10022, msg);
            if (!emitter.isDisposed()) {
                emitter.onError(token);
            }
            return;
        }
        //  如果就是自己写入的 token
        if (host.shareConfig.enabled && host.clipboardHelper.isSameAsLastText(tokenText)) {
            host.checkClipboardText("");
            String msg = "clipboard token set by self and ignore";
            token.setCallbackResult(false, tokenText, 10004, msg);
            if (!emitter.isDisposed()) {
                emitter.onError(token);
            }
            return;
        }

        // 一切都好
        if (!emitter.isDisposed()) {
            token.result = true;
            token.tokenText = tokenText;
            token.clipboardTs = clipboardTs;
            emitter.onNext(token);
            emitter.onComplete();
        }
    }
}
