package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** A yes or no answer to a page. */
public class BooleanResult {
    @SerializedName("result")
    public int mResult;
    public boolean value;
}
