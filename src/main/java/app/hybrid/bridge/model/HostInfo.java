package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The host a page should use for a business. */
public class HostInfo {
    @SerializedName("host")
    public String mHost;
    @SerializedName("scheme")
    public String mScheme;
}
