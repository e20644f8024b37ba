/*
 * Gives a caller the anti-spam service and installs its plugin first when needed.
 * loadFaceRecognition checks isAntispamPluginLoaded, and if that is true it passes the service
 * from ServiceLocator to the callback at once. Otherwise it starts an install through a UiTask
 * tied to the host activity, and that task's listener delivers the service or a failure code. Each
 * outcome is also reported with the trigger string.
 */
package antispam;

import androidx.annotation.NonNull;

import android.app.Activity;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.yoda.utils.YodaWebConstants;
import com.velbeno.utility.Log;

import antispamreport.FaceRecognitionLoadReporter;

import appcontext.AppContextHolder;

import dialog.PluginCallbacks;
import dialog.PluginInstallKt;
import dialog.UiTask;

import dva.oat.ExpConfigChangeListener;

import plugin3.ServiceLocator;

public class FaceRecognitionPluginLoader {
    public static void loadFaceRecognition(@NonNull final Activity hostActivity, @NonNull final FaceRecognitionCallback callback, final String trigger) {
        // A true result from the PatchProxy hook means the hook handled the call, so nothing below
        // runs; the listener methods use the same guard.
        if (PatchProxy.applyVoidThreeRefs(hostActivity, callback, trigger, null, FaceRecognitionPluginLoader.class, "1")) {
            return;
        }
        YodaWebConstants.init(AppContextHolder.getInstance().getContext());
        final FaceRecognitionLoadReporter reporter = new FaceRecognitionLoadReporter();
        // Reporter codes are 1 on this fast path, 2 after an install succeeds and 3 after it
        // fails.
        if (isAntispamPluginLoaded()) {
            callback.onLoaded((AntiSpamService) ServiceLocator.get(-1094585357));
            reporter.report(1, trigger);
            return;
        }
        UiTask.Builder installTask = UiTask.from(hostActivity).withListener(new UiTask.LoadListener() {
            @Override // dialog.UiTask.LoadListener
            public void onLoadSucceed() {
                if (PatchProxy.applyVoid(this, getClass(), "1")) {
                    return;
                }
                Log.g("FaceRecognitionPluginLoader", "onLoadSucceed");
                callback.onLoaded((AntiSpamService) ServiceLocator.get(-1094585357));
                reporter.report(2, trigger);
            }

            @Override // dialog.UiTask.LoadListener
            public void onLoadFinished(boolean success) {
                // Only a failed finish acts here, with the fixed code 999999; success is handled
                // in onLoadSucceed, so this branch does not deliver the service a second time.
                if (!PatchProxy.applyVoidBoolean(getClass(), "2", this, success) && !success) {
                    Log.g("FaceRecognitionPluginLoader", "onLoadFailed");
                    callback.onFailed(999999);
                    reporter.report(3, trigger);
                }
            }

            // The remaining lifecycle hooks just forward to PluginCallbacks with this listener.
            @Override // dialog.UiTask.LoadListener
            public void onPrepared() {
                PluginCallbacks.onPrepared(this);
            }

            @Override // dialog.UiTask.LoadListener
            public void onDownloaded() {
                PluginCallbacks.onDownloaded(this);
            }

            @Override // dialog.UiTask.LoadListener
            public void onLoadCallback(UiTask.LoadCallback loadCallback) {
                PluginCallbacks.onLoadCallback(this, loadCallback);
            }

            @Override // dialog.UiTask.LoadListener
            public void onInstalling() {
                PluginCallbacks.onInstalling(this);
            }

            @Override // dialog.UiTask.LoadListener
            public void onInstalled() {
                PluginCallbacks.onInstalled(this);
            }

            @Override // dialog.UiTask.LoadListener
            public void onError(Exception exc) {
                PluginCallbacks.onError(this, exc);
            }

            @Override // dialog.UiTask.LoadListener
            public void onStart() {
                PluginCallbacks.onStart(this);
            }
        });
        // Starts installing the antispam plugin; from here the callback is reached only through
        // the listener above.
        PluginInstallKt.installPlugin(Dva.instance().getPluginInstallManager(), "antispam", installTask);
    }

    private static boolean isAntispamPluginLoaded() {
        // Any result other than the PatchProxyResult.class marker replaces the real check.
        Object apply = PatchProxy.apply(null, FaceRecognitionPluginLoader.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // The plugin counts as loaded if ExpConfigChangeListener flags it as available or the
        // plugin manager has already loaded it, and either case skips the install.
        return ExpConfigChangeListener.isAvailable("antispam") || Dva.instance().isLoaded("antispam");
    }
}
