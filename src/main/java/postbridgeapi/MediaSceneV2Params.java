package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class MediaSceneV2Params implements Serializable {
    @SerializedName("launchParams")
    public String mLaunchParams;
}
