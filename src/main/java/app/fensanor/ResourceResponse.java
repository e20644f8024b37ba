package app.fensanor;

import com.kwai.robust.PatchProxy;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import ag.c_2;
import qn3.e_2;

/**
 * 接口返回的请求资源的信息
 */
public final class ResourceResponse {
    @c_2("Status")
    @e_2
    public int status;
    @c_2("Content-Type")
    @e_2
    @NotNull
    public String contentType;

    @c_2("headers")
    @e_2
    @NotNull
    public Map<String, String> headerMap;
    @NotNull
    public final String getAlias() {
        return this.alias;
    }
    /**
     * alias is the only field in this class without e_2.
     */
    @c_2("alias")
    @NotNull
    public String alias;

    public ResourceResponse() {
        if (PatchProxy.applyVoid(this, ResourceResponse.class, "2")) {
            return;
        }
        this.contentType = "";
        // status stays 0. The other fields start non-null, and headerMap keeps headers in
        // insertion order.
        this.headerMap = new LinkedHashMap<>();
        this.alias = "";
    }
}
