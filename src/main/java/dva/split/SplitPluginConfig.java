/*
 * Gson root of the split config asset, mapping an ABI name to the split entries built for it.
 * ConfigLoadTask looks up only arm64-v8a or armeabi-v7a. Equality, hashing and toString all
 * delegate to this map.
 */
package dva.split;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

public final class SplitPluginConfig {

    @SerializedName("splits")
    @JvmField
    @NotNull
    public final Map<String, List<SplitConfig>> splits;

    public SplitPluginConfig(@NotNull Map<String, ? extends List<SplitConfig>> splits) {
        // Gson finds no no-argument constructor here, so it builds instances without calling this
        // one; the null check then never runs for parsed configs, and splits can be null when the
        // key is absent.
        Intrinsics.checkNotNullParameter(splits, "splits");
        // The unchecked cast only narrows the wildcard type; the map is kept exactly as passed.
        this.splits = (Map<String, List<SplitConfig>>) splits;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object apply = PatchProxy.applyOneRefs(obj, this, SplitPluginConfig.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Boolean) apply;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SplitPluginConfig)) {
            return false;
        }
        SplitPluginConfig other = (SplitPluginConfig) obj;
        if (!Intrinsics.areEqual(this.splits, other.splits)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, SplitPluginConfig.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        return this.splits.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, SplitPluginConfig.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "SplitPluginConfig(splits=" + this.splits + ')';
    }
}
