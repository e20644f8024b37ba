/*
 * Gson model for one bridge rule inside getBridgeBlacklist's map: a params string plus
 * host-to-paths maps under "url" and "white_url", any of them possibly null.
 */
package app.security;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UrlRuleConfig {
    @SerializedName("params")
    @Nullable
    @Expose
    public String params;
    @SerializedName("url")
    @Nullable
    @Expose
    public Map<String, ? extends List<String>> urlList;

    @SerializedName("white_url")
    @Nullable
    @Expose
    public Map<String, ? extends List<String>> whiteUrlList;
}
