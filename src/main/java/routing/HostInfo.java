package routing;

/** The host that an API route goes to, and whether it is reached over https. */
public class HostInfo {
    public String mHost;
    public boolean mIsHttps;
}
