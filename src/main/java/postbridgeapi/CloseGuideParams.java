package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class CloseGuideParams implements Serializable {
    @SerializedName("guideId")
    public String mGuideId;
}
