/*
 * Holds a jump URL and two display texts, read by Gson. The JSON key "url" fills mJumpUrl.
 */
package app.photo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LivePlaybackInfo implements Serializable {
    public static final long serialVersionUID = -900267198348268672L;

    @SerializedName("url")
    public String mJumpUrl;

    @SerializedName("liveText")
    public String mLiveText;

    @SerializedName("playbackText")
    public String mPlaybackText;
}
