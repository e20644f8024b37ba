/*
 * Three target platforms whose JSON names equal their constant names, iOS included.
 */
package com.kuaishou.eve.packageinfo.v2;

import com.google.gson.annotations.SerializedName;

public enum Arch {
    @SerializedName("Android64")
    Android64,
    @SerializedName("Android32")
    Android32,
    @SerializedName("iOS")
    iOS
}
