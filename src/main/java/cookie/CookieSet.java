/*
 * Pairs two cookie maps, common and HttpOnly; CookieStore.getCookies returns them together in this
 * form for one root host.
 */
package cookie;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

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
        // Null maps are rejected with an exception. Non-null maps are kept as given and not
        // copied, so later changes to the caller's maps show through.
        Intrinsics.checkParameterIsNotNull(commonCookies, "commonCookies");
        Intrinsics.checkParameterIsNotNull(httpOnlyCookies, "httpOnlyCookies");
        this.commonCookies = commonCookies;
        this.httpOnlyCookies = httpOnlyCookies;
    }
}
