/*
 * Payload posted as JSON when a recording starts; its only field is the task id, which starts as
 * an empty string.
 */
package audiorecord;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

/**
 * 录音开始事件参数
 */
public final class StartEvent {

    @NotNull
    @SerializedName("taskId")
    @JvmField
    public String taskId;

    public StartEvent() {
        if (PatchProxy.applyVoid(this, StartEvent.class, "1")) {
            return;
        }
        taskId = "";
    }
}
