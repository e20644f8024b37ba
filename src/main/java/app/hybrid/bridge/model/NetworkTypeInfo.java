package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The type of the network the device is on. */
public class NetworkTypeInfo {
    @SerializedName("networkType")
    public String mNetworkType;
}
