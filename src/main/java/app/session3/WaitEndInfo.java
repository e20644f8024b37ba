/*
 * Notes a wait: start and end times of the init step, plus a message and a type for how the wait
 * ended, all nullable Gson fields.
 */
package app.session3;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class WaitEndInfo {

    @SerializedName("wait_init_start_time")
    @Nullable
    public Long waitInitStartTime;

    @SerializedName("wait_init_end_time")
    @Nullable
    public Long waitInitEndTime;

    @SerializedName("wait_end_msg")
    @Nullable
    public String waitEndMsg;

    @SerializedName("wait_end_type")
    @Nullable
    public String waitEndType;
}
