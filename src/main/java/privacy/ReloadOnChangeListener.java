/*
 * Reloads the given privacy kit module on every change of the watched config, ignoring both old
 * and new values, even a null new value.
 */
package privacy;

import com.kwai.feature.platform.misc.priavykit.PrivacyKitInitModule;
import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

import switchconfig.ConfigChangeListener;
import switchconfig.ConfigChangeListenerDefaults;
import app.config.ConfigValue;

public final class ReloadOnChangeListener implements ConfigChangeListener {
    public final PrivacyKitInitModule module;

    public ReloadOnChangeListener(PrivacyKitInitModule module) {
        // The module is held for the listener's lifetime and must be non-null by the time a change
        // arrives.
        this.module = module;
    }

    @Override
    public final void onChanged(@Nullable String prev, @Nullable ConfigValue next) {
        if (PatchProxy.applyVoidTwoRefs(prev, next, this, ReloadOnChangeListener.class, "1")) return;
        module.reload();
    }

    @Override
    public void onKeyChanged(String key) {
        ConfigChangeListenerDefaults.onKeyChanged(this, key);
    }
}
