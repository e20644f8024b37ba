/*
 * Turns the install dialog's listener events into values on the Rx emitter that
 * SearchPluginSubscriber creates for the DIALOG policy. Lifecycle events go to static
 * PluginCallbacks handlers. onInstallSucceed emits TRUE, and onInstallFinished emits FALSE when
 * nothing was installed and then completes. This class never calls onError, so a failed install
 * reaches subscribers as FALSE.
 */
package search.download;

import com.kwai.robust.PatchProxy;

import app.search.SearchLogger;
import dialog.PluginCallbacks;
import dialog.UiTask;
import io.reactivex.ObservableEmitter;

import java.util.Arrays;

public class DialogInstallCallback implements UiTask.LoadListener {
    public final ObservableEmitter emitter;
    public final SearchPluginLoader loader;
    public final String[] pluginNames;

    public DialogInstallCallback(SearchPluginLoader SearchPluginLoader, ObservableEmitter emitter, String[] pluginNames) {
        this.loader = SearchPluginLoader;
        this.emitter = emitter;
        this.pluginNames = pluginNames;
    }

    @Override
    public void onDialogShown() {
        PluginCallbacks.onDialogShown(this);
    }

    @Override
    public void onDialogDismissed() {
        PluginCallbacks.onDialogDismissed(this);
    }

    @Override
    public void onLoadCallback(UiTask.LoadCallback loadCallback) {
        PluginCallbacks.onLoadCallback(this, loadCallback);
    }

    @Override
    public void onDownloadStarted() {
        PluginCallbacks.onDownloadStarted(this);
    }

    @Override
    public void onDownloadFinished() {
        PluginCallbacks.onDownloadFinished(this);
    }

    @Override
    public void onStart() {
        PluginCallbacks.onStart(this);
    }

    @Override
    public void onInstallFinished(boolean isInstall) {
        // Here and below, the body runs only when PatchProxy does not report the call as handled.
        if (!PatchProxy.applyVoidBoolean(DialogInstallCallback.class, "2", this, isInstall)) {
            if (!isInstall) {
                this.emitter.onNext(Boolean.FALSE);
                this.loader.logInstallError("installWithDialog_cancel", Arrays.toString(this.pluginNames));
            }
            // Reached for both outcomes, so on success the TRUE already emitted by
            // onInstallSucceed is followed by this completion.
            this.emitter.onComplete();
        }
    }

    @Override
    public void onShowFailDialog(Exception error) {
        if (!PatchProxy.applyVoidOneRefs(error, this, DialogInstallCallback.class, "3")) {
            // A null error leaves the message empty; a non-null error without a message adds the
            // text "null" through string concatenation.
            String errMsg = "";
            if (error != null) {
                errMsg = error.getMessage();
            }
            SearchLogger.reportSearchPlugin(Arrays.toString(this.pluginNames) + "_onShowFailDialog_" + errMsg);
        }
    }

    @Override
    public void onInstallSucceed() {
        if (!PatchProxy.applyVoid(this, DialogInstallCallback.class, "1")) {
            this.emitter.onNext(Boolean.TRUE);
            this.loader.logInstallResult("installWithDialog_succeed", Arrays.toString(this.pluginNames));
        }
    }
}
