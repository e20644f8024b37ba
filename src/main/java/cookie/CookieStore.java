package cookie;

import android.webkit.CookieManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

// The cookies the WebView holds for a url, as name/value pairs in header order.
public final class CookieStore {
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
}
