/*
 * Payload posted as JSON when a recording stops, with the task id, file path, duration and file
 * size.
 */
package audiorecord;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

/**
 * 录音结束事件参数
 */
public final class StopEvent {

    @NotNull
    @SerializedName("taskId")
    @JvmField
    public String taskId;

    // The path of the recorded audio file, or empty if there is none.
    @NotNull
    @SerializedName("tempFilePath")
    @JvmField
    public String filepath;

    /**
     * Milliseconds from start until the stop event was built.
     */
    @SerializedName("duration")
    @JvmField
    public long duration;

    /**
     * Size of the output file, or 0 when there is none.
     */
    @SerializedName("fileSize")
    @JvmField
    public long fileSize;

    public StopEvent() {
        if (PatchProxy.applyVoid(this, StopEvent.class, "1")) {
            return;
        }
        taskId = "";
        filepath = "";
    }
}
