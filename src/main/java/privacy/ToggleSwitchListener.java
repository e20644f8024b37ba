/*
 * Applies a boolean config value to NetworkUtils2's enabled state on each change of the watched
 * config, through one shared INSTANCE.
 */
package privacy;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.NetworkUtils2;
import kotlin.jvm.internal.Intrinsics;
import switchconfig.ConfigChangeListener;
import switchconfig.ConfigChangeListenerDefaults;
import app.config.ConfigValue;

public final class ToggleSwitchListener implements ConfigChangeListener {

    public static final ToggleSwitchListener INSTANCE = new ToggleSwitchListener();

    @Override
    public final void onChanged(@Nullable String prev, @NotNull ConfigValue next) {
        // When PatchProxy claims the call, NetworkUtils2 is not touched.
        if (PatchProxy.applyVoidTwoRefs(prev, next, this, ToggleSwitchListener.class, "1")) return;
        Intrinsics.checkNotNullParameter(next, "newValue");
        // The previous value is ignored; the new one, read as a boolean with false as its default,
        // is applied.
        NetworkUtils2.setEnabled(next.getBooleanValue(false));
    }

    @Override
    public void onKeyChanged(String key) {
        // Key-only change callbacks fall back to the interface default.
        ConfigChangeListenerDefaults.onKeyChanged(this, key);
    }
}
