/*
 * Adapts a Dva install Task's listener to InstallListener. Success and failure are forwarded
 * unless PatchProxy takes the call, progress is dropped, and start is handed to
 * Callbacks.startListener.
 */
package corona;

import com.kwai.robust.PatchProxy;

import app.dva.work.Callbacks;
import app.dva.work.Task;

public class PluginInstallAdapter implements Task.TaskListener {
    public final InstallListener listener;

    @Override // work.Task.TaskListener
    public void onSuccess(Object result) {
        // The result is cast to String before PatchProxy sees it, so a result that is not a String
        // throws ClassCastException and onSuccess never runs.
        if (!PatchProxy.applyVoidOneRefs((String) result, this, PluginInstallAdapter.class, "1")) {
            this.listener.onSuccess();
        }
    }

    @Override // work.Task.TaskListener
    public void onFailure(Exception exc) {
        if (PatchProxy.applyVoidOneRefs(exc, this, PluginInstallAdapter.class, "2")) {
            return;
        }
        this.listener.onFailure(exc);
    }

    @Override // work.Task.TaskListener
    public void onProgress(float progress) {
    }

    @Override // work.Task.TaskListener
    public void onStart() {
        Callbacks.startListener(this);
    }

    public PluginInstallAdapter(InstallListener installListener) {
        this.listener = installListener;
    }
}
