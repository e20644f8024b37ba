package app.hybrid.bridge.model;

import com.google.gson.annotations.SerializedName;

/** The app's own info, handed to a page: its version, package and channel, as the event log's app package names them. */
public class AppInfo {
    @SerializedName("versionName")
    public String mVersionName;
    @SerializedName("versionCode")
    public int mVersionCode;
    @SerializedName("packageName")
    public String mPackageName;
    @SerializedName("channel")
    public String mChannel;
}
