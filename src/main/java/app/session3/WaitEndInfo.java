package app.session3;

import org.jetbrains.annotations.Nullable;

/**
 * Start and end of an init wait, plus how it ended. Every field may be null.
 */
public final class WaitEndInfo {

    @ag.c_2("wait_init_start_time")
    @Nullable
    public Long waitInitStartTime;

    @ag.c_2("wait_init_end_time")
    @Nullable
    public Long waitInitEndTime;

    @ag.c_2("wait_end_msg")
    @Nullable
    public String waitEndMsg;

    @ag.c_2("wait_end_type")
    @Nullable
    public String waitEndType;
}
