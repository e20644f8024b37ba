/*
 * Bridges the plugin install dialog's lifecycle to an RxJava emitter. onPrepare loads the face
 * model on the async scheduler and records on the main thread whether it loaded, then lets the
 * dialog continue. onLoadPluginResult later emits true only when both the model and the plugin
 * loaded. The other lifecycle events go to shared PluginCallbacks handlers.
 */
package app.faceverify;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import dialog.PluginCallbacks;
import dialog.UiTask;

import facelog.FaceLogger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import scheduler.AppSchedulers;

public class PluginLoadCallback implements UiTask.LoadListener {
    public final SingleEmitter emitter;

    @Override
    public void onShow() {
        PluginCallbacks.onShow(this);
    }

    @Override
    public void onDismiss() {
        PluginCallbacks.onDismiss(this);
    }

    @Override
    public void onPrepare(@NonNull UiTask.LoadCallback callback) {
        if (!PatchProxy.applyVoidOneRefs(callback, this, PluginLoadCallback.class, "2")) {
            // Loads the face model before the plugin continues.
            Object result = PatchProxy.apply(null, FaceModelState.class, "2");
            // The patch hook's Single is used when it provides one. Otherwise a Single checks for
            // the face model resource and downloads it if needed.
            Single mAdLoaderTask = result != PatchProxyResult.class
                    ? (Single) result
                    : Single.create(ResourceCheckSubscriber.INSTANCE);
            // Both consumers call proceed, so the dialog continues whether or not the model
            // loaded; the outcome is kept only in FaceModelState.loaded.
            mAdLoaderTask.subscribeOn(AppSchedulers.ASYNC).observeOn(AppSchedulers.MAIN).subscribe(new ModelLoadSuccessListener(callback), new ModelLoadFailureListener(callback));
        }
    }

    @Override
    public void onConfirm() {
        PluginCallbacks.onConfirm(this);
    }

    @Override
    public void onCancel() {
        PluginCallbacks.onCancel(this);
    }

    @Override
    public void onLoadPluginResult(boolean result) {
        if (!PatchProxy.applyVoidBoolean(PluginLoadCallback.class, "1", this, result)) {
            FaceLogger.getInstance().info("face_recognition", "onLoadPluginResult" + result);
            // Both must hold, so a loaded plugin with a failed model emits false. The flag is
            // static, so it holds the value from the most recent model load.
            emitter.onSuccess(Boolean.valueOf(FaceModelState.loaded && result));
        }
    }

    @Override
    public void onError(Exception exception) {
        PluginCallbacks.onError(this, exception);
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
        PluginCallbacks.onStart(this);
    }

    public PluginLoadCallback(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }
}
