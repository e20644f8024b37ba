/*
 * Turns a loosely typed map into a KdsListItem by reading the keys "module", "isSticky",
 * "spanCount" and "height". A key that is missing or holds the wrong type falls back to a default.
 * PatchProxy is consulted first, and any result other than PatchProxyResult.class is returned as
 * is.
 */
package app.bridge2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ItemParser {


    public static int defaultSpan = 200;
    public static final ItemParser INSTANCE = new ItemParser();


    @NotNull
    public final KdsListItem parse(@NotNull Map<?, ?> item) {
        // The string "1" selects this method in PatchProxy; the local parsing below runs only when
        // the returned sentinel equals PatchProxyResult.class.
        Object result = PatchProxy.applyOneRefs(item, this, ItemParser.class, "1");
        if (result != PatchProxyResult.class) {
            return (KdsListItem) result;
        }
        Intrinsics.checkParameterIsNotNull(item, "item");

        Object moduleValue = item.get("module");
        // The instanceof check maps a wrong-typed value to null instead of throwing
        // ClassCastException; null then becomes "".
        String module = (String) (moduleValue instanceof String ? moduleValue : null);
        if (module == null) {
            module = "";
        }
        Object stickyValue = item.get("isSticky");
        Boolean isSticky = (Boolean) (stickyValue instanceof Boolean ? stickyValue : null);
        boolean sticky = isSticky != null ? isSticky.booleanValue() : false;
        Object spanCountValue = item.get("spanCount");
        // Only a Double is accepted, so an Integer value of 3 is treated as missing and gives a
        // span of 0.
        Double spanCount = (Double) (spanCountValue instanceof Double ? spanCountValue : null);

        // The int cast truncates toward zero, so a value of 2.9 becomes 2 and -1.5 becomes -1.
        int span = spanCount != null ? (int) spanCount.doubleValue() : 0;
        Object heightValue = item.get("height");
        Double height = (Double) (heightValue instanceof Double ? heightValue : null);
        int itemHeight = height != null ? (int) height.doubleValue() : 0;

        return new KdsListItem(module, span, sticky, itemHeight);
    }
}
