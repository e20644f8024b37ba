/*
 * Task listener for a String result: onStart registers itself through Callbacks, progress is
 * ignored, success logs and then calls EveManagerWrapper.initEve, and failure logs the exception.
 */
package eve.wrapper;

import app.dva.work.Callbacks;
import app.dva.work.Task;
import com.kwai.robust.PatchProxy;
import event.EveLogger2;

import org.jetbrains.annotations.Nullable;

public final class EveKitLoadCallback implements Task.TaskListener<String> {

    public EveKitLoadCallback() {
    }

    @Override
    public void onStart() {
        Callbacks.startListener(this);
    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onSuccess(@Nullable String result) {
        // PatchProxy returning true means it handled the call, so neither the success log nor
        // initEve runs.
        if (PatchProxy.applyVoidOneRefs(result, this, EveKitLoadCallback.class, "1")) {
            return;
        }
        EveLogger2.INSTANCE.logInfo("eve_kit module load success");
        EveManagerWrapper.INSTANCE.initEve();
    }

    @Override
    public void onFailure(@Nullable Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, EveKitLoadCallback.class, "2")) {
            return;
        }
        EveLogger2.INSTANCE.logError("eve_kit load failed", exception);
    }
}
