package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** A param of the app looked up by key. */
public class KeyParamResult {
    @SerializedName("result")
    public int mResult;
    public String value;
}
