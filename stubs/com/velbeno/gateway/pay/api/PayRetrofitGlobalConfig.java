// Stands in for the payment gateway SDK's network settings that the app supplies to it.
package com.velbeno.gateway.pay.api;

import android.content.Context;
import android.net.Uri;

import com.velbeno.retrofit.RetrofitConfig;

import java.util.List;
import java.util.Map;

import pay.PayRetrofitConfig;

public interface PayRetrofitGlobalConfig {
    boolean isKwaiUrl(String url);

    String getUserAgent();

    void processGatewayPayUri(Context context, Uri uri);

    void showToast(Context context, String text, int duration);

    Map<String, String> getExtraUrlParams();

    RetrofitConfig.Signature createRetrofitConfigSignature();

    List<String> getExtraCookieList();

    PayRetrofitConfig getPayRetrofitConfig();

    String getTraceContext();
}
