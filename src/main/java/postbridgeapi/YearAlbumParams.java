package postbridgeapi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The page's parameters of a call of the post module. */
public class YearAlbumParams implements Serializable {
    @SerializedName("taskId")
    public String mTaskId;

    @SerializedName("activity")
    public String mActivity;

    @SerializedName("enterType")
    public String mEnterType;
}
