package audiorecord;

import ag.c_2;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.NotNull;

import qn3.e_2;

/**
 * 录音开始事件参数
 */
public final class StartEvent {

    @NotNull
    @c_2("taskId")
    @e_2
    public String taskId;

    public StartEvent() {
        if (PatchProxy.applyVoid(this, StartEvent.class, "1")) {
            return;
        }
        taskId = "";
    }
}
