/*
 * Provides a Kotlin Function0 singleton that returns the "enableViewAsyncFactory" switch as a
 * boxed Boolean. The switch is false when unset. ViewFactoryHolder uses it as the initializer of a
 * Lazy.
 */
package app.viewfactory;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

public final class ViewAsyncFactoryFlag implements Function0 {
    public static final ViewAsyncFactoryFlag INSTANCE = new ViewAsyncFactoryFlag();

    // Reads the async view factory switch; the patch slot belongs to ViewFactoryHolder.
    @Override
    public final Object invoke() {
        boolean enabled;
        Object apply = PatchProxy.applyWithListener(null, ViewFactoryHolder.class, "6");
        if (apply != PatchProxyResult.class) {
            enabled = (Boolean) apply;
        } else {
            enabled = SwitchConfigManager.getInstance().getBooleanValue("enableViewAsyncFactory", false);
            // Called only on the switch path, closing the listener call opened by
            // applyWithListener for the same slot.
            PatchProxy.onMethodExit(ViewFactoryHolder.class, "6");
        }
        // Autoboxed to Boolean because Function0 returns Object.
        return enabled;
    }
}
