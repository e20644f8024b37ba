/*
 * Holds a trigger condition made of a keyword set and a start and end time, as read by Gson, and
 * supplies value equality over all three fields. As with the other config types, each method first
 * defers to PatchProxy and runs its own body only when the PatchProxyResult.class sentinel is
 * returned.
 */
package app.poke.config;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionConfigKeywordsAndTime implements TriggerConditionConfig {

    /**
     * Declared non-null but has no initializer or constructor, so only deserialization sets it,
     * and hashCode dereferences it directly.
     */
    @SerializedName("keywords")
    @NotNull
    public Set<String> keywords;

    /**
     * Neither time gets a unit or range check, so both are kept exactly as read.
     */
    @SerializedName("startTime")
    public long startTime;

    @SerializedName("endTime")
    public long endTime;

    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ConditionConfigKeywordsAndTime.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConditionConfigKeywordsAndTime)) {
            return false;
        }
        ConditionConfigKeywordsAndTime conditionConfigKeywordsAndTime = (ConditionConfigKeywordsAndTime) obj;
        if (!Intrinsics.areEqual(this.keywords, conditionConfigKeywordsAndTime.keywords)) {
            return false;
        }
        // Times are compared as raw longs, so equal keywords with different windows make different
        // conditions.
        if (this.startTime != conditionConfigKeywordsAndTime.startTime) {
            return false;
        }
        return this.endTime == conditionConfigKeywordsAndTime.endTime;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(this, ConditionConfigKeywordsAndTime.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        // Example: empty keywords (hash 0), startTime 1 and endTime 2 give (0*31+1)*31+2 = 33.
        // Each long is folded to an int by XOR of its high and low halves, the same as
        // Long.hashCode.
        int hashCode = this.keywords.hashCode() * 31;
        long start = this.startTime;
        int result = (hashCode + ((int) (start ^ (start >>> 32)))) * 31;
        long end = this.endTime;
        return result + ((int) (end ^ (end >>> 32)));
    }

    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, ConditionConfigKeywordsAndTime.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "ConditionConfigKeywordsAndTime(keywords=" + this.keywords + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
