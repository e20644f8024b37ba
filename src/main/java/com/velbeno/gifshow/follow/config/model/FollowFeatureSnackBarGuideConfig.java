/*
 * Gson-mapped limits for a follow snack-bar guide: a per-day and a per-session show count plus two
 * durations; any key absent from the JSON leaves its value 0.
 */
package com.velbeno.gifshow.follow.config.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class FollowFeatureSnackBarGuideConfig implements Serializable {
    public static final long serialVersionUID = 3570752448446627312L;

    @SerializedName("dailyMaxShowCount")
    public int mDailyMaxShowCount;

    @SerializedName("playDuration")
    public long mPlayDuration;

    @SerializedName("sessionMaxShowCount")
    public int mSessionMaxShowCount;

    @SerializedName("showDuration")
    public long mShowDuration;
}
