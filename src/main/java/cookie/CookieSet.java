package cookie;

import java.util.Map;

import app.common.util.l0_2;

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
        l0_2.q(commonCookies, "commonCookies");
        l0_2.q(httpOnlyCookies, "httpOnlyCookies");
        this.commonCookies = commonCookies;
        this.httpOnlyCookies = httpOnlyCookies;
    }
}
