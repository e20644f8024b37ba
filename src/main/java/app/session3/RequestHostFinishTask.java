/*
 * Rx completion action that logs that getRequestHostInfo has finished under the
 * SessionRequestModule tag, using one shared instance.
 */
package app.session3;

import io.reactivex.functions.Action;

import com.kwai.robust.PatchProxy;

import yodautil.Logger2;

public final class RequestHostFinishTask implements Action {
    public static final RequestHostFinishTask INSTANCE = new RequestHostFinishTask();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, RequestHostFinishTask.class, "1")) {
            return;
        }
        Logger2.info("SessionRequestModule", "getRequestHostInfo, finish");
    }
}
