package base;

import com.velbeno.gifshow.model.CDNUrl;

public final class GeneralOptions {

    private GeneralOptions() {
    }

    /**
     * The URL of each CDNUrl, in order, with suffix appended when one is given.
     */
    public static String[] convertToUrls(CDNUrl[] cdnUrls, String suffix) {
        String[] urls = new String[cdnUrls.length];
        for (int i = 0; i < cdnUrls.length; i++) {
            String url = cdnUrls[i].getUrl();
            urls[i] = suffix == null ? url : url + suffix;
        }
        return urls;
    }

    /** The URL of the first CDNUrl, or null when there is none. */
    public static String firstUrl(CDNUrl[] cdnUrls) {
        return cdnUrls == null || cdnUrls.length == 0 ? null : cdnUrls[0].getUrl();
    }
}
