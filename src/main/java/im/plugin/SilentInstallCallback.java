/*
 * Turns the outcome of a background install task into a Boolean for an RxJava Single, with no UI:
 * TRUE on success and FALSE on failure. Progress updates are ignored, and start events go to the
 * Callbacks helper.
 */
package im.plugin;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import io.reactivex.SingleEmitter;

import app.dva.work.Callbacks;
import app.dva.work.Task;

public final class SilentInstallCallback implements Task.TaskListener {
    public final SingleEmitter<Boolean> emitter;

    public SilentInstallCallback(SingleEmitter<Boolean> singleEmitter) {
        this.emitter = singleEmitter;
    }

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onStart() {
        Callbacks.startListener(this);
    }

    @Override
    public void onSuccess(Object result) {
        // The task result is treated as a String and cast before it reaches the hook.
        if (PatchProxy.applyVoidOneRefs((String) result, this, SilentInstallCallback.class, "1")) {
            return;
        }
        PluginLogger.logInfo("loadSilent onSucceed");
        this.emitter.onSuccess(Boolean.TRUE);
    }

    @Override
    public void onFailure(@Nullable Exception exc) {
        if (PatchProxy.applyVoidOneRefs(exc, this, SilentInstallCallback.class, "2")) {
            return;
        }
        PluginLogger.logError("loadSilent onFailed", exc);
        // Failure is delivered as a FALSE value rather than an error, so subscribers see no
        // onError from this callback.
        this.emitter.onSuccess(Boolean.FALSE);
    }
}
