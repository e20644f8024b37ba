/*
 * Record of one inference: an id, a trigger type, an optional map of processor outputs, a
 * timestamp and a boolean result that setResult can change after construction. equals, hashCode
 * and toString all cover the five fields, so calling setResult changes both equality and hash; an
 * instance stored as a hash key or set element must not be changed while stored.
 */
package xtab.infer;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InferLog {

    @NotNull
    public final String inferId;
    /**
     * -1 when the caller asks for the default through defaultsMask.
     */
    public final int triggerType;

    /**
     * May be null; equals treats two null maps as equal, and hashCode uses 0 for null.
     */
    @Nullable
    public final Map<String, Object> processorOutputs;
    public final long inferTimestamp;
    /**
     * The only mutable field, and it is part of equals and hashCode.
     */
    public boolean result;

    public final void setResult(boolean result) {
        this.result = result;
    }

    // Bit 2 of defaultsMask selects the default triggerType (-1), bit 16 the default result (false).
    public InferLog(String inferId, int triggerType, Map processorOutputs, long inferTimestamp, boolean result, int defaultsMask, DefaultConstructorMarker marker) {
        // inferId is required; processorOutputs and inferTimestamp are taken as passed whatever
        // the mask holds.
        Intrinsics.checkNotNullParameter(inferId, "inferId");
        this.inferId = inferId;
        // For example, defaultsMask 18 (16 | 2) gives triggerType -1 and result false, whatever
        // values were passed.
        this.triggerType = (defaultsMask & 2) != 0 ? -1 : triggerType;
        this.processorOutputs = processorOutputs;
        this.inferTimestamp = inferTimestamp;
        this.result = (defaultsMask & 16) != 0 ? false : result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object patchResult = PatchProxy.applyOneRefs(obj, this, InferLog.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InferLog)) {
            return false;
        }
        InferLog inferLog = (InferLog) obj;
        // All five fields must match; the maps are compared with map equals, which tolerates
        // nulls.
        if (!Intrinsics.areEqual(this.inferId, inferLog.inferId) || this.triggerType != inferLog.triggerType || !Intrinsics.areEqual(this.processorOutputs, inferLog.processorOutputs) || this.inferTimestamp != inferLog.inferTimestamp || this.result != inferLog.result) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(this, InferLog.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        // Fields are folded with the multiplier 31 in declaration order; intermediate products may
        // overflow and wrap.
        int hash = ((this.inferId.hashCode() * 31) + this.triggerType) * 31;
        Map<String, Object> processors = this.processorOutputs;
        long timestamp = this.inferTimestamp;
        // The long timestamp is folded to an int by XOR of its high and low halves: 2^32 + 1
        // becomes 2^32 after the XOR, which casts to 0.
        int hash2 = (((hash + (processors == null ? 0 : processors.hashCode())) * 31) + (int) (timestamp ^ (timestamp >>> 32))) * 31;
        int resultHash = this.result ? 1 : 0;
        return hash2 + resultHash;
    }

    @Override
    @NotNull
    public String toString() {
        Object patchResult = PatchProxy.apply(this, InferLog.class, "2");
        // The printed prefix is XTabInferLog, not the class name.
        return patchResult != PatchProxyResult.class ? (String) patchResult : "XTabInferLog(inferId=" + this.inferId + ", triggerType=" + this.triggerType + ", processorOutputs=" + this.processorOutputs + ", inferTimestamp=" + this.inferTimestamp + ", result=" + this.result + ')';
    }
}
