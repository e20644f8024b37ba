/*
 * Writes a container's value map back into a JSON object, pairing each map entry by name with the
 * registered configs of the container's class. Entries whose key matches no config are not
 * written.
 */
package app.decompose.container;

import com.google.gson.JsonSerializationContext;

import com.google.gson.JsonObject;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import json.JsonObjectUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerJsonWriter {
    public static final void applyToJson(@NotNull DataContainer dataContainer, @NotNull Map<String, Object> dataMap, @NotNull JsonObject jsonObject, @NotNull JsonSerializationContext serializationContext) {
        if (PatchProxy.applyVoidFourRefs(dataContainer, dataMap, jsonObject, serializationContext, null, ContainerJsonWriter.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(dataContainer, "container");
        Intrinsics.checkNotNullParameter(dataMap, "dataMap");
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(serializationContext, "context");
        Iterable<ParseFieldConfig> fields = ContainerFieldRegistry.instance.getFields(dataContainer);
        // Each entry is checked against every config, so two configs with the same name write the
        // same value twice.
        for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
            for (ParseFieldConfig parseFieldConfig : fields) {
                if (Intrinsics.areEqual(parseFieldConfig.getName(), entry.getKey())) {
                    // An empty path means the value was read from the whole object, so its
                    // serialized form must be a JsonObject to merge in; anything else fails the
                    // cast.
                    if (TextUtils.isEmpty(parseFieldConfig.getPath())) {
                        JsonObjectUtils.merge(jsonObject, (JsonObject) serializationContext.serialize(entry.getValue()));
                        continue;
                    }
                    // The path string is used as one property name exactly as given, and add
                    // replaces any existing property with that name.
                    jsonObject.add(parseFieldConfig.getPath(), serializationContext.serialize(entry.getValue()));
                }
            }
        }
    }
}
