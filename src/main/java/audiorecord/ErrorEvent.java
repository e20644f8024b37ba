/*
 * Payload posted as JSON with the recorder's error event, naming the task, the error type and a
 * message.
 */
package audiorecord;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

/**
 * 录音错误事件参数
 */
public final class ErrorEvent {

    @NotNull
    @SerializedName("taskId")
    @JvmField
    public String taskId;

    @NotNull
    @SerializedName("type")
    @JvmField
    public String type;

    @NotNull
    @SerializedName("msg")
    @JvmField
    public String msg;

    /**
     * Starts every field as an empty string so an unset field serializes as "" rather than null.
     */
    public ErrorEvent() {
        if (PatchProxy.applyVoid(this, ErrorEvent.class, "1")) {
            return;
        }
        taskId = "";
        type = "";
        msg = "";
    }
}
