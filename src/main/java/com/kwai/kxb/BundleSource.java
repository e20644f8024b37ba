/*
 * Gson reads and writes these values as "preset" and "air", so REMOTE's JSON name is "air", not
 * its constant name.
 */
package com.kwai.kxb;

import com.google.gson.annotations.SerializedName;

public enum BundleSource {
    @SerializedName("preset")
    PRESET,
    @SerializedName("air")
    REMOTE
}
