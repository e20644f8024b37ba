/*
 * PluginLoader that delegates to a concrete loader, chosen once per instance on first use:
 * CompatPluginLoader on 64-bit devices below API 23, and DexPluginLoader otherwise. Both load
 * calls hold the monitor of the Runtime singleton while they delegate, so loads through any
 * instance run one at a time.
 */
package dva.split;

import android.content.Context;
import android.os.Build;

import com.kwai.plugin.dva.util.CpuAbiUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;

public final class SplitPluginLoader extends PluginLoader {

    @NotNull
    public final Context context;

    @NotNull
    public final Lazy lazyLoader;

    public final PluginLoader getLoader() {
        Object apply = PatchProxy.apply(this, SplitPluginLoader.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PluginLoader) apply;
        }
        return (PluginLoader) lazyLoader.getValue();
    }

    public SplitPluginLoader(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // A local class, so the factory can reach this instance's context and needsSplitLoader.
        final class LoaderFactory extends Lambda<PluginLoader> implements Function0<PluginLoader> {
            @NotNull
            @Override
            public final PluginLoader invoke() {
                Object apply = PatchProxy.apply(this, LoaderFactory.class, "1");
                if (apply != PatchProxyResult.class) {
                    return (PluginLoader) apply;
                }
                SplitPluginLoader outer = SplitPluginLoader.this;
                // For example, an arm64 device on API 22 gets CompatPluginLoader, while the same
                // device on API 23, like any 32-bit device, gets DexPluginLoader.
                return outer.needsSplitLoader(outer.context) ? new com.kwai.plugin.dva.split.CompatPluginLoader(SplitPluginLoader.this.context) : new DexPluginLoader(SplitPluginLoader.this.context);
            }

            public LoaderFactory() {
                super(0);
            }
        }
        lazyLoader = LazyKt.lazy(new LoaderFactory());
    }

    @Override
    public void loadPlugin(@NotNull String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, SplitPluginLoader.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        Runtime runtime = Runtime.getRuntime();
        Intrinsics.checkNotNullExpressionValue(runtime, "getRuntime()");
        // The Runtime object is shared by the whole process, so this lock also excludes any other
        // code that synchronizes on it.
        synchronized (runtime) {
            getLoader().loadPlugin(pluginName);
            Unit unit = Unit.INSTANCE;
        }
    }

    public final boolean needsSplitLoader(Context context) {
        Object apply = PatchProxy.applyOneRefs(context, this, SplitPluginLoader.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        // M is API 23; both conditions must hold, so 32-bit devices never use the compat loader.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M && CpuAbiUtils.is64Bit(context);
    }

    @Override
    public void loadDirectory(@NotNull ClassLoader classLoader, @NotNull String dir) {
        if (PatchProxy.applyVoidTwoRefs(classLoader, dir, this, SplitPluginLoader.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(classLoader, "classLoader");
        Intrinsics.checkNotNullParameter(dir, "dir");
        Runtime runtime = Runtime.getRuntime();
        Intrinsics.checkNotNullExpressionValue(runtime, "getRuntime()");
        // Same Runtime lock as loadPlugin, so a directory load cannot overlap a plugin load.
        synchronized (runtime) {
            getLoader().loadDirectory(classLoader, dir);
            Unit unit = Unit.INSTANCE;
        }
    }
}
