/*
 * Fallback DebugSwitch used when no service is found. Its setters do nothing, isAllowed and
 * isVerbose return true, and getLevel returns 0. Only isFeatureOn reads configuration.
 */
package app.debug;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.kxb.KxbConfig;

public final class DefaultDebugSwitch implements DebugSwitch {
    @Override
    public boolean isFeatureOn() {
        Object apply = PatchProxy.apply(this, DefaultDebugSwitch.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        KxbConfig config = KxbConfig.instance;
        // A second patch check, made on the KxbConfig instance, can supply the value. Otherwise
        // the value comes from kdsSubDelegate.
        Object fix = PatchProxy.apply(config, KxbConfig.class, "22");
        return (Boolean) (fix == PatchProxyResult.class ? KxbConfig.kdsSubDelegate.getValue() : fix);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public boolean isAllowed() {
        return true;
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public boolean isVerbose() {
        return true;
    }

    @Override
    public void setVerbose(boolean verbose) {
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
