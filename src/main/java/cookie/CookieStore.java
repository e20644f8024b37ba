package cookie;

import android.net.Uri;
import android.webkit.CookieManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import request.RequestOptions;
import util.NetworkUtils2;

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

    // the host whose cookies a page uses: the IDC-switched host where the options turn it on, else the url's host,
    // with a leading "www" removed as CookieInjectManager does
    public String resolveRootHost(String url, RequestOptions options) {
        String host = options != null && options.isIdcEnabled() && options.getHost() != null && !options.getHost().isEmpty()
                ? options.getHost() : NetworkUtils2.getHost(url);
        if (host == null) {
            return null;
        }
        return host.startsWith("www.") ? host.substring(3) : host;
    }

    // the WebView's cookies of a root host; its CookieManager never hands out HttpOnly cookies, so that map stays empty
    public CookieSet getCookies(String rootHost, boolean includeHttpOnly) {
        String domain = rootHost.startsWith(".") ? rootHost.substring(1) : rootHost;
        Map<String, String> common = new LinkedHashMap<>();
        for (Pair<String, String> cookie : getCookieList("https://" + domain)) {
            common.put(cookie.getFirst(), cookie.getSecond());
        }
        return new CookieSet(common, new LinkedHashMap<String, String>());
    }
}
