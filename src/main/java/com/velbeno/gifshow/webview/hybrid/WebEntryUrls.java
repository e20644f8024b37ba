package com.velbeno.gifshow.webview.hybrid;

import com.kwai.sdk.switchconfig.SwitchConfigManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Addresses of the app's web pages, on the web host the app's config names.
 */
public final class WebEntryUrls {
    public static final String HOST = SwitchConfigManager.getInstance().getStringValue("webEntryHost", "");

    public static final String ACCOUNT_APPEAL = HOST + "/account/appeal";
    public static final String ACCOUNT_APPEAL_URL = ACCOUNT_APPEAL;
    public static final String USER_PROTOCOL_URL = HOST + "/protocol/user";
    public static final String PRIVACY_POLICY_URL = HOST + "/protocol/privacy";
    public static final String SUPPLEMENTARY_PROTOCOL_URL = HOST + "/protocol/supplementary";
    public static final String ADDITIONAL_POLICY_URL = HOST + "/protocol/additional";
    public static final String OPTIONAL_PROTOCOL_URL = HOST + "/protocol/optional";
    public static final String REPORT = HOST + "/report";
    public static final String commentLabelUrl = HOST + "/comment/label?photoId=";
    public static final String VERIFIED_APPLY_URL = HOST + "/account/verified/apply";
    // The coin recharge page; the new half-screen container's address already carries a query.
    public static final String KWAI_COIN_RECHARGE = HOST + "/kscoin/recharge";
    public static final String KWAI_COIN_RECHARGE_NEW_CONTAINER = KWAI_COIN_RECHARGE + "?container=new";

    /** The kinds of web page that app.base2.UrlRewriter sends to a test host of their own. */
    public enum WebType {
        KUAISHOU, KUAISHOU_APP, WEBAPP, KUAISHOU_LIVE, KUAISHOU_MERCHANT, KUAISHOU_MERCHANT_IM,
        KUAISHOU_WALLET, ESP_MOBILE
    }

    // Entry address (without query) -> its kind; no file registers one, so
    // UrlRewriter finds the kind by the address's host.
    public static final Map<String, WebType> typeMap = new HashMap<>();
}
