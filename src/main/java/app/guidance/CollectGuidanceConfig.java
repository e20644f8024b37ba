package app.guidance;

import java.io.Serializable;

/**
 * Serializable guidance settings; serialVersionUID must stay fixed so stored instances still
 * deserialize.
 */
public class CollectGuidanceConfig implements Serializable {
    public static final long serialVersionUID = 6524066231347628707L;

    @ag.c_2("collectNewUser")
    public boolean mCollectNewUser;

    @ag.c_2("lowFrequencyUser")
    public boolean mLowFrequencyUser;

    @ag.c_2("xDaysNoActions")
    public int mXDaysNoActions;

    @ag.c_2("bubbleText")
    public String mBubbleText;
}
