/*
 * Holds proxy settings that Gson fills from the whiteList, isUseKlinkProxy and maxErrorCount keys.
 * The constructor supplies defaults of 0 and 3 unless a PatchProxy patch takes over construction.
 */
package app.proxy;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.util.Map;

public class ProxyConfig {
    public static final long serialVersionId = 2093591816898453398L;
    @SerializedName("whiteList")
    public Map<String, String> whiteList;
    @SerializedName("isUseKlinkProxy")
    public int isUseKlinkProxy;
    @SerializedName("maxErrorCount")
    public int maxErrorCount;
    public String host;
    public String port;

    public ProxyConfig() {
        if (PatchProxy.applyVoid(this, ProxyConfig.class, "1")) {
            return;
        }
        this.isUseKlinkProxy = 0;
        this.maxErrorCount = 3;
    }
}
