/*
 * Lets path-based expressions read and write fields of a protobuf lite message. getPath and
 * setPath pass each path through PathKeys.withUnderscoreSuffix, which appends "_" when it is
 * missing. The result goes to JavaCalls against the wrapped event. The trailing underscore matches
 * how protobuf's generated lite classes name their field members.
 */
package app.eve3;

import util.text.PathAccessor;

import com.google.protobuf.GeneratedMessageLite;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.text.StringsKt;

import reflect.JavaCalls;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventWrapper implements PathAccessor {
    @NotNull
    public final GeneratedMessageLite<?, ?> event;

    @NotNull
    public static final PathKeys Companion = new PathKeys((DefaultConstructorMarker) null);

    public EventWrapper(@NotNull GeneratedMessageLite<?, ?> eventData) {
        Intrinsics.checkNotNullParameter(eventData, "event");
        this.event = eventData;
    }

    @NotNull
    public final GeneratedMessageLite<?, ?> getEvent() {
        return this.event;
    }

    @Override // util.text.PathAccessor
    @NotNull
    public Object getPath(@NotNull String key) {
        Object apply = PatchProxy.applyOneRefs(key, this, EventWrapper.class, "1");
        if (apply != PatchProxyResult.class) {
            return apply;
        }
        Intrinsics.checkNotNullParameter(key, "path");
        // For example, "page" becomes "page_" and "page_" is kept. Only the end of a dotted path
        // gets the suffix, so "a.b" becomes "a.b_". A null result fails the check below.
        Object path = JavaCalls.getPathValue(this.event, Companion.withUnderscoreSuffix(key));
        Intrinsics.checkNotNullExpressionValue(path, "getPath(event, pathWithSuffix(path))");
        return path;
    }

    @Override // util.text.PathAccessor
    public void setPath(@Nullable String key, @Nullable Object value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, EventWrapper.class, "2")) {
            return;
        }
        // A null key stays null through the suffix helper and is passed on as is.
        JavaCalls.setPathValue(this.event, Companion.withUnderscoreSuffix(key), value);
    }

    @Override // util.text.PathAccessor
    public boolean isPathAccessible() {
        return true;
    }

    public static final class PathKeys {
        public PathKeys() {
        }

        public final String withUnderscoreSuffix(String key) {
            Object apply = PatchProxy.applyOneRefs(key, this, PathKeys.class, "1");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            if (key == null) {
                return null;
            }
            // ignoreCase is false, so the test is for an exact trailing underscore.
            return !StringsKt.endsWith(key, "_", false) ? key + "_" : key;
        }

        public PathKeys(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
