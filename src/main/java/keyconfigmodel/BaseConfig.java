package keyconfigmodel;

import com.google.gson.annotations.SerializedName;

import app.switches.ResourceDownloadConfig;

public class BaseConfig {
    public long mServerTimestamp;

    public String mPrefix;
    public WebLocationConfigModel mWebViewConfig;
    @SerializedName("resourceDownloadConfig")
    public ResourceDownloadConfig mResourceDownloadConfig;

    public ResourceDownloadConfig getResourceDownloadConfig() {
        return mResourceDownloadConfig;
    }

    public WebLocationConfigModel getWebViewConfig() {
        return mWebViewConfig;
    }

    public String getPrefix() {
        return mPrefix;
    }

    public long getServerTimestamp() {
        return mServerTimestamp;
    }
}
