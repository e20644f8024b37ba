/*
 * Source for a Single that installs a list of plugins: each subscription logs the names, starts a
 * Dva installPlugins task for them and attaches a PluginInstallListener that completes the
 * subscriber's emitter.
 */
package plugin.kxb;

import com.kwai.plugin.dva.Dva;
import com.kwai.robust.PatchProxy;

import io.reactivex.SingleEmitter;

import io.reactivex.SingleOnSubscribe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.dva.work.Task;

public final class PluginInstallObservable<T> implements SingleOnSubscribe {
    public final List<String> pluginNames;

    @Override
    public final void subscribe(@NotNull SingleEmitter singleEmitter) {
        if (PatchProxy.applyVoidOneRefs(singleEmitter, this, PluginInstallObservable.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(singleEmitter, "emitter");
        KxbLogger.INSTANCE.log("KwaiKxb", "try to install plugin: " + this.pluginNames);
        // Every subscription starts a fresh install task for the same names, so resubscribing
        // requests the install again.
        Dva.instance().getPluginInstallManager().installPlugins(this.pluginNames).addOnCompleteListener((Task.TaskListener<List<String>>) new PluginInstallListener(singleEmitter));
    }

    public PluginInstallObservable(List<String> pluginNames) {
        this.pluginNames = pluginNames;
    }
}
