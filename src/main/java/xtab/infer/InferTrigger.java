/*
 * Gson-mapped trigger for an inference: a type code, candidate tab names and two UUID strings,
 * with value equality over all four. The no-arg constructor defaults to type -1, an empty list and
 * empty strings, so any field missing from the JSON stays non-null.
 */
package xtab.infer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class InferTrigger {

    @SerializedName("triggerType")
    public int triggerType;

    /**
     * The Java name candidatePages maps to the JSON key candidateTab; toString uses the Java name.
     */
    @SerializedName("candidateTab")
    @NotNull
    public List<String> candidatePages;

    @SerializedName("randomUUID")
    @NotNull
    public String randomUUID;

    @SerializedName("labelRandomUUID")
    @NotNull
    public String labelRandomUUID;

    public InferTrigger() {
        // Kotlin's emptyList is immutable, so adding to candidatePages on a default instance
        // throws UnsupportedOperationException unless the field has been replaced.
        this(-1, CollectionsKt.emptyList(), "", "");
    }

    public InferTrigger(int triggerType, @NotNull List<String> candidatePages, @NotNull String randomUUID, @NotNull String labelRandomUUID) {
        Intrinsics.checkNotNullParameter(candidatePages, "candidatePages");
        Intrinsics.checkNotNullParameter(randomUUID, "randomUUID");
        Intrinsics.checkNotNullParameter(labelRandomUUID, "labelRandomUUID");
        this.triggerType = triggerType;
        this.candidatePages = candidatePages;
        this.randomUUID = randomUUID;
        this.labelRandomUUID = labelRandomUUID;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object patchResult = PatchProxy.applyOneRefs(obj, this, InferTrigger.class, "7");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InferTrigger)) {
            return false;
        }
        InferTrigger inferTrigger = (InferTrigger) obj;
        // List equality is element-wise and order-sensitive, so the same tabs in a different order
        // do not compare equal.
        if (this.triggerType != inferTrigger.triggerType || !Intrinsics.areEqual(this.candidatePages, inferTrigger.candidatePages) || !Intrinsics.areEqual(this.randomUUID, inferTrigger.randomUUID) || !Intrinsics.areEqual(this.labelRandomUUID, inferTrigger.labelRandomUUID)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(this, InferTrigger.class, "6");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        // For example, triggerType 1, an empty list (hash 1) and two empty UUIDs (hash 0) give ((1
        // × 31 + 1) × 31 + 0) × 31 + 0 = 30752.
        return (((((this.triggerType * 31) + this.candidatePages.hashCode()) * 31) + this.randomUUID.hashCode()) * 31) + this.labelRandomUUID.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Object patchResult = PatchProxy.apply(this, InferTrigger.class, "5");
        // The printed prefix is XTabInferTrigger, not the class name.
        return patchResult != PatchProxyResult.class ? (String) patchResult : "XTabInferTrigger(triggerType=" + this.triggerType + ", candidatePages=" + this.candidatePages + ", randomUUID=" + this.randomUUID + ", labelRandomUUID=" + this.labelRandomUUID + ')';
    }
}
