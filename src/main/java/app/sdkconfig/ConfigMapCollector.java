/*
 * Two-argument callback that copies each key and JSON element it receives into a shared HashMap,
 * storing the element as JSON text.
 */
package app.sdkconfig;

import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ConfigMapCollector extends Lambda implements Function2 {
    public final HashMap $configMap;

    public ConfigMapCollector(HashMap configMap) {
        super(2);
        this.$configMap = configMap;
    }

    @Override
    public Object invoke(Object key, Object element) {
        invoke((String) key, (JsonElement) element);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull String key, @NotNull JsonElement element) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(element, "element");
        Map map = this.$configMap;
        // element.toString() gives serialized JSON, not the raw value: a string element a is
        // stored with its quotes as "a", and a number 5 as 5. A repeated key overwrites the
        // earlier value, and a null key or element throws.
        String value = element.toString();
        Intrinsics.checkExpressionValueIsNotNull(value, "element.toString()");
        map.put(key, value);
    }
}
