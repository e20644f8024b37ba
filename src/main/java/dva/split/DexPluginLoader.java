/*
 * PluginLoader that adds a directory to a class loader through DexInstaller. loadPlugin takes that
 * directory from the soDir of the named plugin as Dva knows it, while loadDirectory is given it
 * directly. Any Throwable is rethrown unchanged and unchecked.
 */
package dva.split;

import android.content.Context;

import installer.DexInstaller;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.robust.PatchProxy;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class DexPluginLoader extends PluginLoader {

    @NotNull
    public final Context context;

    @Override
    public void loadPlugin(@NotNull String pluginName) {
        try {
            if (PatchProxy.applyVoidOneRefs(pluginName, this, DexPluginLoader.class, "1")) {
                return;
            }
            Intrinsics.checkNotNullParameter(pluginName, "pluginName");
            // An unknown plugin name makes this call a silent no-op.
            Plugin plugin = Dva.instance().getPlugin(pluginName);
            if (plugin == null) {
                return;
            }
            String soDir = plugin.getPluginInfo().soDir;
            // Skips a null or empty soDir, and one equal to the app's own nativeLibraryDir.
            if ((soDir == null || soDir.length() == 0 ? 1 : 0) != 0 || Intrinsics.areEqual(soDir, context.getApplicationInfo().nativeLibraryDir)) {
                return;
            }
            // Installs into the loader that defined this class, not into a loader specific to the
            // plugin.
            DexInstaller.install(DexPluginLoader.class.getClassLoader(), new File(soDir));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public DexPluginLoader(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void loadDirectory(@NotNull ClassLoader classLoader, @NotNull String dir) {
        try {
            if (PatchProxy.applyVoidTwoRefs(classLoader, dir, this, DexPluginLoader.class, "2")) {
                return;
            }
            Intrinsics.checkNotNullParameter(classLoader, "classLoader");
            Intrinsics.checkNotNullParameter(dir, "dir");
            DexInstaller.install(classLoader, new File(dir));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
