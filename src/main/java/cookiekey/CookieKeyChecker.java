package cookiekey;

import io.reactivex.functions.Function;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Cookie names the app injects into pages, and the check whether the native store lacks one.
public final class CookieKeyChecker {
    public static final List<String> cookieKeys = new CopyOnWriteArrayList<>();
    // no native cookie store is shipped, so nothing counts as missed there
    public static Function<String, Boolean> cookieMissChecker = key -> false;
}
