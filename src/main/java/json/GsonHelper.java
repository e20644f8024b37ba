/*
 * Turns any object into a JSON string through one shared serializer, whose Gson instance
 * GsonProvider builds lazily on first real use. toJson and serialize each first ask PatchProxy for
 * a replacement and return it whenever it differs from the PatchProxyResult.class sentinel.
 * Without a replacement the result is never null: null input, a null JSON string and any caught
 * exception all give an empty string.
 */
package json;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import yoda.log.YodaLogger;

public final class GsonHelper {
    public static final GsonSerializer serializer;
    public static final Lazy gsonLazy;

    @JvmStatic
    @NotNull
    public static final String toJson(@Nullable Object o) {
        Object patched = PatchProxy.applyOneRefs(o, (Object) null, GsonHelper.class, "4");
        return (String) (patched != PatchProxyResult.class ? patched : serializer.serialize(o));
    }

    public static final class GsonSerializer {
        public GsonSerializer() {
        }

        public GsonSerializer(DefaultConstructorMarker marker) {
            this();
        }
        
        @JvmStatic
        @NotNull
        public final String serialize(@Nullable Object o) {
            Object patched = PatchProxy.applyOneRefs(o, this, GsonSerializer.class, "5");
            if (patched != PatchProxyResult.class) {
                return (String) patched;
            }
            // Returning here means toJson(null) gives "" without ever building the Gson instance.
            if (o == null) return "";
            try {
                Object gsonPatched = PatchProxy.apply(this, GsonSerializer.class, "1");
                Gson gson = gsonPatched != PatchProxyResult.class ? (Gson) gsonPatched : (Gson) gsonLazy.getValue();
                String json = gson.toJson(o);
                return json != null ? json : "";
            } catch (Exception e) {
                YodaLogger.instance.infoTagged("GsonHelper", e.toString());
                return "";
            }
        }
    }

    static {
        serializer = new GsonSerializer((DefaultConstructorMarker) null);
        gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);
    }
}
