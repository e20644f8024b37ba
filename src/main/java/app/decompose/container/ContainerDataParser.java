/*
 * Fills a container's value map from JSON, using the field configs that ContainerFieldRegistry
 * holds for the container's exact class. For each config, the JSON element is picked by the
 * config's path and turned into the config's type through the Gson deserialization context. A
 * value that implements PostDeserializable then gets an afterDeserialize call, and the result is
 * stored in dataMap under the config's name. Configs are handled in list order, so a later config
 * with the same name replaces the earlier value.
 */
package app.decompose.container;

import com.google.gson.JsonElement;

import com.google.gson.JsonParseException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import field.ParseFailureHandler;
import model.serial.PostDeserializable;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerDataParser {
    public static final void deserializeFields(@NotNull DataContainer dataContainer, @NotNull Map<String, Object> dataMap, @NotNull Type type, @NotNull JsonElement json, @NotNull com.google.gson.JsonDeserializationContext context, boolean deserializeMissing) {
        if (PatchProxy.isSupport(ContainerDataParser.class) && PatchProxy.applyVoid(new Object[]{dataContainer, dataMap, type, json, context, Boolean.valueOf(deserializeMissing)}, null, ContainerDataParser.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(dataContainer, "container");
        Intrinsics.checkNotNullParameter(dataMap, "dataMap");
        Intrinsics.checkNotNullParameter(type, "typeOfT");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(context, "context");
        // A class with no registered configs yields an empty list, so the loop does nothing and
        // dataMap is left unchanged.
        for (ParseFieldConfig parseFieldConfig : ContainerFieldRegistry.instance.getFields(dataContainer)) {
            Object value = null;
            // When PatchProxy returns a value other than the PatchProxyResult.class sentinel, that
            // value skips path resolution and deserialization and is stored directly at the end of
            // the loop body.
            if (!PatchProxy.isSupport(ContainerDataParser.class) || (value = PatchProxy.apply(new Object[]{parseFieldConfig, type, json, context, Boolean.valueOf(deserializeMissing)}, null, ContainerDataParser.class, "2")) == PatchProxyResult.class) {
                Objects.toString(type);
                parseFieldConfig.getPath();
                Object patched = PatchProxy.applyOneRefs(json, parseFieldConfig, ParseFieldConfig.class, "1");
                JsonElement element;
                if (patched != PatchProxyResult.class) {
                    element = (JsonElement) patched;
                } else {
                    Intrinsics.checkNotNullParameter(json, "json");
                    // An empty path selects the whole input object. Any other path is handed to
                    // JsonPathResolver, whose result may be null, which the next check handles.
                    element = parseFieldConfig.path.length() == 0 ? json : com.kwai.framework.model.decompose.internal.JsonPathResolver.instance.resolve(json, parseFieldConfig.path);
                }
                // A missing element with deserializeMissing false stores an explicit null under
                // the name instead of leaving the key absent. With deserializeMissing true, the
                // null element is still passed to context.deserialize.
                if (element == null && !deserializeMissing) {
                    value = null;
                } else {
                    // Only safe mode catches JsonParseException. Otherwise the exception leaves
                    // the method, and fields already parsed stay in dataMap.
                    if (parseFieldConfig.safeMode) {
                        try {
                            value = context.deserialize(element, parseFieldConfig.getType());
                        } catch (JsonParseException exception) {
                            ParseFailureHandler parseFailureHandler = parseFieldConfig.handler;
                            value = parseFailureHandler != null ? parseFailureHandler.handle(exception, json, element, type) : null;
                            // without a handler result, a callback that prints the failure is stored instead
                            dataMap.put(parseFieldConfig.getName(), value != null ? value : new ParseFailureReporter(exception));
                            continue;
                        }
                    } else {
                        value = context.deserialize(element, parseFieldConfig.getType());
                    }
                    // Only successfully deserialized values reach this point, because the
                    // safe-mode failure path leaves through its continue and never gets an
                    // afterDeserialize call.
                    PostDeserializable postDeserializable = value instanceof PostDeserializable ? (PostDeserializable) value : null;
                    if (postDeserializable != null) {
                        postDeserializable.afterDeserialize();
                    }
                }
            }
            dataMap.put(parseFieldConfig.getName(), value);
        }
    }
}
