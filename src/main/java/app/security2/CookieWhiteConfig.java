/*
 * Holds two nullable JSON-mapped settings: a list of extra hosts read from extend_hosts and a flag
 * read from only_cookie_white_host.
 */
package app.security2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class CookieWhiteConfig {

    @SerializedName("extend_hosts")
    @JvmField
    @Nullable
    public List<String> urlList;

    @SerializedName("only_cookie_white_host")
    @JvmField
    @Nullable
    public Boolean onlyCookieWhiteHost;
}
