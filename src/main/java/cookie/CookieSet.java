package cookie;

import java.util.Map;

import app.common.util.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps both maps by reference: they are stored as given and returned as is, so later changes show
 * through.
 */
public class CookieSet {

    @NotNull
    public final Map<String, String> commonCookies;

    @NotNull
    public final Map<String, String> getCommonCookies() {
        return commonCookies;
    }

    @NotNull
    public final Map<String, String> httpOnlyCookies;

    @NotNull
    public final Map<String, String> getHttpOnlyCookies() {
        return httpOnlyCookies;
    }

    public CookieSet(@NotNull Map<String, String> commonCookies, @NotNull Map<String, String> httpOnlyCookies) {
        Intrinsics.q(commonCookies, "commonCookies");
        Intrinsics.q(httpOnlyCookies, "httpOnlyCookies");
        this.commonCookies = commonCookies;
        this.httpOnlyCookies = httpOnlyCookies;
    }
}
