/*
 * Mirrors a boolean config value into SettingSwitch each time the watched config changes, through
 * a single shared INSTANCE.
 */
package privacy;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.SettingSwitch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import switchconfig.ConfigChangeListener;
import switchconfig.ConfigChangeListenerDefaults;
import app.config.ConfigValue;

public final class SettingSwitchListener implements ConfigChangeListener {

    public static final SettingSwitchListener INSTANCE = new SettingSwitchListener();

    @Override
    public final void onChanged(@Nullable String prev, @NotNull ConfigValue next) {
        // A true result from PatchProxy means the change was handled and SettingSwitch is left
        // untouched.
        if (PatchProxy.applyVoidTwoRefs(prev, next, this, SettingSwitchListener.class, "1")) return;
        Intrinsics.checkNotNullParameter(next, "newValue");
        // prev is unused; the new value, read as a boolean with false as its default, becomes the
        // switch state.
        SettingSwitch.setEnabled(next.getBooleanValue(false));
    }

    @Override
    public void onKeyChanged(String key) {
        ConfigChangeListenerDefaults.onKeyChanged(this, key);
    }
}
