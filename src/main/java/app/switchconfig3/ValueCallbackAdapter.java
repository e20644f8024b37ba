/*
 * Bridges config change notifications to a ResultCallback. Each change to the watched entry is
 * converted to the stored type with the stored default and reported under the stored key. A null
 * ConfigValue is reported as null, not as the default. The fields are set once in the constructor
 * and are read on every notification.
 */
package app.switchconfig3;

import app.storage.ResultCallback;

import com.kwai.robust.PatchProxy;

import switchconfig.ConfigChangeListenerDefaults;
import switchconfig.ConfigChangeListener;
import app.config.ConfigValue;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public final class ValueCallbackAdapter implements ConfigChangeListener {
    public final ResultCallback listener;
    public final String key;
    public final Type type;
    public final Object defaultValue;

    @Override
    public final void onChanged(@Nullable String name, @Nullable ConfigValue fn) {
        if (PatchProxy.applyVoidTwoRefs(name, fn, this, ValueCallbackAdapter.class, "1")) {
            return;
        }
        // The key given at construction is reported; the name argument is not used.
        this.listener.onResult(this.key, fn != null ? fn.getValue(this.type, this.defaultValue) : null);
    }

    public ValueCallbackAdapter(ResultCallback listener, String key, Type type, Object defaultValue) {
        this.listener = listener;
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onKeyChanged(String configName) {
        // Key-level changes go to the shared default handling in ConfigChangeListenerDefaults
        // rather than to the callback.
        ConfigChangeListenerDefaults.onKeyChanged(this, configName);
    }
}
