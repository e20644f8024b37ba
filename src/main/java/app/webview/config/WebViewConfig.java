package app.webview.config;

import com.google.gson.annotations.SerializedName;

/**
 * The web view settings from the server config.
 */
public class WebViewConfig {
    /**
     * A page path the setting applies to; "*" matches every path.
     */
    public static class PathConfig {
        @SerializedName("path")
        public String mPath;
    }
}
