/*
 * Reports a feature-load result, made of a code and an error text, as
 * FeatureLoadListener.ResultData JSON. The JSON is written to AppLogger and sent as the
 * "dva_hook_namespace" event, and failures in those steps are discarded.
 */
package app.plugin;

import kotlin.jvm.internal.Intrinsics;
import app.data.gson.GsonConfig;
import app.log.EventLogger;
import logging.AppLogger;

import com.kwai.robust.PatchProxy;

public final class PushLogTask implements Runnable {

    public final int code;

    public final String err;

    public PushLogTask(int code, String err) {
        this.code = code;
        this.err = err;
    }

    @Override
    public final void run() {
        Class<FeatureLoadListener> listenerClass = FeatureLoadListener.class;
        int code = this.code;
        String err = this.err;
        if (!PatchProxy.applyVoidIntObjectWithListener(listenerClass, "2", null, code, err)) {
            // A null err throws here, outside the try, so nothing is logged and the exit hook is
            // skipped.
            Intrinsics.checkNotNullParameter(err, "$err");
            try {
                String json = GsonConfig.GSON.toJson(new FeatureLoadListener.ResultData(code, err));
                AppLogger.log("push log, " + json);
                EventLogger.logEvent("dva_hook_namespace", json, 0);
            } catch (Throwable unused) {
            }
            PatchProxy.onMethodExit(FeatureLoadListener.class, "2");
        }
    }
}
