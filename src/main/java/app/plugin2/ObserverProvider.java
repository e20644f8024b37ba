/*
 * Factory for PluginLoader.observerLazy: invoke builds a SwitchObserver bound to the loader,
 * unless PatchProxy returns a result, in which case that object is returned instead.
 */
package app.plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.common.util.NullChecks;
import kotlin.jvm.functions.Function0;

public final class ObserverProvider implements Function0 {
    public final PluginLoader loader;

    public ObserverProvider(PluginLoader pluginLoader) {
        this.loader = pluginLoader;
    }

    @Override
    public final Object invoke() {
        PluginLoader this$0 = this.loader;
        Object result = PatchProxy.applyOneRefsWithListener(this$0, null, PluginLoader.class, "9");
        SwitchObserver observer;
        if (result != PatchProxyResult.class) {
            observer = (SwitchObserver) result;
        } else {
            NullChecks.checkParameter(this$0, "this$0");
            // The lazy wrapper caches this object after the first successful invoke, so it is not
            // rebuilt for the same loader.
            observer = new SwitchObserver(this$0);
            PatchProxy.onMethodExit(PluginLoader.class, "9");
        }
        return observer;
    }
}
