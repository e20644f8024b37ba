/*
 * Forwards Tencent SDK share callbacks to the ShareCallback stored on the request, and does
 * nothing when the request has no callback.
 */
package qqshare;

import com.kwai.robust.PatchProxy;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.jetbrains.annotations.Nullable;

import app.log5.ShareCallback;

public final class ShareUiListener implements IUiListener {
    public final QqShareRequest qqRequest;

    public ShareUiListener(
            QqShareRequest qqShareRequest
    ) {
        this.qqRequest = qqShareRequest;
    }

    @Override
    public void onComplete(@Nullable Object obj) {
        if (PatchProxy.applyVoidOneRefs(obj, this, ShareUiListener.class, "1")) {
            return;
        }
        // The callback is read at each event rather than stored, so whatever the request holds at
        // that moment is used.
        ShareCallback shareCallback = this.qqRequest.getCallback();
        if (shareCallback != null) {
            // The SDK's response object is passed on unchanged.
            shareCallback.onComplete(obj);
        }
    }

    @Override
    public void onCancel() {
        if (PatchProxy.applyVoid(this, ShareUiListener.class, "2")) {
            return;
        }
        ShareCallback shareCallback = this.qqRequest.getCallback();
        if (shareCallback != null) {
            shareCallback.onCancel();
        }
    }

    @Override
    public void onWarning(int warning) {
        // Warnings only go to PatchProxy; the request callback is not told.
        PatchProxy.applyVoidInt(ShareUiListener.class, "3", this, warning);
    }

    @Override
    public void onError(@Nullable UiError uiError) {
        String errorMessage = null;
        if (PatchProxy.applyVoidOneRefs(uiError, this, ShareUiListener.class, "4")) {
            return;
        }
        ShareCallback shareCallback = this.qqRequest.getCallback();
        if (shareCallback != null) {
            // A null UiError reports null for both code and message instead of failing.
            Integer errorCode = uiError != null ? Integer.valueOf(uiError.errorCode) : null;
            if (uiError != null) {
                errorMessage = uiError.errorMessage;
            }
            shareCallback.onError(errorCode, errorMessage);
        }
    }
}
