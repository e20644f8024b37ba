/*
 * Completion action for the TimedEvent load-report subscription in SessionMessageManager; it logs
 * that load-event reporting has finished, unless a PatchProxy hook takes the call.
 */
package app.webview.session;

import com.kwai.robust.PatchProxy;
import he2.Logger2;
import io.reactivex.functions.Action;

public final class ReportFinishCallback implements Action {
    public static final ReportFinishCallback instance = new ReportFinishCallback();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, ReportFinishCallback.class, "1")) {
            return;
        }
        Logger2.info("SessionMessageManager", "--- reportWebViewLoadEvent, finish ");
    }
}
