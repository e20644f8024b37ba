package app.hybrid.bridge.model;

/** The type of the network the device is on. */
public class NetworkTypeInfo {
    public String mNetworkType;
}
