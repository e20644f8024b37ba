/*
 * Handles failures of the clipboard token task (type 1) with the same outcomes as
 * ClipboardErrorConsumer, checking the TokenException case first. For a TokenException, the
 * errorCode chooses the extra step. Codes 360022 and 360023 get host URL handling or a toast, code
 * 360025 only triggers reportEvent, and unlisted codes clear a matching lastToken. Other
 * throwables report 10001 with their message. Both paths report through hostCallback.reportStatus
 * and reportTokenEvent, using the token text and start time from the shared AtomicReferences, and
 * then record the task cost.
 */
package app.share.token;

import android.widget.Toast;

import app.rx.Consumer2;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import share2.Md5Utils;
import share2.ShareLog;

public final class ShareErrorConsumer2 implements Consumer2 {
    public final ShareTokenManager manager;
    public final AtomicReference tokenRef;
    public final AtomicReference timeRef;

    public ShareErrorConsumer2(ShareTokenManager manager, AtomicReference tokenRef, AtomicReference timeRef) {
        this.manager = manager;
        this.tokenRef = tokenRef;
        this.timeRef = timeRef;
    }

    @Override
    public final void accept(Object error) {
        ShareTokenManager manager = this.manager;
        AtomicReference tokenRef = this.tokenRef;
        AtomicReference timeRef = this.timeRef;
        Throwable throwable = (Throwable) error;

        ShareTokenManager.TokenException exception;
        Objects.requireNonNull(manager);
        if (throwable instanceof ShareTokenManager.TokenException) {
            String tokenMd5 = Md5Utils.md5((String) tokenRef.get());
            exception = (ShareTokenManager.TokenException) throwable;
            // The type in the log text is fixed at 1, since this consumer only serves the
            // clipboard task.
            String message = "type is" + 1 + "code is " + exception.errorCode + " msg is " + exception.errorMsg;
            ShareLog.logError("ShareSDK_ZZ", message, throwable);
            // Codes 512, 513, 10023, 360004, 360013 and 360028 skip straight to reporting, leaving
            // lastToken unchanged.
            switch (exception.errorCode) {
                case 512:
                case 513:
                case 10023:
                case 360004:
                case 360013:
                case 360028:
                    break;
                case 360022:
                    manager.hostCallback.handleKwaiUrl(1, exception.errorCode, exception.kwaiUrl);
                    break;
                // 360025 calls only reportEvent. Returning here skips reportStatus,
                // reportTokenEvent and reportTaskCost.
                case 360025:
                    manager.reportEvent((String) tokenRef.get(), 1, "autoDetectPasteboard");
                    return;
                case 360023:
                    Toast.makeText(manager.context, 2131774585, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    // lastToken is cleared only when it holds the MD5 of this run's token text; a
                    // different stored value stays.
                    if (tokenMd5.equals(manager.lastToken)) {
                        manager.lastToken = "";
                        ShareLog.logDefault(" clean mClipboardMd5 when error");
                    }
            }

            manager.hostCallback.reportStatus(1, exception.errorCode, exception.errorMsg);
            manager.reportTokenEvent(1, (String) tokenRef.get(), "FAIL",
                    exception.errorCode, exception.errorMsg, (Long) timeRef.get());
        } else {
            // For a throwable that is not a TokenException, lastToken is cleared only on an MD5
            // match, and the report uses code 10001.
            if (Md5Utils.md5((String) tokenRef.get()).equals(manager.lastToken)) {
                manager.lastToken = "";
                ShareLog.logDefault(" clean mClipboardMd5 when error not callback result");
            }

            manager.hostCallback.reportStatus(1, 10001, throwable.getMessage());
            manager.reportTokenEvent(1, (String) tokenRef.get(), "FAIL", 10001, throwable.getMessage(), (Long) timeRef.get());
        }

        // Reached from both branches, but not after the 360025 return.
        manager.reportTaskCost(1, null);
    }
}
