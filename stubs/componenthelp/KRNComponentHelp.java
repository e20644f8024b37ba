// Stands in for the KDS component-help library; with no KRN host there are no alternate CDN hosts for a URL.
package componenthelp;

import com.facebook.react.bridge.CatalystInstance;

import java.util.ArrayList;
import java.util.List;

public class KRNComponentHelp {
    private static final KRNComponentHelp INSTANCE = new KRNComponentHelp();

    public static KRNComponentHelp getInstance() {
        return INSTANCE;
    }

    public List<CdnUrl> getCdnUrls(CatalystInstance catalystInstance, String url) {
        return new ArrayList<>();
    }

    public static class CdnUrl {
        public final String url;

        public CdnUrl(String url) {
            this.url = url;
        }
    }
}
