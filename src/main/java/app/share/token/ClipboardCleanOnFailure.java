/*
 * Clears the clipboard text through the host, then compares the MD5 of the text held in the shared
 * reference with host.lastToken. Only on a match is lastToken reset to empty, so a hash recorded
 * for some newer clipboard text is kept.
 */
package app.share.token;

import app.rx.Consumer2;
import java.util.concurrent.atomic.AtomicReference;
import sharemodel.ShareModel;
import share2.Md5Utils;
import share2.ShareLog;

/**
 * 尝试清理 clipboard 及其 md5
 */
public final class ClipboardCleanOnFailure implements Consumer2 {
    public final ShareTokenManager host;
    public final AtomicReference clipboardRef;

    public ClipboardCleanOnFailure(ShareTokenManager host, AtomicReference clipboardRef) {
        this.host = host;
        this.clipboardRef = clipboardRef;
    }

    @Override
    public final void accept(Object obj) {
        ShareModel shareModel = (ShareModel) obj;
        ShareLog.logDefault(" clean clipboard");
        String md5 = Md5Utils.md5((String) clipboardRef.get());
        host.checkClipboardText("");
        if (md5.equals(host.lastToken)) {
            ShareLog.logDefault(" clean mClipboardMd5");
            host.lastToken = "";
        } else {
            ShareLog.logDefault(" different md5 don't clean mClipboardMd5");
        }
    }
}
