package netcore;

import com.google.gson.annotations.SerializedName;

public class Ipv6Config {
    @SerializedName("enabledIpv6OnAllApi")
    public boolean mEnabledIpv6OnAllApi;

    @SerializedName("uQaTag")
    public String uQaTag;
}
