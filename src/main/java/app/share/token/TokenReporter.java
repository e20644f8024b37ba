/*
 * Reports a detected token to the server and leaves the rest of the stream to ShowAnyCallback,
 * which holds the emitter; this method emits nothing itself. The share session is told about the
 * detection first. When the config's report settings are version 1 and the normalized text length
 * is in range, a text built by the share session is reported with that version and key index.
 * Otherwise the raw token text is sent with an empty version and index.
 */
package app.share.token;

import sharerequest.ShareRequester;
import shareapi.ShareListener;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import util.text2.StringUtils;

/**
 * 上报给服务器，然后再走弹框展示。
 */
public final class TokenReporter implements ObservableOnSubscribe {
    public final ShareTokenManager host;
    public final ShareTokenManager.TokenException token;

    public TokenReporter(ShareTokenManager host, ShareTokenManager.TokenException token) {
        this.host = host;
        this.token = token;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShowAnyCallback callback = new ShowAnyCallback(host, token, emitter);
        ShareListener shareSession = host.shareSession;
        if (shareSession != null) {
            shareSession.onTokenDetected(token.mType, token.tokenText, token.tokenSource);
        }
        // token.mConfig must already be set by an earlier stage. Bounds are inclusive: with mMin
        // 10 and mMax 50, a normalized length of 10 or 50 takes the built-text path and 51 does
        // not.
        if (token.mConfig.mReportKT != null && token.mConfig.mReportKT.mVersion == 1) {
            int length = StringUtils.normalize(token.tokenText).length();
            if (length >= token.mConfig.mReportKT.mMin && length <= token.mConfig.mReportKT.mMax) {
                String shellText = host.shareSession.buildReportText(token.mConfig.mReportKT, token.tokenText);
                // shellText 为空时走原始 token 的上报
                if (!StringUtils.isEmpty(shellText)) {
                    ShareRequester.reportToken(callback, host.shareConfig.getDefaultConfigText(), host.shareConfig.getShareTitle(),
                            shellText, token.clipboardTs, "", host.shareConfig.getShareContent(), host.shareSession.getSessionId(),
                            Integer.toString(token.mConfig.mReportKT.mVersion),
                            Integer.toString(token.mConfig.mReportKT.mKeyIndex),
                            host.getLaunchType(), host.shareSession.getReportExtras(),
                            host.buildExtParams(token));
                    return;
                }
            }
        }
        // 走到这里说明 version != 1、长度不在范围内，或者没有 shell 串,走原始 token 的上报
        ShareRequester.reportToken(callback, host.shareConfig.getDefaultConfigText(), host.shareConfig.getShareTitle(),
                token.tokenText, token.clipboardTs, "", host.shareConfig.getShareContent(), host.shareSession.getSessionId(),
                "", "", host.getLaunchType(), host.shareSession.getReportExtras(), host.buildExtParams(token));

    }
}
