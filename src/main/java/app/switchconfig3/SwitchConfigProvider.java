/*
 * Implements the Storage interface on top of SwitchConfigManager, reading typed values by config
 * name and key. A null or empty name targets the top-level manager, and any other name targets a
 * named source found through getSourceConfig. The int, long, boolean and string getters pass their
 * fallback to getObject and return the fallback when it answers null, while getJsonValue reads raw
 * JSON through findConfig. putObjectAsync, and addListener through it, register a
 * ValueCallbackAdapter so the callback hears of later changes to the key. Most methods first
 * consult PatchProxy and return its result when it gives one.
 */
package app.switchconfig3;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.storage.ResultCallback;
import app.storage.Storage;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.config.ConfigValue;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonElement;

public final class SwitchConfigProvider implements Storage {
    public final SwitchConfigManager findConfig(String name) {
        Object applied = PatchProxy.applyOneRefs(name, this, SwitchConfigProvider.class, "10");
        // Any value other than the PatchProxyResult.class marker is taken as the answer, and the
        // lookup below is skipped.
        if (applied != PatchProxyResult.class) {
            return (SwitchConfigManager) applied;
        }
        // A null or empty name gives the top-level reader. Any other name is looked up with
        // getSourceConfig(name), and callers null-check the result.
        if (name == null || name.length() == 0) {
            return SwitchConfigManager.getInstance();
        } else {
            return SwitchConfigManager.getInstance().getSourceConfig(name);
        }
    }

    @Override
    public int getInt(@Nullable String name, @NotNull String key, int fallback) {
        Object applied = PatchProxy.applyObjectObjectInt(SwitchConfigProvider.class, "2", this, name, key, fallback);
        if (applied != PatchProxyResult.class) {
            return ((Number) applied).intValue();
        }
        // Integer.TYPE asks for a primitive int. For example, getInt(null, "k", 5) reads the
        // top-level value for "k" and returns 5 if that read gives null.
        Integer value = getObject(name, key, Integer.TYPE, fallback);
        // The null check comes before unboxing, so a missing value returns the primitive fallback
        // instead of throwing NullPointerException.
        return (value != null) ? value : fallback;
    }

    @Override
    @Nullable
    public JsonElement getJsonValue(@Nullable String name, @NotNull String key, @Nullable JsonElement fallback) {
        Object applied = PatchProxy.applyThreeRefs(name, key, fallback, this, SwitchConfigProvider.class, "6");
        if (applied != PatchProxyResult.class) {
            return (JsonElement) applied;
        }
        // Unlike getObject, an empty name still goes through the top-level reader's getConfig. A
        // null at any step yields fallback.
        SwitchConfigManager cfg = findConfig(name);
        if (cfg != null) {
            // Fetches the raw entry for key; its value is returned as JSON with no type
            // conversion.
            ConfigValue fn = cfg.getConfig(key);
            if (fn != null) {
                JsonElement v = fn.getValue();
                if (v != null) {
                    return v;
                }
            }
        }
        return fallback;
    }

    @Override
    @Nullable
    public String getString(@Nullable String name, @NotNull String key, @Nullable String fallback) {
        Object applied = PatchProxy.applyThreeRefs(name, key, fallback, this, SwitchConfigProvider.class, "4");
        if (applied != PatchProxyResult.class) {
            return (String) applied;
        }
        String value = getObject(name, key, String.class, fallback);
        return (value != null) ? value : fallback;
    }

    @Override
    public boolean getBoolean(@Nullable String name, @NotNull String key, boolean fallback) {
        Object applied = PatchProxy.applyObjectObjectBoolean(SwitchConfigProvider.class, "1", this, name, key, fallback);
        if (applied != PatchProxyResult.class) {
            return (Boolean) applied;
        }
        Boolean value = getObject(name, key, Boolean.TYPE, fallback);
        return (value != null) ? value : fallback;
    }

    @Override
    public long getLong(@Nullable String name, @NotNull String key, long fallback) {
        Object applied = PatchProxy.applyObjectObjectLong(SwitchConfigProvider.class, "3", this, name, key, fallback);
        if (applied != PatchProxyResult.class) {
            return ((Number) applied).longValue();
        }
        Long value = getObject(name, key, Long.TYPE, fallback);
        return (value != null) ? value : fallback;
    }

    @Override
    @Nullable
    public <T> T getObject(@Nullable String name, @NotNull String key, @NotNull Type type, @Nullable T fallback) {
        Object applied = PatchProxy.applyFourRefs(name, key, type, fallback, this, SwitchConfigProvider.class, "5");
        if (applied != PatchProxyResult.class) {
            return (T) applied;
        }
        // The top-level manager receives the fallback itself, and whatever it returns, null
        // included, goes straight back to the caller.
        if (name == null || name.length() == 0) {
            return SwitchConfigManager.getInstance().getValue(key, type, fallback);
        }
        SwitchConfigManager cfg = SwitchConfigManager.getInstance().getSourceConfig(name);
        if (cfg != null) {
            // The named source's entry for the key, as getJsonValue reads it.
            ConfigValue fn = cfg.getConfig(key);
            if (fn != null) {
                // The entry converts to type and receives the fallback, and a null result here
                // still ends in fallback below.
                Object v = fn.getValue(type, fallback);
                if (v != null) {
                    return (T) v;
                }
            }
        }
        return fallback;
    }

    @Override
    public <T> boolean getObjectAsync(@Nullable String name, @NotNull String key, @NotNull Type type, @Nullable T fallback, @NotNull ResultCallback<T> cb) {
        // Without a PatchProxy result this returns false and never calls cb.
        if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
            Object r = PatchProxy.apply(new Object[]{name, key, type, fallback, cb}, this, SwitchConfigProvider.class, "8");
            if (r != PatchProxyResult.class) {
                return (Boolean) r;
            }
        }
        return false;
    }

    @Override
    public <T> void putObject(@Nullable String name, @NotNull String key, @NotNull Type type, @Nullable T value, @NotNull ResultCallback<T> cb) {
        // Apart from the PatchProxy check, this stores nothing and never calls cb.
        if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
            if (PatchProxy.applyVoid(new Object[]{name, key, type, value, cb}, this, SwitchConfigProvider.class, "9")) {
                return;
            }
        }
    }

    // Storage's listener registration: the same registration that putObjectAsync makes below.
    @Override
    public <T> void addListener(@Nullable String name, @NotNull String key, @NotNull Type type, @Nullable T fallback, @NotNull ResultCallback<T> cb) {
        putObjectAsync(name, key, type, fallback, cb);
    }

    @Override
    public <T> void putObjectAsync(@Nullable String name, @NotNull String key, @NotNull Type type, @Nullable T fallback, @NotNull ResultCallback<T> cb) {
        if (PatchProxy.isSupport(SwitchConfigProvider.class)) {
            if (PatchProxy.applyVoid(new Object[]{name, key, type, fallback, cb}, this, SwitchConfigProvider.class, "7")) {
                return;
            }
        }
        // If the named source is absent, no listener is registered and cb is never called.
        SwitchConfigManager cfg = findConfig(name);
        if (cfg != null) {
            // The adapter keeps key, type and fallback, so each change is converted with the same
            // getValue(type, fallback) call that getObject uses for a read.
            cfg.addListener(key, new ValueCallbackAdapter(cb, key, type, fallback));
        }
    }
}
