/*
 * Four Gson-mapped switches for follow-feature guides; @Keep keeps the class through code
 * shrinking, and any key missing from the JSON leaves its flag false.
 */
package com.velbeno.gifshow.follow.config.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

@Keep
public class FollowFeatureGuideConfig implements Serializable {
    public static final long serialVersionUID = -5003386923188120851L;

    @SerializedName("enableFollow2SelectionLink")
    public boolean mEnableFollow2SelectionLink;

    @SerializedName("enableFollowShowDialog")
    public boolean mEnableFollowShowDialog;

    @SerializedName("enableMask")
    public boolean mEnableMask;

    /**
     * The JSON key spells Snackbar with a lower-case b, unlike the field name.
     */
    @SerializedName("enableSnackbar")
    public boolean mEnableSnackBar;
}
