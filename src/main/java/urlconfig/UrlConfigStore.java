package urlconfig;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** The URLs that the server configures for the pages, by key, read from the switch config. */
public final class UrlConfigStore {
    private static final UrlConfigStore INSTANCE = new UrlConfigStore();

    public static UrlConfigStore getInstance() {
        return INSTANCE;
    }

    public String getUrl(String key) {
        return SwitchConfig.getInstance().getStringValue(key, null);
    }
}
