/*
 * Two-argument function singleton that returns the given PluginCacheEntry unchanged and ignores
 * the index. The untyped invoke unboxes the index as a Number and casts the item, so a wrong type
 * throws ClassCastException and a null item fails the non-null check.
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

public final class PluginItemIdentity extends Lambda implements Function2 {
    public static final PluginItemIdentity INSTANCE = new PluginItemIdentity();

    public PluginItemIdentity() {
        super(2);
    }

    @Nullable
    public final PluginCacheEntry invoke(int index, @NotNull PluginCacheEntry item) {
        Object applyIntObject = PatchProxy.applyIntObject(PluginItemIdentity.class, "1", this, index, item);
        if (applyIntObject != PatchProxyResult.class) {
            return (PluginCacheEntry) applyIntObject;
        }
        Intrinsics.checkNotNullParameter(item, "item");
        return item;
    }

    @Override
    public Object invoke(Object index, Object item) {
        return invoke(((Number) index).intValue(), (PluginCacheEntry) item);
    }
}
