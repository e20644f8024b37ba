/*
 * Two-argument function singleton that maps a PluginCacheEntry to the value of its getName,
 * ignoring the index. The untyped invoke unboxes the index as a Number and casts the item, so a
 * wrong type throws ClassCastException and a null item fails the non-null check.
 */
package app.plugin.download;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import plugincache.PluginCacheEntry;

public final class PluginItemNameMapper extends Lambda implements Function2 {
    public static final PluginItemNameMapper INSTANCE = new PluginItemNameMapper();

    public PluginItemNameMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object index, Object item) {
        return invoke(((Number) index).intValue(), (PluginCacheEntry) item);
    }

    @Nullable
    public final String invoke(int index, @NotNull PluginCacheEntry item) {
        Object applyIntObject = PatchProxy.applyIntObject(PluginItemNameMapper.class, "1", this, index, item);
        if (applyIntObject != PatchProxyResult.class) {
            return (String) applyIntObject;
        }
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getName();
    }
}
