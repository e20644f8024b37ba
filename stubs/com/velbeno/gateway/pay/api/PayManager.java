// Stands in for the payment gateway SDK's manager; the SDK is not initialised here, so no page counts as a pay page and no user token is held.
package com.velbeno.gateway.pay.api;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.pay.config.WebInitConfig;
import app.pay.params.CommonParams;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    private final CommonParams commonParams = new CommonParams();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    public PayRetrofitGlobalConfig getPayRetrofitGlobalConfig() {
        return null;
    }

    public CommonParams getInitCommonParams() {
        return commonParams;
    }

    public WebInitConfig getWebInitConfig() {
        return null;
    }

    public boolean isKwaiUrl(String url) {
        return false;
    }

    public String getServiceId() {
        return "pay_st";
    }

    public String getServiceSecurity() {
        return null;
    }

    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    public String getUserToken() {
        return null;
    }

    public String getUserId() {
        return commonParams.getUserId();
    }

    public String getLatitude() {
        return "";
    }

    public String getLongitude() {
        return "";
    }

    public Map<String, String> getExtraUrlParams() {
        return Collections.emptyMap();
    }

    public List<String> getExtraCookieList() {
        return Collections.emptyList();
    }

    public List<String> getCookieForceRootHosts() {
        return Collections.emptyList();
    }
}
