package appconfig;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * App config answer; PreloadFileInfo is one file it asks the web container to preload. The
 * domain info (preload files and loading views) is kept on the device for the next start.
 */
public class AppConfigResult {
    // Set when the server serves no config now; the cached one stays in use.
    @SerializedName("degrade")
    public boolean mDegraded;
    @SerializedName("domainInfo")
    public DomainInfo mDomainInfo;

    public static class DomainInfo implements Serializable {
        @SerializedName("preloadFiles")
        public List<PreloadFileInfo> mPreloadFiles;
        @SerializedName("loading")
        public List<LoadingInfo> mLoadingInfoList;
    }

    // One loading view of the web container: its resource and how it shows.
    public static class LoadingInfo implements Serializable {
        public String id;
        public String resourceUrl;
        public String resMd5;
        public String animationType;
        public String loadingText;
        public String loadingTextColor;
        public String bgColor;
        public long timeout;
        public int width;
        public int height;
        public int offsetTop;
    }

    public static class PreloadFileInfo implements Serializable {
        @SerializedName("name")
        public String mName;
        @SerializedName("md5")
        public String mMd5;
        @SerializedName("url")
        public String mUrl;
        @SerializedName("platform")
        public String mPlatform;

        public boolean isMatchedPlatform() {
            return mPlatform == null || mPlatform.isEmpty() || "android".equalsIgnoreCase(mPlatform);
        }
    }
}
