package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class FeedbackMenuParams implements Serializable {
    @SerializedName("feedBackMenuTitle")
    public String mFeedBackMenuTitle;

    @SerializedName("feedbackIcon")
    public String mFeedbackIcon;

    @SerializedName("scene")
    public String mScene;
}
