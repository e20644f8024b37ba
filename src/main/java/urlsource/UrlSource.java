package urlsource;

import com.velbeno.gifshow.model.CDNUrl;

/**
 * A play source given as a list of CDN urls.
 */
public class UrlSource {
    public static class Holder {
        public CDNUrl[] urls;
    }
}
