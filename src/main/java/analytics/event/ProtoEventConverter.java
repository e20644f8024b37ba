/*
 * Maps a protobuf lite event to a field map by looking up a converter function keyed on the
 * event's runtime class, using a copy of the builder's map taken at construction. toFields returns
 * the converter's map, or an empty map when no converter is registered or it returns null.
 * toStringFields applies toString() to each value and adds a "data.type" entry. Both conversion
 * methods first return the PatchProxy result when it differs from the PatchProxyResult.class
 * sentinel.
 */
package analytics.event;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import app.common.util.NullChecks;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.TuplesKt;

import collections.MapFactory;
import kotlin.collections.MapsKt;

import app.eventfilter.ProtoUtilKt;

/**
 * Converts Protobuf-built extension events to field maps, using the converter registered for the event's class.
 */
public final class ProtoEventConverter implements EventConverter {

    public static final Companion companion = new Companion(null);

    /**
     * Built from a fresh builder with nothing registered, so when the proxy does not answer,
     * toFields gives an empty map and toStringFields gives only the "data.type" entry.
     */
    @NotNull
    public static final ProtoEventConverter DEFAULT = new ProtoEventConverterBuilder().build();

    /**
     * Lookups use event.getClass(), so a subclass of a registered class finds no converter.
     */
    public final Map<Class<?>, Function1<GeneratedMessageLite<?, ?>, Map<String, Object>>> converters;

    @NotNull
    @Override
    public Map<String, Object> toFields(@NotNull GeneratedMessageLite<?, ?> event) {
        Object proxyResult = PatchProxy.applyOneRefs(event, this, ProtoEventConverter.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Map) proxyResult;
        }
        NullChecks.checkParameter(event, "event");
        Function1<GeneratedMessageLite<?, ?>, Map<String, Object>> converter = converters.get(event.getClass());
        Map<String, Object> fields = converter != null ? converter.invoke(event) : null;
        return fields != null ? fields : MapsKt.emptyMap();
    }

    @NotNull
    @Override
    public Map<String, String> toStringFields(@NotNull GeneratedMessageLite<?, ?> event) {
        Object proxyResult = PatchProxy.applyOneRefs(event, this, ProtoEventConverter.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Map) proxyResult;
        }
        NullChecks.checkParameter(event, "event");
        Function1<GeneratedMessageLite<?, ?>, Map<String, Object>> converter = converters.get(event.getClass());
        Map<String, Object> fields = converter != null ? converter.invoke(event) : null;
        Map<String, String> destination;
        if (fields != null) {
            // The LinkedHashMap keeps the converter's field order in the string map.
            destination = new LinkedHashMap<>(MapFactory.capacity(fields.size()));
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                destination.put(entry.getKey(), entry.getValue().toString());
            }
        } else {
            destination = new LinkedHashMap<>();
        }
        // Kotlin's Map.plus returns a new map in which the right-hand entry wins, so a converter
        // field named "data.type" is replaced; for example, {"id"=7} becomes {"id"="7",
        // "data.type"=simple type name}.
        return MapsKt.plus(destination, MapFactory.singletonMap(TuplesKt.to("data.type", ProtoUtilKt.simpleTypeName(event))));
    }

    public ProtoEventConverter(@NotNull ProtoEventConverterBuilder builder) {
        NullChecks.checkParameter(builder, "builder");
        // toMutableMap copies the builder's map, so registrations made on the builder after this
        // constructor runs do not reach this converter.
        converters = MapsKt.toMutableMap(builder.converters);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
