/*
 * Lazy initializer for SplitManager.loaderLazy: unless a patch supplies a loader, it builds the
 * single shared SplitPluginLoader from SplitManager.appContext.
 */
package dva.split;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SplitLoaderProvider extends Lambda<SplitPluginLoader> implements Function0<SplitPluginLoader> {

    public static final SplitLoaderProvider INSTANCE = new SplitLoaderProvider();

    @Override
    @NotNull
    public final SplitPluginLoader invoke() {
        Object apply = PatchProxy.apply(this, SplitLoaderProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (SplitPluginLoader) apply;
        }
        // appContext must already be set; a null value fails the null check in SplitPluginLoader's
        // constructor.
        return new SplitPluginLoader(SplitManager.appContext);
    }

    public SplitLoaderProvider() {
        super(0);
    }

}
