/*
 * Serializable settings that Gson fills from the JSON keys collectNewUser, lowFrequencyUser,
 * xDaysNoActions and bubbleText. Keys missing from the JSON leave the field defaults of false, 0
 * or null.
 */
package app.guidance;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CollectGuidanceConfig implements Serializable {
    public static final long serialVersionUID = 6524066231347628707L;

    @SerializedName("collectNewUser")
    public boolean mCollectNewUser;

    @SerializedName("lowFrequencyUser")
    public boolean mLowFrequencyUser;

    @SerializedName("xDaysNoActions")
    public int mXDaysNoActions;

    @SerializedName("bubbleText")
    public String mBubbleText;
}
