package hostconfig;

import app.cookie.CookieConfig;
import util.NetworkUtils2;
import weburl.KwaiUrlChecker;

/**
 * Tells the app's own urls (-1275906972): those whose host lies under one of the app's domains.
 */
public class ConfigHost implements KwaiUrlChecker {
    @Override
    public boolean isKwaiUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        String host = NetworkUtils2.getHost(url);
        if (host == null) {
            return false;
        }
        for (String domain : CookieConfig.DOMAINS) {
            // The domains start with a dot: a subdomain or the bare domain itself.
            if (host.endsWith(domain) || ("." + host).equals(domain)) {
                return true;
            }
        }
        return false;
    }
}
