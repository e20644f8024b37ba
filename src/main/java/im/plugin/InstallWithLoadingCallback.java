/*
 * Forwards the loading dialog's events to a LoadingReporter and settles a Boolean RxJava Single.
 * onSucceed emits TRUE, while a failed completion or a cancel click emits FALSE. A Single keeps
 * only its first value, so later emissions have no effect. The dismissed flag, set in onDismiss,
 * decides whether a failure still shows a toast.
 */
package im.plugin;

import com.kwai.robust.PatchProxy;

import dialog.PluginCallbacks;
import dialog.UiTask;

import org.jetbrains.annotations.Nullable;

import io.reactivex.SingleEmitter;

import report.LoadingReporter;

import toast.ToastUtils;

public final class InstallWithLoadingCallback implements UiTask.LoadListener {
    public final LoadingReporter loading;
    public final SingleEmitter<Boolean> emitter;
    public final boolean showRetryDialog;
    /**
     * Once this is true, a later failure no longer shows a toast.
     */
    public boolean dismissed;

    public InstallWithLoadingCallback(LoadingReporter reporter, SingleEmitter<Boolean> singleEmitter, boolean showRetryDialog) {
        this.loading = reporter;
        this.emitter = singleEmitter;
        this.showRetryDialog = showRetryDialog;
    }

    @Override
    public void onStart() {
        if (PatchProxy.applyVoid(this, InstallWithLoadingCallback.class, "1")) {
            return;
        }
        this.loading.reportStart();
    }

    @Override
    public void onDismiss() {
        if (PatchProxy.applyVoid(this, InstallWithLoadingCallback.class, "4")) {
            return;
        }
        this.loading.reportDismiss();
        this.dismissed = true;
    }

    @Override
    public void onCompleted(boolean success) {
        if (PatchProxy.applyVoidBoolean(InstallWithLoadingCallback.class, "5", this, success)) {
            return;
        }
        PluginLogger.logInfo("installWithLoading onCompleted isSucceed:" + success + " showRetryDialog:" + showRetryDialog);
        if (!success) {
            // The toast appears only when no retry dialog will follow and the dialog has not been
            // dismissed. For example, showRetryDialog=false with dismissed=false shows it, while
            // either flag being true skips it.
            if (!this.showRetryDialog && !this.dismissed) {
                LoadingReporter loading = this.loading;
                // The reporter's end step is run inline through its own hook id "5". When
                // unpatched, it ends the report and sets endType to 1.
                if (!PatchProxy.applyVoid(loading, LoadingReporter.class, "5")) {
                    loading.reportEnd();
                    loading.endType = 1;
                }
                ToastUtils.show(2131821824, ImPluginMessages.getLoadFailedMessage());
            }
            // FALSE is emitted even when a retry dialog is offered, so a later successful retry
            // cannot change what the subscriber already received.
            this.emitter.onSuccess(Boolean.FALSE);
        }
        // Runs for both outcomes; on failure it runs after the FALSE emission.
        this.loading.reportCompleted(success);
    }

    @Override
    public void onShowFailDialog(@Nullable Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, InstallWithLoadingCallback.class, "3")) {
            return;
        }
        PluginLogger.logError("installWithLoading onShowFailDialog", exception);
        this.loading.reportFailDialog();
    }

    @Override
    public void onCancelClicked() {
        if (PatchProxy.applyVoid(this, InstallWithLoadingCallback.class, "7")) {
            return;
        }
        PluginLogger.logInfo("installWithLoading onClickCancelButton");
        this.loading.reportCancel();
        // Cancel gives the subscriber the same FALSE result as a failure.
        this.emitter.onSuccess(Boolean.FALSE);
    }

    @Override
    public void onRetryClicked() {
        if (PatchProxy.applyVoid(this, InstallWithLoadingCallback.class, "6")) {
            return;
        }
        PluginLogger.logInfo("installWithLoading onClickRetryButton");
        // Retry is only reported here; no value is emitted.
        this.loading.reportRetry();
    }

    @Override
    public void onSucceed() {
        if (PatchProxy.applyVoid(this, InstallWithLoadingCallback.class, "2")) {
            return;
        }
        PluginLogger.logInfo("installWithLoading onSucceed");
        // This is the only path that emits TRUE. onCompleted(true) emits nothing.
        this.emitter.onSuccess(Boolean.TRUE);
    }

    @Override
    public void onShow() {
        PluginCallbacks.onShow(this);
    }

    @Override
    public void onStateChanged(UiTask.LoadCallback state) {
        PluginCallbacks.onStateChanged(this, state);
    }
}
