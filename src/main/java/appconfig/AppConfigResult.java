package appconfig;

import com.google.gson.annotations.SerializedName;

/**
 * App config answer; PreloadFileInfo is one file it asks the web container to preload.
 */
public class AppConfigResult {
    public static class PreloadFileInfo {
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
