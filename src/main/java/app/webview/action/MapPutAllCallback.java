/*
 * Config listener that merges each changed value, read as a map of elementType, into
 * WebViewRegistry.defaultMap; removals go to the shared default handling.
 */
package app.webview.action;

import com.velbeno.gifshow.webview.WebViewRegistry;

import app.config.ConfigListener;
import app.config.ConfigListenerDefaults;
import app.config.ConfigValue;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class MapPutAllCallback implements ConfigListener {
    public MapPutAllCallback(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public void onValueRemoved(String key) {
        ConfigListenerDefaults.onValueRemoved(this, key);
    }

    @Override
    public final void onValueChanged(String key, ConfigValue value) {
        Type elementType = this.elementType;
        // The config key is ignored. Entries already in defaultMap stay unless the new map has the
        // same key, in which case the new value overwrites them; the empty HashMap passed as
        // fallback would add nothing.
        WebViewRegistry.defaultMap.putAll(value.getValue(elementType, new HashMap()));
    }

    public final Type elementType;
}
