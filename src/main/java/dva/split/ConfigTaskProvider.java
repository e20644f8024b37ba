/*
 * Initializer behind SplitManager.taskLazy: it wraps SplitConfigCallable in a FutureTask, submits
 * that task to the CPU executor and returns it so callers can block on get().
 */
package dva.split;

import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.dva.work.TaskExecutors;

import java.util.List;
import java.util.concurrent.FutureTask;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ConfigTaskProvider extends Lambda<FutureTask<List<PluginConfig>>> implements Function0<FutureTask<List<PluginConfig>>> {

    public static final ConfigTaskProvider INSTANCE = new ConfigTaskProvider();

    @NotNull
    @Override
    public final FutureTask<List<PluginConfig>> invoke() {
        Object apply = PatchProxy.apply(this, ConfigTaskProvider.class, "1");
        // PatchProxyResult.class is the no-patch sentinel; any other value is a patched result and
        // is returned as is.
        if (apply != PatchProxyResult.class) {
            return (FutureTask) apply;
        }
        // Kotlin's default lazy is synchronized, so through taskLazy this runs at most once and
        // every caller shares one task.
        FutureTask futureTask = new FutureTask(com.kwai.plugin.dva.split.SplitConfigCallable.INSTANCE);
        TaskExecutors.getCpuExecutor().submit(futureTask);
        return futureTask;
    }

    public ConfigTaskProvider() {
        super(0);
    }

}
