/*
 * Returns the runtime simple class name of a generated protobuf message, so a message class named
 * Foo gives "Foo"; a nested class gives only its own name, as Class.getSimpleName does.
 */
package app.eventfilter;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProtoUtilKt {

    /**
     * Simple class name of the given proto message.
     */
    @NotNull
    public static final String simpleTypeName(@NotNull GeneratedMessageLite<?, ?> generatedMessageLite) {
        Object proxy = PatchProxy.applyOneRefs(generatedMessageLite, null, ProtoUtilKt.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (String) proxy;
        }
        Intrinsics.checkNotNullParameter(generatedMessageLite, "$this$descriptorForTypeName");
        String simpleName = generatedMessageLite.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        return simpleName;
    }
}
