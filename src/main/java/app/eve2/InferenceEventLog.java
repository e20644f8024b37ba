/*
 * Builds an inference event that is itself a JSONObject, so the whole object is the payload handed
 * to EveLogger.INSTANCE.logCustomEvent under the key fixed at construction. Subclasses choose that
 * key and may add properties. The task id, version and inference id each go through their own
 * JsonObjectProperty delegate. Callers fill the properties through the setters and then call
 * logEvent.
 */
package app.eve2;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.statistics.EveLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class InferenceEventLog extends JSONObject {
    public final String eventKey;
    @NotNull
    public final JsonObjectProperty taskIdDelegate;
    @NotNull
    public final JsonObjectProperty versionDelegate;
    @NotNull
    public final JsonObjectProperty inferenceIdDelegate;

    /**
     * The key is stored unchanged and used by every later logEvent call, and a null key fails here
     * rather than at logging time.
     */
    public InferenceEventLog(@NotNull String eventKey) {
        super();
        Intrinsics.checkNotNullParameter(eventKey, "key");
        this.eventKey = eventKey;
        this.taskIdDelegate = new JsonObjectProperty<>();
        this.versionDelegate = new JsonObjectProperty<>();
        this.inferenceIdDelegate = new JsonObjectProperty<>();
    }

    /**
     * Sends this object as it stands at call time, so properties set afterwards are not part of
     * that event; when PatchProxy takes the call, nothing is sent.
     */
    public void logEvent() {
        if (PatchProxy.applyVoid(this, InferenceEventLog.class, "1")) {
            return;
        }
        EveLogger.INSTANCE.logCustomEvent(this.eventKey, this);
    }

    /**
     * Each accessor passes its delegate the KProperty at a fixed index of $$delegatedProperties: 0
     * for taskId, 1 for version and 2 for inferenceId.
     */
    public final String getTaskId() {
        return (String) this.taskIdDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final String getVersion() {
        return (String) this.versionDelegate.getValue(this, $$delegatedProperties[1]);
    }

    public final String getInferenceId() {
        return (String) this.inferenceIdDelegate.getValue(this, $$delegatedProperties[2]);
    }

    public final void setTaskId(@NotNull String taskId) {
        if (PatchProxy.applyVoidOneRefs(taskId, this, InferenceEventLog.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(taskId, "<set-?>");
        this.taskIdDelegate.setValue(this, $$delegatedProperties[0], taskId);
    }

    public final void setVersion(@NotNull String version) {
        if (PatchProxy.applyVoidOneRefs(version, this, InferenceEventLog.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(version, "<set-?>");
        this.versionDelegate.setValue(this, $$delegatedProperties[1], version);
    }

    public final void setInferenceId(@NotNull String inferenceId) {
        if (PatchProxy.applyVoidOneRefs(inferenceId, this, InferenceEventLog.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(inferenceId, "<set-?>");
        this.inferenceIdDelegate.setValue(this, $$delegatedProperties[2], inferenceId);
    }

    /**
     * Entry order must match the indexes the accessors use; a subclass keeps its own array, so its
     * indexes start again at 0.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(InferenceEventLog.class, "taskId", "getTaskId()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InferenceEventLog.class, "version", "getVersion()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(InferenceEventLog.class, "inferenceId", "getInferenceId()Ljava/lang/String;", 0))};
}
