package audiorecord;

import ag.c_2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import qn3.e_2;

/**
 * 录音结束事件参数
 */
public final class StopEvent {

    @NotNull
    @c_2("taskId")
    @e_2
    public String taskId;

    // The path of the recorded audio file, or empty if there is none.
    @NotNull
    @c_2("tempFilePath")
    @e_2
    public String filepath;

    /**
     * Milliseconds since startRecording, as set by AudioRecorder.emitStopEvent; fileSize there is
     * 0 when no output file exists.
     */
    @c_2("duration")
    @e_2
    public long duration;

    @c_2("fileSize")
    @e_2
    public long fileSize;

    public StopEvent() {
        if (PatchProxy.applyVoid(this, StopEvent.class, "1")) {
            return;
        }
        taskId = "";
        filepath = "";
    }
}
