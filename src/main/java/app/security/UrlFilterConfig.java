/*
 * Gson model for a switch holding host-to-paths white and black lists and a nullable enable flag;
 * SecurityCheckManager reads it under "yoda_switch_http_disable", and any missing field stays
 * null.
 */
package app.security;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class UrlFilterConfig {
    @SerializedName("white_url")
    @Nullable
    @Expose
    public Map<String, ? extends List<String>> whiteUrlList;
    @SerializedName("black_url")
    @Nullable
    @Expose
    public Map<String, ? extends List<String>> blackUrlList;
    @SerializedName("enable")
    @Nullable
    @Expose
    public Boolean enable;
}
