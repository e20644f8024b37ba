package bridgemodel;

import com.google.gson.annotations.SerializedName;

/** A page's answer that carries one string value, with its result code. */
public class ValueResult {
    @SerializedName("result")
    public int mResult;

    @SerializedName("value")
    public String value;
}
