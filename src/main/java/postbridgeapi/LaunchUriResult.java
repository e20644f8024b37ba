package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The link that started the current activity. */
public class LaunchUriResult implements Serializable {
    @SerializedName("launchUri")
    public String mLaunchUri;

    public LaunchUriResult(String launchUri) {
        mLaunchUri = launchUri;
    }
}
