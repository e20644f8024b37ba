/*
 * Config listener that stores each changed value, read as elementType, in WebViewRegistry.valueMap
 * under its config key; removals go to the shared default handling.
 */
package app.webview.action;

import com.velbeno.gifshow.webview.WebViewRegistry;

import app.config.ConfigListener;
import app.config.ConfigListenerDefaults;
import app.config.ConfigValue;

import java.lang.reflect.Type;
import java.util.Collections;

public final class MapPutCallback implements ConfigListener {
    public final Type elementType;

    public MapPutCallback(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public void onValueRemoved(String key) {
        ConfigListenerDefaults.onValueRemoved(this, key);
    }

    @Override
    public final void onValueChanged(String key, ConfigValue value) {
        Type elementType = this.elementType;
        // A later change for the same key replaces the earlier entry; the fallback argument is
        // Collections.emptyMap(), which is an immutable empty map.
        WebViewRegistry.valueMap.put(key, value.getValue(elementType, Collections.emptyMap()));
    }
}
