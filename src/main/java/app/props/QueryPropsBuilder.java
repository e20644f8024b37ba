/*
 * Collects string key/value pairs in an ArrayMap and renders them as a query-style string.
 */
package app.props;

import androidx.collection.ArrayMap;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class QueryPropsBuilder {

    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public ArrayMap<String, String> props;

    public QueryPropsBuilder() {
        // When the patch hook handles construction, props is left null.
        if (PatchProxy.applyVoid(this, QueryPropsBuilder.class, "1")) {
            return;
        }
        this.props = new ArrayMap<>();
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, QueryPropsBuilder.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Each pair becomes key=value followed by &, so a trailing & remains; for example, {a=1,
        // b=2} gives a=1&b=2&, and an empty map gives an empty string. Nothing is URL-encoded, and
        // a null renders as null.
        StringBuilder sb = new StringBuilder();
        // ArrayMap iterates in key-hash order, not insertion order.
        for (Map.Entry<String, String> entry : props.entrySet()) {
            sb.append(entry.getKey());
            sb.append("=");
            sb.append(entry.getValue());
            sb.append("&");
        }
        return sb.toString();
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
