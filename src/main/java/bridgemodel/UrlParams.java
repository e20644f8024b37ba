package bridgemodel;

import com.google.gson.annotations.SerializedName;

/** The page's link to open. */
public class UrlParams {
    @SerializedName("url")
    public String url;
}
