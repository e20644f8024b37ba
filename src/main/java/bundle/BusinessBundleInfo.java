package bundle;

/** The KRN bundle and component a view was created for. */
public class BusinessBundleInfo {
    public String mCurrentBundleId = "";
    public String mCurrentComponentName = "";
    public String bundleName;
    public String path;
    public int viewId;
}
