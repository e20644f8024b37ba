/*
 * Turns privacy switches on or off to match a boolean config value whenever it changes, through
 * one shared INSTANCE.
 */
package privacy;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import privacy.check.PrivacySwitches;
import kotlin.jvm.internal.Intrinsics;
import switchconfig.ConfigChangeListener;
import switchconfig.ConfigChangeListenerDefaults;
import app.config.ConfigValue;

public final class ModuleSwitchListener implements ConfigChangeListener {

    public static final ModuleSwitchListener INSTANCE = new ModuleSwitchListener();

    @Override
    public final void onChanged(@Nullable String prev, @NotNull ConfigValue next) {
        // If PatchProxy reports the call as handled, the default body is skipped.
        if (PatchProxy.applyVoidTwoRefs(prev, next, this, ModuleSwitchListener.class, "1")) return;
        Intrinsics.checkNotNullParameter(next, "newValue");
        // Only the new value matters, read as a boolean with false as its default; prev is
        // ignored.
        PrivacySwitches.setEnabled(next.getBooleanValue(false));
    }

    @Override
    public void onKeyChanged(String key) {
        ConfigChangeListenerDefaults.onKeyChanged(this, key);
    }
}
