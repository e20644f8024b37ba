package keyconfigmodel;

public class BaseConfig {
    public long mServerTimestamp;

    public String mPrefix;
    public WebLocationConfigModel mWebViewConfig;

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
