/*
 * An InferenceEventLog sent under EVE_SDK_PERF_TRACE that adds an integer result property, which
 * is read back through Number.intValue.
 */
package app.eve2;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class SdkPerfTraceEventLog extends InferenceEventLog {
    @NotNull
    public final JsonObjectProperty resultDelegate = new JsonObjectProperty<>();

    public SdkPerfTraceEventLog() {
        super("EVE_SDK_PERF_TRACE");
    }

    /**
     * Uses index 0 of this class's own $$delegatedProperties, not the parent's array, where index
     * 0 is taskId.
     */
    public final int getResult() {
        return ((Number) this.resultDelegate.getValue(this, $$delegatedProperties[0])).intValue();
    }

    public final void setResult(int result) {
        this.resultDelegate.setValue(this, $$delegatedProperties[0], result);
    }

    /**
     * Sends through the parent's logEvent unless PatchProxy takes the call first.
     */
    @Override // app.eve2.InferenceEventLog
    public void logEvent() {
        if (PatchProxy.applyVoid(this, SdkPerfTraceEventLog.class, "3")) {
            return;
        }
        super.logEvent();
    }

    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(SdkPerfTraceEventLog.class, "result", "getResult()I", 0))};
}
