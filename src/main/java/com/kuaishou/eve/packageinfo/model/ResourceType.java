package com.kuaishou.eve.packageinfo.model;

import annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum ResourceType {
    @SerializedName("CPU")
    CPU,
    @SerializedName("GPU")
    GPU,
    @SerializedName("IO")
    IO,
    @SerializedName("NETWORK")
    NETWORK
}
