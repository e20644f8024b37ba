/*
 * Completes the SILENT-policy stream from the result of a background plugin load. Success emits
 * TRUE and failure emits FALSE, and both then complete, so subscribers never receive onError from
 * this path. Start events are forwarded to Callbacks.startListener and progress is ignored.
 */
package search.download;

import com.kwai.robust.PatchProxy;

import app.dva.work.Callbacks;
import app.dva.work.Task;
import app.search.SearchLogger;
import io.reactivex.ObservableEmitter;

import java.util.Arrays;
import java.util.List;

public class SilentInstallCallback implements Task.TaskListener {
    public final ObservableEmitter emitter;
    public final SearchPluginLoader loader;
    public final String[] pluginNames;

    public SilentInstallCallback(SearchPluginLoader loader, String[] pluginNames, ObservableEmitter emitter) {
        this.loader = loader;
        this.pluginNames = pluginNames;
        this.emitter = emitter;
    }

    @Override
    public void onStart() {
        Callbacks.startListener(this);
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onSuccess(Object result) {
        List list = (List) result;
        // The loaded list is not used; only success matters to the stream.
        if (!PatchProxy.applyVoidOneRefs(list, this, SilentInstallCallback.class, "1")) {
            SearchLogger.reportSearchPlugin(Arrays.toString(this.pluginNames) + "_installSilent_succeed");
            this.emitter.onNext(Boolean.TRUE);
            this.emitter.onComplete();
        }
    }

    @Override
    public void onFailure(Exception error) {
        if (!PatchProxy.applyVoidOneRefs(error, this, SilentInstallCallback.class, "2")) {
            String errMsg = "";
            // A null error leaves the suffix empty, so the log ends right after
            // _installSilent_failed.
            if (error != null) {
                errMsg = error.getMessage();
            }
            SearchLogger.reportSearchPlugin(Arrays.toString(this.pluginNames) + "_installSilent_failed" + errMsg);
            this.emitter.onNext(Boolean.FALSE);
            this.emitter.onComplete();
        }
    }
}
