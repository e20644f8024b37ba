/*
 * Carries a plugin-install task's outcome into an RxJava Single. Success logs the installed list,
 * emits true and then, for a non-null list, asks PluginDownloadExtension to download those
 * plugins; failure logs the exception and emits it as the Single's error. Progress is ignored.
 */
package plugin.kxb;

import com.kwai.framework.plugin.downloader.PluginDownloadExtension;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleEmitter;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.dva.work.Callbacks;
import app.dva.work.Task;

public final class PluginInstallListener implements Task.TaskListener {
    public final SingleEmitter<Boolean> emitter;

    @Override
    public void onFailure(@Nullable Exception exc) {
        if (PatchProxy.applyVoidOneRefs(exc, this, PluginInstallListener.class, "2")) {
            return;
        }
        // A null exception throws here, before anything is logged or emitted.
        Intrinsics.checkNotNull(exc);
        if (PatchProxy.applyVoidOneRefs(exc, this, PluginInstallListener.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(exc, "t");
        KxbLogger.INSTANCE.logError("KwaiKxb", "plugin install failed", exc);
        emitter.onError(exc);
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
        // The task result must be a List or null; any other type fails this cast.
        List list = (List) result;
        if (PatchProxy.applyVoidOneRefs(list, this, PluginInstallListener.class, "1")) {
            return;
        }
        KxbLogger.INSTANCE.log("KwaiKxb", "plugin " + list + " is installed");
        // The Single succeeds before downloads are requested, so subscribers see true regardless
        // of what downloadPlugins does.
        this.emitter.onSuccess(Boolean.TRUE);
        if (list != null) {
            PluginDownloadExtension.INSTANCE.downloadPlugins(list);
        }
    }

    public PluginInstallListener(SingleEmitter<Boolean> singleEmitter) {
        this.emitter = singleEmitter;
    }
}
