/*
 * Receives the callbacks of the plugin installer UI and turns them into analytics events without
 * doing any logging on the calling thread. Each reporting callback wraps a task in SafeRunnable
 * and submits it to AsyncExecutor. The tasks then call back into convertPluginType,
 * getInstallerUiType, the shared gson and reportEvent to build and send JSON payloads. The static
 * featureInstallFlags map is shared state across instances and threads. PluginPageShowTask writes
 * an entry when it sees a feature plugin that is not yet installed. FeatureLoadingTask reads that
 * entry to decide whether to send the first-installation event.
 */
package app.plugin;

import app.log.EventLogger;
import app.plugin.callback.PluginInstallCallback;
import dialog.DialogCallback;
import dialog.PluginLoader;

import com.google.gson.Gson;
import com.kwai.async.AsyncExecutor;
import com.kwai.framework.plugin.ui.dialog.PluginInstallerDialog;
import com.kwai.framework.plugin.ui.page.PluginInstallerPage;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for plugin UI interaction logging.
 * <p>
 * Tracks page visibility, loading progress, and user cancellation events.
 */
public final class PluginInstallLogger implements PluginInstallCallback {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Maps a feature plugin name to the dex2oat flag reported with its first-installation event.
     * It is static, so every logger instance shares it, and it is concurrent because background
     * tasks read and write it.
     */
    @NotNull
    public static final ConcurrentHashMap<String, Boolean> featureInstallFlags = new ConcurrentHashMap<>();
    /**
     * A single Gson instance is shared by all tasks that this logger submits. Gson instances are
     * thread-safe, so concurrent toJson calls are fine.
     */
    @NotNull
    public Gson gson;

    public PluginInstallLogger() {
        if (PatchProxy.applyVoid(this, PluginInstallLogger.class, "1")) {
            return;
        }
        // If the PatchProxy hook handles construction, gson is never assigned and stays null.
        gson = new Gson();
    }

    public int convertPluginType(PluginLoader loader) {
        Object p = PatchProxy.applyOneRefs(loader, this, PluginInstallLogger.class, "8");
        if (p != PatchProxyResult.class) {
            return ((Number) p).intValue();
        }
        // Keeps types 1 and 2 and folds every other value into -1; for example, a loader type of 3
        // becomes -1.
        int type = loader.getPluginType();
        if (type != 1) {
            return type != 2 ? -1 : 2;
        }
        return 1;
    }

    public final void runInBackground(Runnable task) {
        if (PatchProxy.applyVoidOneRefs(task, this, PluginInstallLogger.class, "10")) {
            return;
        }
        // Wrapping the task in SafeRunnable keeps an exception from a logging task off the
        // executor; only the exception's class name and message get logged.
        AsyncExecutor.submit(new SafeRunnable(task));
    }


    public int getInstallerUiType(DialogCallback callback) {
        // instanceof is false for null, so a null callback falls through to -1, like any other
        // unknown UI.
        if (callback instanceof PluginInstallerDialog) {
            return 1;
        }
        if (callback instanceof PluginInstallerPage) {
            return 2;
        }
        return -1;
    }

    public void reportEvent(String key, String payload) {
        if (PatchProxy.applyVoidTwoRefs(key, payload, this, PluginInstallLogger.class, "9")) {
            return;
        }
        // Every event from the tasks goes through this single point, which the PatchProxy hook can
        // intercept.
        EventLogger.logEvent(key, payload);
    }

    @Override
    public void onLoadingDialogShow(@NotNull PluginLoader converter, @NotNull DialogCallback installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallLogger.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        // The UI type is not checked here; LoadingDialogShowTask drops the event when the UI is
        // not a dialog.
        runInBackground(new LoadingDialogShowTask(this, installerUI, converter));
    }

    @Override
    public void onPluginPageShow(@NotNull PluginLoader converter, @NotNull DialogCallback installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallLogger.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        // This path also records uninstalled single feature plugins in featureInstallFlags, which
        // the later first-installation event depends on.
        runInBackground(new PluginPageShowTask(this, installerUI, converter));
    }



    @Override
    public void onInstallStart(@NotNull PluginLoader converter, @NotNull DialogCallback installerUI) {
        // This callback and onInstallEnd check their arguments for null but submit no task and
        // report nothing.
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallLogger.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
    }


    @Override
    public void onInstallEnd(@NotNull PluginLoader converter, @NotNull DialogCallback installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallLogger.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
    }


    @Override
    public void onUserCancelPage(@NotNull PluginLoader converter, @NotNull DialogCallback installerUI) {
        if (PatchProxy.applyVoidTwoRefs(converter, installerUI, this, PluginInstallLogger.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        // UserCancelPageTask reports only for page UIs. Cancels in a dialog reach the log through
        // onFeatureLoading with userCancelled set.
        runInBackground(new UserCancelPageTask(this, installerUI, converter));
    }


    @Override
    public void onFeatureLoading(int progress, @NotNull PluginLoader converter, @NotNull DialogCallback installerUI, boolean userCancelled, boolean pluginInstalled) {
        if (PatchProxy.isSupport(PluginInstallLogger.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(progress), converter, installerUI, Boolean.valueOf(userCancelled), Boolean.valueOf(pluginInstalled)}, this, PluginInstallLogger.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(converter, "converter");
        Intrinsics.checkNotNullParameter(installerUI, "installerUI");
        // The arguments are reordered to match the FeatureLoadingTask constructor, which takes the
        // UI before the cancel flag, the loader before progress, and the installed flag last.
        runInBackground(new FeatureLoadingTask(this, installerUI, userCancelled, converter, progress, pluginInstalled));
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final ConcurrentHashMap<String, Boolean> getFeatureFlags() {
            // Returns the shared static map itself, so changes made through it are the ones the
            // tasks see.
            return featureInstallFlags;
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
