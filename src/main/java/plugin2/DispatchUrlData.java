/*
 * Carries the BridgeInfo entries read from the JSON key pluginCdns. Neither constructor leaves the
 * list null. Equality, hash and text form delegate to that list when PatchProxy gives no answer of
 * its own.
 */
package plugin2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DispatchUrlData {
    @SerializedName("pluginCdns")
    @NotNull
    public final List<BridgeInfo> pluginCdns;

    public DispatchUrlData() {
        // Hands an empty list to the main constructor, so an instance made this way equals any
        // other instance that has no entries.
        this(CollectionsKt.emptyList());
    }

    public DispatchUrlData(@NotNull List<BridgeInfo> pluginCdns) {
        // A null list fails here immediately, instead of later inside hashCode.
        Intrinsics.checkNotNullParameter(pluginCdns, "pluginCdns");
        this.pluginCdns = pluginCdns;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, DispatchUrlData.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchUrlData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pluginCdns, ((DispatchUrlData) obj).pluginCdns)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, DispatchUrlData.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Delegates to the list hash, so it matches the list comparison in equals.
        return this.pluginCdns.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, DispatchUrlData.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "DispatchUrlData(pluginCdns=" + this.pluginCdns + ')';
    }
}
