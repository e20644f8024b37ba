package app.webcontainer;

import app.webview3.ProviderInfo2;

public final class WebViewHelper {
    public static ProviderInfo2 providerInfo;
    public static final Config config = new Config();

    public static final class Config {
        public boolean interceptEnabled;

        public boolean isInterceptEnabled() {
            return interceptEnabled;
        }
    }
}
