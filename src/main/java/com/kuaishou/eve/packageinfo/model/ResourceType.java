/*
 * Four resource kinds serialized under their constant names; @Keep stops code shrinking from
 * removing them.
 */
package com.kuaishou.eve.packageinfo.model;

import com.google.gson.annotations.SerializedName;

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
