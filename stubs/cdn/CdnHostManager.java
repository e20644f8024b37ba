// Stands in for the network library's CDN host switcher; no host groups are configured, so no url is rewritten.
package cdn;

import java.util.Map;

public class CdnHostManager {
    public static final Companion Companion = new Companion();

    private static final CdnHostManager INSTANCE = new CdnHostManager();

    public static final class Companion {
        public CdnHostManager getInstance() {
            return INSTANCE;
        }
    }

    public String buildUrl(String groupType, String scheme, String path, Map<String, String> query) {
        return null;
    }

    public void switchHost(String groupType, String failedHost) {
    }
}
