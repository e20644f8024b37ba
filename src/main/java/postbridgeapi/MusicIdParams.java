package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class MusicIdParams implements Serializable {
    @SerializedName("kswitchKey")
    public String mKswitchKey;
}
