package com.kuaishou.gifshow.platform.network.keyconfig;

import com.google.gson.annotations.SerializedName;

/**
 * A home tab the server may change; its status says whether it changed.
 */
public class DynamicTabConfig {
    @SerializedName("status")
    public Status mStatus;

    public enum Status {
        CHANGE
    }
}
