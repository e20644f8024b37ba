package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** What publishToMiddlePlatform answers: the result code and the published photo's id. */
public class PublishResult implements Serializable {
    @SerializedName("result")
    public int mResult;

    @SerializedName("photoId")
    public String mPhotoId;
}
