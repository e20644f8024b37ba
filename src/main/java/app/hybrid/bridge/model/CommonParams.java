package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** The app's common request params, handed to a page. */
public class CommonParams {
    @SerializedName("result")
    public int mResult;
    public Map<String, String> params;
}
