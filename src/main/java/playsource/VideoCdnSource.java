package playsource;

import com.velbeno.gifshow.model.CDNUrl;

/**
 * A video play source: its CDN urls and the url to play when none of them answers.
 */
public class VideoCdnSource {
    public static class UrlInfo {
        public CDNUrl[] urls;
        public CDNUrl defaultUrl;
    }
}
