/*
 * Describes one resource entry read from JSON: a status from "Status", a content type from
 * "Content-Type", a header map and an alias string.
 */
package app.fensanor;

import com.kwai.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

/**
 * 接口返回的请求资源的信息
 */
public final class ResourceResponse {
    @SerializedName("Status")
    @JvmField
    public int status;
    @SerializedName("Content-Type")
    @JvmField
    @NotNull
    public String contentType;

    @SerializedName("headers")
    @JvmField
    @NotNull
    public Map<String, String> headerMap;
    @NotNull
    public final String getAlias() {
        return this.alias;
    }
    @SerializedName("alias")
    @NotNull
    public String alias;

    /**
     * Sets an empty content type, an empty insertion-ordered header map and an empty alias, which
     * remain for keys the JSON omits; status stays 0.
     */
    public ResourceResponse() {
        if (PatchProxy.applyVoid(this, ResourceResponse.class, "2")) {
            return;
        }
        this.contentType = "";
        this.headerMap = new LinkedHashMap<>();
        this.alias = "";
    }
}
