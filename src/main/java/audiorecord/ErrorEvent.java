package audiorecord;

import ag.c_2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import qn3.e_2;

/**
 * 录音错误事件参数
 */
public final class ErrorEvent {

    @NotNull
    @c_2("taskId")
    @e_2
    public String taskId;

    @NotNull
    @c_2("type")
    @e_2
    public String type;

    @NotNull
    @c_2("msg")
    @e_2
    public String msg;

    public ErrorEvent() {
        if (PatchProxy.applyVoid(this, ErrorEvent.class, "1")) {
            return;
        }
        taskId = "";
        type = "";
        msg = "";
    }
}
