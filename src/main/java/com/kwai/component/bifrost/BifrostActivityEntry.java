package com.kwai.component.bifrost;

import com.google.gson.annotations.SerializedName;

/** An activity entrance that the bifrost config places on a page. */
public class BifrostActivityEntry {
    @SerializedName("activityId")
    public String mActivityId;
    @SerializedName("linkUrl")
    public String mLinkUrl;
    @SerializedName("iconUrl")
    public String mIconUrl;
}
