/*
 * Installs the IM plugin behind a loading dialog when an RxJava Single is subscribed. Each
 * subscription creates a new LoadingReporter and InstallWithLoadingCallback. The callback receives
 * the dialog events and emits the Boolean result, so this method never emits anything itself. The
 * dialog is not cancelable, shows a fail dialog on error, and offers retry only when
 * showRetryDialog is true.
 */
package im.plugin;

import android.app.Activity;

import app.base2.DimensionUtils;

import com.kwai.ksquan.R;
import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dialog.DialogConfig;
import dialog.PluginInstallKt;
import dialog.UiTask;

import io.reactivex.SingleOnSubscribe;

import org.jetbrains.annotations.NotNull;

import app.dva.install.PluginInstallManager;

import io.reactivex.SingleEmitter;

import report.LoadingReporter;

public final class InstallWithLoading<T> implements SingleOnSubscribe {

    public final String title;
    /**
     * Enables the retry button in the fail dialog. It is also passed to the callback, which then
     * skips its own failure toast.
     */
    public final boolean showRetryDialog;
    public final Activity activity;

    public InstallWithLoading(String title, Activity activity, boolean showRetryDialog) {
        this.title = title;
        this.activity = activity;
        this.showRetryDialog = showRetryDialog;
    }

    @Override
    public final void subscribe(@NotNull SingleEmitter singleEmitter) {
        if (PatchProxy.applyVoidOneRefs(singleEmitter, this, InstallWithLoading.class, "1")) {
            return;
        }
        // The title labels the reporting for this load attempt.
        LoadingReporter reporter = new LoadingReporter(this.title, true);
        InstallWithLoadingCallback installWithLoadingCallback = new InstallWithLoadingCallback(reporter, singleEmitter, this.showRetryDialog);
        UiTask.Builder d = UiTask.Companion.from(this.activity).setListener(installWithLoadingCallback);
        DialogConfig.Builder configBuilder = new DialogConfig.Builder();
        // Loading title lookup, patchable on its own.
        Object applyResult = PatchProxy.apply(null, ImPluginMessages.class, "1");
        String loadingTitle;
        if (applyResult != PatchProxyResult.class) {
            loadingTitle = (String) applyResult;
        } else {
            // Fallback used when no hook supplies the loading title.
            loadingTitle = DimensionUtils.string(R.string.loading);
        }
        DialogConfig.Builder config = configBuilder.setLoadingTitle(loadingTitle)
                .setFailTitle(ImPluginMessages.getLoadFailedMessage());
        // These flags are set on the builder before build(), so the built config picks them up.
        config.setCancelable(false);
        config.loadingEnabled = true;
        config.showFailDialog = true;
        config.retryEnabled = this.showRetryDialog;
        UiTask.Builder b = d.setDialogConfig(config.build());
        PluginLogger.logInfo("installWithLoading");
        PluginInstallManager pluginInstallManager = Dva.instance().getPluginInstallManager();
        PluginInstallKt.installPlugin(pluginInstallManager, "im_plugin", b);
    }
}
