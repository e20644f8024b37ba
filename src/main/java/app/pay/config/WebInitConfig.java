package app.pay.config;

import java.util.List;

/**
 * Cookie settings of the pay web pages: whether cookies get the secure flag, and which of them are
 * HttpOnly.
 */
public class WebInitConfig {
    public boolean secure = true;
    public List<String> httpOnlyKeys;

    public boolean isSecure() {
        return secure;
    }

    public List<String> getHttpOnlyKeys() {
        return httpOnlyKeys;
    }
}
