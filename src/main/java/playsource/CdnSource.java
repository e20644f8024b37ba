package playsource;

import com.velbeno.gifshow.model.CDNUrl;

/**
 * A play source of picture-photo music, given as CDN urls.
 */
public class CdnSource {
    public static class UrlHolder {
        public CDNUrl[] urls;
    }
}
