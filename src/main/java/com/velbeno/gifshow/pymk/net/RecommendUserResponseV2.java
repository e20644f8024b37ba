package com.velbeno.gifshow.pymk.net;

import com.google.gson.annotations.SerializedName;
import com.kwai.framework.model.user.UserProfile2;

import java.util.List;

/** One page of recommended users, with the cursor the next page is asked for with. */
public class RecommendUserResponseV2 {
    @SerializedName("users")
    public List<UserProfile2> mUsers;
    @SerializedName("pcursor")
    public String mCursor;
}
