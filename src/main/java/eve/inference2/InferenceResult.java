/*
 * Immutable record of one inference run. Its state, id and pipeline are required, while the result
 * value, error, trigger info, package info and per-processor results may be null. Values are set
 * once in the constructor and read through final fields or getters. equals, hashCode and toString
 * cover all eight fields. Each first offers the call to PatchProxy and returns its answer when
 * that answer is not the PatchProxyResult.class sentinel.
 */
package eve.inference2;

import app.eve.monitor.Processor;
import app.eve.monitor.ProcessorResult;
import app.lua.TypeValue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.InferenceState;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class InferenceResult {
    @Nullable
    public final Throwable error;
    @NotNull
    public final String inferenceId;
    @NotNull
    public final InferenceState state;
    @NotNull
    public final String pipeline;
    /**
     * packageInfo has no getter and is read through the public field.
     */
    @Nullable
    public final PackageInfo2 packageInfo;
    /**
     * Maps each Processor to its ProcessorResult; in equals the maps are compared by content
     * through Map.equals.
     */
    @Nullable
    public final Map<Processor, ProcessorResult> processorResults;
    /**
     * result holds the produced value; it and error may both be null, and nothing here ties either
     * of them to state.
     */
    @Nullable
    public final TypeValue result;
    @Nullable
    public final TypeValue triggerInfo;

    @NotNull
    public final InferenceState getState() {
        return this.state;
    }

    @NotNull
    public final String getInferenceId() {
        return this.inferenceId;
    }

    @NotNull
    public final String getPipeline() {
        return this.pipeline;
    }

    @Nullable
    public final TypeValue getResult() {
        return this.result;
    }

    @Nullable
    public final Throwable getError() {
        return this.error;
    }

    @Nullable
    public final TypeValue getTriggerInfo() {
        return this.triggerInfo;
    }

    @Nullable
    public final Map<Processor, ProcessorResult> getProcessorResults() {
        return this.processorResults;
    }

    public InferenceResult(@NotNull InferenceState state, @NotNull String id, @NotNull String pipeline, @Nullable TypeValue result, @Nullable Throwable error, @Nullable TypeValue triggerInfo, @Nullable PackageInfo2 packageInfo, @Nullable Map<Processor, ProcessorResult> processorResults) {
        // The three required arguments are checked first. A null one makes Intrinsics throw,
        // naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(pipeline, "pipeline");
        this.state = state;
        // Arguments are stored as given without copying, so processorResults is the caller's own
        // map instance, and the id parameter becomes inferenceId.
        this.inferenceId = id;
        this.pipeline = pipeline;
        this.result = result;
        this.error = error;
        this.triggerInfo = triggerInfo;
        this.packageInfo = packageInfo;
        this.processorResults = processorResults;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, InferenceResult.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // The same reference skips every field check and returns true.
        if (this != obj) {
            if (!(obj instanceof InferenceResult)) {
                return false;
            }
            InferenceResult inferenceResult = (InferenceResult) obj;
            // error is a Throwable, which keeps the identity equality of Object, so two results
            // holding distinct exceptions with the same message are unequal.
            if (!Intrinsics.areEqual(this.state, inferenceResult.state) || !Intrinsics.areEqual(this.inferenceId, inferenceResult.inferenceId) || !Intrinsics.areEqual(this.pipeline, inferenceResult.pipeline) || !Intrinsics.areEqual(this.result, inferenceResult.result) || !Intrinsics.areEqual(this.error, inferenceResult.error) || !Intrinsics.areEqual(this.triggerInfo, inferenceResult.triggerInfo) || !Intrinsics.areEqual(this.packageInfo, inferenceResult.packageInfo) || !Intrinsics.areEqual(this.processorResults, inferenceResult.processorResults)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object apply = PatchProxy.apply(this, InferenceResult.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        InferenceState inferenceState = this.state;
        // Folds the eight field hashes with factor 31 in the same order as equals, where a null
        // optional field adds 0.
        int hashCode = (inferenceState != null ? inferenceState.hashCode() : 0) * 31;
        String str = this.inferenceId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.pipeline;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        TypeValue typeValue = this.result;
        int hashCode4 = (hashCode3 + (typeValue != null ? typeValue.hashCode() : 0)) * 31;
        Throwable th = this.error;
        int hashCode5 = (hashCode4 + (th != null ? th.hashCode() : 0)) * 31;
        TypeValue typeValue2 = this.triggerInfo;
        int hashCode6 = (hashCode5 + (typeValue2 != null ? typeValue2.hashCode() : 0)) * 31;
        PackageInfo2 packageInfo2 = this.packageInfo;
        int hashCode7 = (hashCode6 + (packageInfo2 != null ? packageInfo2.hashCode() : 0)) * 31;
        Map<Processor, ProcessorResult> map = this.processorResults;
        return hashCode7 + (map != null ? map.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        Object proxyResult = PatchProxy.apply(this, InferenceResult.class, "2");
        // The string uses the constructor's parameter names, so inferenceId appears as id.
        return proxyResult != PatchProxyResult.class ? (String) proxyResult : "InferenceResult(state=" + this.state + ", id=" + this.inferenceId + ", pipeline=" + this.pipeline + ", result=" + this.result + ", error=" + this.error + ", triggerInfo=" + this.triggerInfo + ", packageInfo=" + this.packageInfo + ", processorResults=" + this.processorResults + ")";
    }
}
