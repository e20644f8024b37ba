/*
 * Zero-argument function object backing PluginRecordRegistry.isMainProcessLazy; it answers whether
 * the current process is the main one, using the context held by AppContextHolder.
 */
package app.plugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import appcontext.AppContextHolder;
import app.util.Only64bitUtils;

public final class MainProcessInitializer extends Lambda<Boolean> implements Function0<Boolean> {
    public static final MainProcessInitializer INSTANCE = new MainProcessInitializer();

    public MainProcessInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        // The Lazy keeps the first answer, so the process check is not repeated. A PatchProxy
        // result other than PatchProxyResult.class replaces the check.
        Object apply = PatchProxy.apply(this, MainProcessInitializer.class, "1");
        return apply != PatchProxyResult.class ? (Boolean) apply : Only64bitUtils.isMainProcess(AppContextHolder.getInstance().getContext());
    }
}
