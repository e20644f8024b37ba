/*
 * Singleton that hands an old file, a patch file and a target file to a corepatch applier. The
 * applier is built once, lazily, by ApplierProvider. getIncrementDir returns the
 * "plugin_increment" directory from the AppPathProvider found through ServiceLocator.
 * excludedPrefix is read by PluginFileFilter to reject file names. Each method first offers the
 * call to PatchProxy.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import files.factory.AppPathProvider;
import applierregistry.ApplierFactoryRegistry;
import applierfactory.CoreApplierFactory;
import io.github.lizhangqu.corepatch.applier.ApplierException;
import io.github.lizhangqu.corepatch.applier.core.CoreApplierType;
import plugin3.ServiceLocator;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class IncrementPatcher {

    @NotNull
    public static String excludedPrefix = "0";

    @NotNull
    public static final Lazy applierProvider;

    @NotNull
    public static final IncrementPatcher INSTANCE = new IncrementPatcher();

    static {
        // Kotlin lazy is synchronized by default, so ApplierProvider.invoke runs at most once per
        // process.
        applierProvider = LazyKt.lazy(ApplierProvider.INSTANCE);
    }

    public final io.github.lizhangqu.corepatch.applier.a_2 getApplier() {
        Object apply = PatchProxy.apply(this, IncrementPatcher.class, "1");
        if (apply != PatchProxyResult.class) {
            return (io.github.lizhangqu.corepatch.applier.a_2) apply;
        }
        // Each call returns the same instance, built on the first access.
        return (io.github.lizhangqu.corepatch.applier.a_2) applierProvider.getValue();
    }

    @NotNull
    public final File getIncrementDir() {
        Object apply = PatchProxy.apply(this, IncrementPatcher.class, "5");
        // The key passed to ServiceLocator is used as it stands; the directory comes from the
        // provider's getDir.
        return apply != PatchProxyResult.class ? (File) apply : ((AppPathProvider) ServiceLocator.get(-1504323719)).getDir("plugin_increment");
    }

    public final void applyPatch(@NotNull String oldFilePath, @NotNull String patchFilePath, @NotNull String newFilePath) throws ApplierException {
        if (PatchProxy.applyVoidThreeRefs(oldFilePath, patchFilePath, newFilePath, this, IncrementPatcher.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(oldFilePath, "oldFilePath");
        Intrinsics.checkNotNullParameter(patchFilePath, "patchFilePath");
        Intrinsics.checkNotNullParameter(newFilePath, "newFilePath");
        // Paths become File objects unchecked, and an ApplierException from the applier propagates
        // to the caller.
        getApplier().b(new File(oldFilePath), new File(patchFilePath), new File(newFilePath));
    }

    /**
     * Callback pair for a patch outcome: the file on success, or the file plus the cause on
     * failure.
     */
    public interface PatchListener {
        void onPatched(@NotNull File file);

        void onPatchFailed(@NotNull File file, @NotNull Throwable throwable);
    }

    /**
     * Stateless initializer used only through its INSTANCE by applierProvider.
     */
    public static final class ApplierProvider extends Lambda<io.github.lizhangqu.corepatch.applier.a_2>
            implements Function0<io.github.lizhangqu.corepatch.applier.a_2> {
        public static final ApplierProvider INSTANCE = new ApplierProvider();

        public ApplierProvider() {
            super(0);
        }

        @Override
        public final io.github.lizhangqu.corepatch.applier.a_2 invoke() {
            Object apply = PatchProxy.apply(this, ApplierProvider.class, "1");
            if (apply != PatchProxyResult.class) {
                return (io.github.lizhangqu.corepatch.applier.a_2) apply;
            }
            // Double-checked creation under the class lock, so concurrent first callers share one
            // CoreApplierFactory.
            if (CoreApplierFactory.instance == null) {
                synchronized (CoreApplierFactory.class) {
                    if (CoreApplierFactory.instance == null) {
                        CoreApplierFactory.instance = new CoreApplierFactory();
                    }
                }
            }
            CoreApplierFactory coreApplierFactory = CoreApplierFactory.instance;
            // The ARCHIVE type is always requested from the registry.
            CoreApplierType type = CoreApplierType.ARCHIVE;
            ApplierFactoryRegistry<CoreApplierType> registry = coreApplierFactory.registry;
            // Without a registered factory the default archive applier is used
            return registry == null ? new io.github.lizhangqu.corepatch.applier.core.e_2() : registry.create(type);
        }
    }


}
