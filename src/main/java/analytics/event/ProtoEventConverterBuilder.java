/*
 * Collects one converter function per event class, in insertion order, and hands the map to
 * ProtoEventConverter, which copies it. register returns the builder so calls can be chained, and
 * build can be called again to get independent converters.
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
import internal.TypeChecks;

public final class ProtoEventConverterBuilder {
    @NotNull
    public Map<Class<?>, Function1<GeneratedMessageLite<?, ?>, Map<String, Object>>> converters;

    public ProtoEventConverterBuilder() {
        if (PatchProxy.applyVoid(this, ProtoEventConverterBuilder.class, "3")) {
            return;
        }
        // Reached only when PatchProxy.applyVoid returns false; otherwise converters stays null.
        converters = new LinkedHashMap<>();
    }

    @NotNull
    public final <E extends GeneratedMessageLite<?, ?>> ProtoEventConverterBuilder register(@NotNull Class<E> eventClass,
            @NotNull Function1<? super E, ? extends Map<String, ? extends Object>> converter) {
        Object proxyResult = PatchProxy.applyTwoRefs(eventClass, converter, this, ProtoEventConverterBuilder.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (ProtoEventConverterBuilder) proxyResult;
        }
        NullChecks.checkParameter(eventClass, "eventClass");
        NullChecks.checkParameter(converter, "converter");
        // Registering the same class again replaces the earlier converter, because Map.put
        // overwrites. The raw cast lets a converter for E sit in a map typed for any event;
        // ProtoEventConverter calls it only for events whose class equals eventClass.
        converters.put(eventClass, (Function1) TypeChecks.checkFunctionArity(converter, 1));
        return this;
    }

    @NotNull
    public final ProtoEventConverter build() {
        Object proxyResult = PatchProxy.apply(this, ProtoEventConverterBuilder.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (ProtoEventConverter) proxyResult;
        }
        return new ProtoEventConverter(this);
    }
}
