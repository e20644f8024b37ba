package app.hybrid.bridge.model;

/** The app's own info, handed to a page: its version, package and channel, as the event log's app package names them. */
public class AppInfo {
    public String mVersionName;
    public int mVersionCode;
    public String mPackageName;
    public String mChannel;
}
