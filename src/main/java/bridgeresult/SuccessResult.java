package bridgeresult;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A page's answer of success: result 1. */
public class SuccessResult implements Serializable {
    @SerializedName("result")
    public int mResult = 1;
}
