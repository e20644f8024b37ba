/*
 * Serializable settings mapped by Gson: a next-request period in milliseconds and a LogPolicy,
 * which the constructor defaults to NORMAL.
 */
package app.config5;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.policy.LogPolicy;

import java.io.Serializable;

public class LogPolicyConfig implements Serializable {
    public static final long serialVersionUID = -1467331010057305647L;

    @SerializedName("nextRequestPeriodInMs")
    public long mNextRequestPeriodInMs;

    @SerializedName("logPolicy")
    public LogPolicy mLogPolicy;

    public LogPolicyConfig() {
        // When PatchProxy handles the call, the constructor returns early and mLogPolicy stays
        // null.
        if (PatchProxy.applyVoid(this, LogPolicyConfig.class, "1")) {
            return;
        }
        mLogPolicy = LogPolicy.NORMAL;
    }
}
