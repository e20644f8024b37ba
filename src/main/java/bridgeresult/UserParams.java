package bridgeresult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of verifyLiveUser: which user and for what. */
public class UserParams implements Serializable {
    @SerializedName("userId")
    public String mUserId;

    @SerializedName("source")
    public String mSource;
}
