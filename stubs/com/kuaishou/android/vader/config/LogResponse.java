// Stands in for the Vader log SDK's upload response: the server time deviation and the log policy it asks for.
package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.log.policy.LogPolicy;

import java.io.Serializable;

public class LogResponse implements Serializable {
    @SerializedName("deviation")
    public long mDeviation;

    @SerializedName("logPolicy")
    public LogPolicy mLogPolicy;

    public LogResponse(long deviation, LogPolicy logPolicy) {
        this.mDeviation = deviation;
        this.mLogPolicy = logPolicy;
    }
}
