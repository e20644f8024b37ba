/*
 * Describes a group with a repeat count, a repeat delay and a list of untyped script entries, all
 * filled by Gson under the given names. Equality and hashing cover all three fields, after
 * PatchProxy gets the first chance to answer each call.
 */
package app.poke.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PokeGroupFirework implements PokeGroup {

    @SerializedName("repeatCount")
    public int repeatCount;

    @SerializedName("repeatDelay")
    public long repeatDelay;

    /**
     * Has no initializer, so it is non-null only after deserialization assigns it, and hashCode
     * calls scripts.hashCode() without a null check.
     */
    @SerializedName("scripts")
    @NotNull
    public List<Object> scripts;

    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PokeGroupFirework.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PokeGroupFirework)) {
            return false;
        }
        PokeGroupFirework pokeGroupFirework = (PokeGroupFirework) obj;
        if (this.repeatCount != pokeGroupFirework.repeatCount) {
            return false;
        }
        if (this.repeatDelay != pokeGroupFirework.repeatDelay) {
            return false;
        }
        // Script entries are compared with their own equals, position by position.
        if (!Intrinsics.areEqual(this.scripts, pokeGroupFirework.scripts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, PokeGroupFirework.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        int result = this.repeatCount * 31;
        long delay = this.repeatDelay;
        // Example: repeatCount 3, repeatDelay 500 and empty scripts (list hash 1) give
        // ((3*31+500)*31)+1 = 18384.
        return ((result + ((int) (delay ^ (delay >>> 32)))) * 31) + this.scripts.hashCode();
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, PokeGroupFirework.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "PokeGroupFirework(repeatCount=" + this.repeatCount + ", repeatDelay=" + this.repeatDelay + ", scripts=" + this.scripts + ")";
    }
}
