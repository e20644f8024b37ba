/*
 * Two filter kinds; each JSON name equals its constant name.
 */
package com.kuaishou.eve.packageinfo.model;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum FilterType {
    @SerializedName("EXECUTABLE")
    EXECUTABLE,
    @SerializedName("MATCHER")
    MATCHER
}
