package app.base2;

import com.velbeno.gifshow.model.CDNUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * Download urls of a magic face resource: the CDN urls in order, else the single resource url.
 */
public final class MagicResourceUtils {
    public static String[] getResourceUrls(CDNUrl[] urls, String resource) {
        List<String> result = new ArrayList<>();
        if (urls != null) {
            for (CDNUrl url : urls) {
                if (url != null && url.mUrl != null && !url.mUrl.isEmpty()) {
                    result.add(url.mUrl);
                }
            }
        }
        if (result.isEmpty() && resource != null && !resource.isEmpty()) {
            result.add(resource);
        }
        return result.toArray(new String[0]);
    }
}
