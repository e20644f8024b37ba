/*
 * Holds the content, icon URL, show delay and an optional nested ActionInfo (description and
 * scheme), all reachable through Java serialization, Parceler, and Gson under the SerializedName
 * keys. mHasShow is transient and is not written by the Parcel or Gson code, so it is false after
 * any round trip.
 */
package com.kuaishou.android.model.mix;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * 感兴趣管理条
 */
@Parcel
public class InterestManageSnackBarInfo implements Serializable {
    public static final long serialVersionUID = -7302578682131934726L;

    @Parcel
    public static class ActionInfo implements Serializable {
        public static final long serialVersionUID = 6510558914321897307L;

        @com.google.gson.annotations.SerializedName("scheme")
        public String mScheme;

        @com.google.gson.annotations.SerializedName("description")
        public String mDescription;
    }

    @com.google.gson.annotations.SerializedName("showAfterTimeInMilliseconds")
    public long mShowAfterTimeInMilliseconds;

    @com.google.gson.annotations.SerializedName("iconUrl")
    public String mIconUrl;

    @com.google.gson.annotations.SerializedName("content")
    public String mContent;

    @com.google.gson.annotations.SerializedName("actionInfo")
    public ActionInfo mActionInfo;

    /**
     * 内部使用标识，为true已展示过
     */
    public transient boolean mHasShow;
}
