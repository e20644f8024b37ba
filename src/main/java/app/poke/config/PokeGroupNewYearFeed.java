/*
 * Wraps one final list of untyped entries, read by Gson from the "scripts" key into a field called
 * images, and compares instances by that list alone. Each method first defers to PatchProxy and
 * runs its own body only on the sentinel result.
 */
package app.poke.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PokeGroupNewYearFeed implements PokeGroup {

    @SerializedName("scripts")
    @NotNull
    public final List<Object> images;

    /**
     * A null list throws from checkNotNullParameter. The given list is stored as is, so later
     * changes to it show through this object.
     */
    public PokeGroupNewYearFeed(@NotNull List<Object> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        this.images = images;
    }

    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PokeGroupNewYearFeed.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PokeGroupNewYearFeed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.images, ((PokeGroupNewYearFeed) obj).images)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, PokeGroupNewYearFeed.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Equal to the list's own hash, so an instance holding an empty list hashes to 1 under the
        // List contract.
        return this.images.hashCode();
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PokeGroupNewYearFeed.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PokeGroupNewYearFeed(images=" + this.images + ")";
    }
}
