package cookie;

import android.net.Uri;
import android.webkit.CookieManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Pair;

// The WebView's cookies by url: read as name/value pairs, set, cleared and re-set under the secure-host lists.
public final class CookieStore {
    public static final CookieStore INSTANCE = new CookieStore();
    public static List<String> secureHostBlackList = new ArrayList<>();
    public static List<String> secureHostWhiteList = new ArrayList<>();

    public static List<Pair<String, String>> getCookieList(String url) {
        List<Pair<String, String>> list = new ArrayList<>();
        String header = url == null ? null : CookieManager.getInstance().getCookie(url);
        if (header == null) {
            return list;
        }
        for (String part : header.split(";")) {
            int index = part.indexOf('=');
            String name = (index < 0 ? part : part.substring(0, index)).trim();
            if (!name.isEmpty()) {
                list.add(new Pair<>(name, index < 0 ? null : part.substring(index + 1).trim()));
            }
        }
        return list;
    }

    public static boolean isSecureHost(String url) {
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && secureHostWhiteList.contains(host) && !secureHostBlackList.contains(host);
    }

    // each value is a Set-Cookie string for the url
    public void setCookies(String url, List<String> values) {
        CookieManager manager = CookieManager.getInstance();
        for (String value : values) {
            manager.setCookie(url, value);
        }
        manager.flush();
    }

    // drops every cookie of each url
    public void clearCookies(Collection<String> urls) {
        CookieManager manager = CookieManager.getInstance();
        for (String url : urls) {
            for (Pair<String, String> cookie : getCookieList(url)) {
                manager.setCookie(url, cookie.getFirst() + "=; Max-Age=0");
            }
        }
        manager.flush();
    }

    // sets each url's cookies again, marked Secure where the host lists say so
    public void updateCookies(Collection<String> urls) {
        CookieManager manager = CookieManager.getInstance();
        for (String url : urls) {
            String secure = isSecureHost(url) ? "; Secure" : "";
            for (Pair<String, String> cookie : getCookieList(url)) {
                manager.setCookie(url, cookie.getFirst() + "=" + cookie.getSecond() + secure);
            }
        }
        manager.flush();
    }
}
