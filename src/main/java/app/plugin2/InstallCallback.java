/*
 * Listens to a plugin install task for a PluginLoader. Success pushes true into the loader's
 * installResult, which lets the subscriber set up in loadPlugin run the initializer. Failure only
 * logs, so no value is pushed and that subscriber keeps waiting.
 */
package app.plugin2;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import app.dva.work.Callbacks;
import app.dva.work.Task;

import org.jetbrains.annotations.Nullable;

public final class InstallCallback implements Task.TaskListener {
    public final PluginLoader loader;

    @Override
    public void onStart() {
        // Hands this listener to Callbacks.startListener when the task starts.
        Callbacks.startListener(this);
    }

    @Override
    public void onFailure(@Nullable Exception e) {
        if (PatchProxy.applyVoidOneRefs(e, this, InstallCallback.class, "2")) {
            return;
        }
        Log.e(loader.getLogTag(), loader.getPluginName() + " install error", e);
    }

    @Override
    public void onSuccess(Object p) {
        if (!PatchProxy.applyVoidOneRefs((String) p, this, InstallCallback.class, "1")) {
            loader.installResult.onNext(true);
            Log.info(loader.getLogTag(), loader.getPluginName() + " install success");
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void onProgress(float progress) {
    }

    public InstallCallback(PluginLoader pluginLoader) {
        this.loader = pluginLoader;
    }
}
