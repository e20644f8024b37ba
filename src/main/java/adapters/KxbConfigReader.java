package adapters;

import com.google.gson.JsonElement;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config.ConfigValue;
import app.kxb.ConfigReader;
import app.kxb.ConfigUpdateListener;
import app.switches.SwitchListener;

/**
 * Reads the kxb switches from the app's switch config.
 */
public final class KxbConfigReader implements ConfigReader {

    @Override
    public void addListener(@NotNull String key, @NotNull final ConfigUpdateListener listener) {
        SwitchConfigManager.getInstance().addObserver(key, new SwitchListener() {
            @Override
            public void onConfigChanged(String changedKey, ConfigValue newValue) {
                listener.onConfigChanged(newValue != null ? newValue.getValue() : null);
            }

            @Override
            public void onKeyNotified(String changedKey) {
            }
        });
    }

    @Override
    @Nullable
    public <T> T getValue(@NotNull String key, @NotNull Type type, @Nullable T defaultValue) {
        return SwitchConfigManager.getInstance().getValue(key, type, defaultValue);
    }

    @Override
    @Nullable
    public JsonElement getJsonElement(@NotNull String key, @Nullable JsonElement defaultValue) {
        ConfigValue value = SwitchConfigManager.getInstance().getConfig(key);
        return value != null ? value.getValue() : defaultValue;
    }
}
