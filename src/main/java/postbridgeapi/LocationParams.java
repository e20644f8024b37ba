package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class LocationParams implements Serializable {
    @SerializedName("callback")
    public String mCallback;
}
