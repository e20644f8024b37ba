package model;

/**
 * The degrade plan of a KRN page: the web url to open instead, and the lowest app version that may
 * still open the page itself.
 */
public class DegradeResult {
    private final String degradeUrl;
    private final String minAppVersion;

    public DegradeResult(String degradeUrl, String minAppVersion) {
        this.degradeUrl = degradeUrl;
        this.minAppVersion = minAppVersion;
    }

    public String getDegradeUrl() {
        return degradeUrl;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }
}
