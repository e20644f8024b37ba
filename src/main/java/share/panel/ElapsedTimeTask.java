package share.panel;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Ref;

import app.share.report.ShareDebugLogKt;
import app.share.report.ShareLocalLogKeyInfo;
import shareserver.ShareServer;

/**
 * Logs the outcome of the init request once it has ended.
 */
public final class ElapsedTimeTask implements Action {
    public final CrashFileType requester;
    public final Ref.ObjectRef responseRef;
    public final Ref.ObjectRef errorRef;
    public final ShareConfiguration conf;

    public ElapsedTimeTask(CrashFileType requester, Ref.ObjectRef responseRef, Ref.ObjectRef errorRef, ShareConfiguration conf) {
        this.requester = requester;
        this.responseRef = responseRef;
        this.errorRef = errorRef;
        this.conf = conf;
    }

    @Override
    public void run() {
        String json = this.responseRef.element != null ? ShareServer.toJson(this.responseRef.element) : null;
        ShareDebugLogKt.logShareDebugInfo(new ShareLocalLogKeyInfo("social_share_receive_share_init", null, null, json, null, null, null, null, null, (Throwable) this.errorRef.element, 0, null), this.conf);
    }
}
