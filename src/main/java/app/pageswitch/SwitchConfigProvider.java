/*
 * Answers configuration lookups by asking the ConfigDelegate that ConfigManager currently holds.
 * It falls back to the caller's default whenever there is no delegate or it returns null.
 * getConfig and getTypedValue hold that rule. Every typed getter hands this provider to
 * ConfigProviderDefaults, which decides how to read and convert values.
 */
package app.pageswitch;

import app.krn4.ConfigManager;

import delegate.ConfigDelegate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

import switches.ConfigProvider;
import switches.ConfigProviderDefaults;

import com.google.gson.JsonElement;

public final class SwitchConfigProvider implements ConfigProvider {

    @Override
    @Nullable
    public JsonElement getConfig(@Nullable String module, @Nullable String key, @Nullable JsonElement configValue) {
        // A patch result that is not the PatchProxyResult sentinel is returned as the config in
        // place of the normal lookup.
        Object applyThreeRefs = PatchProxy.applyThreeRefs(module, key, configValue, this, SwitchConfigProvider.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (JsonElement)applyThreeRefs;
        }
        // The delegate is fetched on every call, so a delegate set later takes effect without
        // rebuilding this provider.
        ConfigDelegate configDelegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (configDelegate != null) {
            JsonElement value = configDelegate.getConfig(module, key, configValue);
            if (value != null) {
                return value;
            }
        }
        // Reached when there is no delegate or the delegate gave null, so the passed-in
        // configValue is returned unchanged, null included.
        return configValue;
    }

    @Override
    public <T> T getTypedValue(@Nullable String module, @Nullable String key, @Nullable Type type, T defaultValue) {
        // Same sentinel check as getConfig; a patched result is cast to T without any check.
        Object applyFourRefs = PatchProxy.applyFourRefs(module, key, type, defaultValue, this, SwitchConfigProvider.class, "1");
        if (applyFourRefs != PatchProxyResult.class) {
            return (T)applyFourRefs;
        }
        ConfigDelegate configDelegate = ConfigManager.Companion.getInstance().getConfigDelegate();
        if (configDelegate != null) {
            T value = configDelegate.getTypedValue(module, key, type, defaultValue);
            // Same rule as getConfig: a null typed value falls through to defaultValue.
            if (value != null) {
                return value;
            }
        }
        return defaultValue;
    }

    /**
     * The remaining getters delegate to ConfigProviderDefaults with this provider, so their
     * lookups depend on that class.
     */
    @Override
    public String getStringOrDefault(String module, String bizKey, String defaultValue) {
        return ConfigProviderDefaults.getStringOrDefault(this, module, bizKey, defaultValue);
    }

    @Override
    public long getLongOrDefault(String module, String bizKey, long defaultValue) {
        return ConfigProviderDefaults.getLongOrDefault(this, module, bizKey, defaultValue);
    }

    @Override
    public int getIntOrDefault(String module, String bizKey, int defaultValue) {
        return ConfigProviderDefaults.getIntOrDefault(this, module, bizKey, defaultValue);
    }

    @Override
    public boolean getBooleanOrDefault(String module, String bizKey, boolean defaultValue) {
        return ConfigProviderDefaults.getBooleanOrDefault(this, module, bizKey, defaultValue);
    }

    @Override
    public boolean getBoolean(String biz, boolean defaultValue) {
        return ConfigProviderDefaults.getBoolean(this, biz, defaultValue);
    }

    @Override
    public String getString(String biz, String defaultValue) {
        return ConfigProviderDefaults.getString(this, biz, defaultValue);
    }

    @Override
    public int getInt(String biz, int defaultValue) {
        return ConfigProviderDefaults.getInt(this, biz, defaultValue);
    }

    @Override
    public long getLong(String biz, long defaultValue) {
        return ConfigProviderDefaults.getLong(this, biz, defaultValue);
    }
}
