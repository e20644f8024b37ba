/*
 * Handles failures of the clipboard token task (type 1). Any throwable that is not a
 * TokenException is reported with code 10001 and its message. A TokenException is sorted by its
 * errorCode: some codes get extra handling, and one code returns early. Failures are reported both
 * to the host through reportStatus and through reportTokenEvent, using the token text and start
 * time held in the shared AtomicReferences. manager.lastToken is cleared when it equals the MD5 of
 * the failed token text. Every path except code 360025 ends with reportTaskCost for type 1.
 */
package app.share.token;

import android.widget.Toast;

import app.rx.Consumer2;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import share2.Md5Utils;
import share2.ShareLog;

public final class ClipboardErrorConsumer implements Consumer2 {
    public final ShareTokenManager manager;
    /**
     * Holds the token text of the current run. It is read both for the MD5 comparison and for
     * reporting.
     */
    public final AtomicReference tokenRef;
    /**
     * Holds the run's start time as a Long, passed to reportTokenEvent.
     */
    public final AtomicReference timeRef;

    public ClipboardErrorConsumer(ShareTokenManager manager, AtomicReference tokenRef, AtomicReference timeRef) {
        this.manager = manager;
        this.tokenRef = tokenRef;
        this.timeRef = timeRef;
    }

    @Override
    public final void accept(Object throable) {
        ShareTokenManager manager = this.manager;
        AtomicReference tokenRef = this.tokenRef;
        AtomicReference timeRef = this.timeRef;
        Throwable throwable = (Throwable) throable;
        Objects.requireNonNull(manager);
        // A generic throwable always reports code 10001. It clears lastToken only when that equals
        // the MD5 of the token text.
        if (!(throwable instanceof ShareTokenManager.TokenException)) {
            if (Md5Utils.md5((String) tokenRef.get()).equals(manager.lastToken)) {
                manager.lastToken = "";
                ShareLog.logDefault(" clean mClipboardMd5 when error not callback result");
            }

            manager.hostCallback.reportStatus(1, 10001, throwable.getMessage());
            manager.reportTokenEvent(1, (String) tokenRef.get(),"FAIL", 10001, throwable.getMessage(), (Long) timeRef.get());
        } else {
            ShareTokenManager.TokenException exception = (ShareTokenManager.TokenException) throwable;
            String tokenMd5 = Md5Utils.md5((String) tokenRef.get());
            int errorCode = exception.errorCode;
            String errorMsg = exception.errorMsg;
            ShareLog.logError("ShareSDK_ZZ", "type is1code is " + errorCode + " msg is " + errorMsg, throwable);
            // Codes 512, 513, 10023, 360004, 360013 and 360028 go straight to reporting and leave
            // lastToken alone. 360022 first hands kwaiUrl to the host, and 360023 first shows a
            // short toast from a string resource.
            switch (errorCode) {
                case 512:
                case 513:
                case 10023:
                case 360004:
                case 360013:
                case 360028:
                    break;
                case 360022:
                    manager.hostCallback.handleKwaiUrl(1, errorCode, exception.kwaiUrl);
                    break;
                case 360025:
                    // For 360025, only reportEvent runs. The early return skips reportStatus,
                    // reportTokenEvent and reportTaskCost.
                    manager.reportEvent((String) tokenRef.get(), 1, "autoDetectPasteboard");
                    return;
                case 360023:
                    Toast.makeText(manager.context, 2131774585, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    // Any other code clears lastToken only when it matches the MD5 of this token
                    // text; otherwise it falls straight to reporting.
                    if (!tokenMd5.equals(manager.lastToken)) {
                        break;
                    }

                    manager.lastToken = "";
                    ShareLog.logDefault(" clean mClipboardMd5 when error");
            }

            manager.hostCallback.reportStatus(1, exception.errorCode, exception.errorMsg);
            manager.reportTokenEvent(1, (String) tokenRef.get(),"FAIL", exception.errorCode, exception.errorMsg, (Long) timeRef.get());
        }

        // Runs after both the generic and the TokenException paths, but never after the 360025
        // return.
        manager.reportTaskCost(1, null);
    }
}
