/*
 * Supplies the payment network layer's global settings. These cover the URL check, user agent, URI
 * routing, toasts, extra query params, request signing, the network scheduler config and a trace
 * context. Most methods first ask PatchProxy and return its value when it differs from
 * PatchProxyResult.class.
 */
package app.payment;

import android.content.Context;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.PayRetrofitGlobalConfig;
import com.velbeno.gifshow.payment.GatewayPayBaseInitModule;

import paysupport.PayRetrofitConfigImpl;

import scheduler.AppSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appcontext.AppContextHolder;

import settings.LocalSettings;

import plugin3.ServiceLocator;

import weburl.KwaiUrlChecker;

import router.root.KrouterEntry;

import request.UrlBuilder;

import toast.ToastUtils;

import app.pay.util.PaySignUtils;

import pay.PayRetrofitConfig;

public class PayRetrofitConfigProvider implements PayRetrofitGlobalConfig {

    public final GatewayPayBaseInitModule module;

    public PayRetrofitConfigProvider(GatewayPayBaseInitModule module) {
        this.module = module;
    }

    @Override
    public boolean isKwaiUrl(String url) {
        Object applyOneRefs = PatchProxy.applyOneRefs(url, this, PayRetrofitConfigProvider.class, "2");
        // The check is delegated to the KwaiUrlChecker that the service locator returns for this
        // key.
        return (Boolean) (applyOneRefs != PatchProxyResult.class ? applyOneRefs : ((KwaiUrlChecker) ServiceLocator.get(-1275906972)).isKwaiUrl(url));
    }

    @Override
    public String getUserAgent() {
        Object apply = PatchProxy.apply(this, PayRetrofitConfigProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // The user agent comes from the init module passed to the constructor.
        return this.module.getUserAgent();
    }

    @Override
    public void processGatewayPayUri(Context context, Uri uri) {
        if (PatchProxy.applyVoidTwoRefs(context, uri, this, PayRetrofitConfigProvider.class, "3")) {
            return;
        }
        // The whole URI is handed to the router as a string, wrapped in a UrlBuilder with the
        // given context.
        KrouterEntry.dispatch(new UrlBuilder(context, uri.toString()), null);
    }

    @Override
    public void showToast(Context context, String text, int duration) {
        if (PatchProxy.applyVoidObjectObjectInt(PayRetrofitConfigProvider.class, "4", this, context, text, duration)) {
            return;
        }
        ToastUtils.show(2131821824, text);
    }

    @Override
    public Map<String, String> getExtraUrlParams() {
        Object apply = PatchProxy.apply(this, PayRetrofitConfigProvider.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        HashMap hashMap = new HashMap();
        // Two fields are added to each result: the random device id and the cloud id tag as a
        // string. A new map is built on every call.
        hashMap.put("rdid", AppContextHolder.RANDOM_DEVICE_ID);
        hashMap.put("did_tag", String.valueOf(AppContextHolder.CLOUD_ID_TAG));
        return hashMap;
    }

    @Override
    public com.velbeno.retrofit.RetrofitConfig.Signature createRetrofitConfigSignature() {
        // The signature is built around this provider, with no PatchProxy check first.
        return PaySignUtils.createSignature(this);
    }

    @Override
    public List<String> getExtraCookieList() {
        return null;
    }

    @Override
    public PayRetrofitConfig getPayRetrofitConfig() {
        Object apply = PatchProxy.apply(this, PayRetrofitConfigProvider.class, "6");
        // Each call returns a new config bound to the network scheduler.
        return apply != PatchProxyResult.class ? (PayRetrofitConfig) apply : new PayRetrofitConfigImpl(AppSchedulers.NETWORK);
    }

    @Override
    public String getTraceContext() {
        Object apply = PatchProxy.apply(this, PayRetrofitConfigProvider.class, "7");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // Only test-channel builds read trace-context from local settings, defaulting to empty.
        // Every other build returns an empty string.
        return AppContextHolder.getInstance().isTestChannel() ? LocalSettings.getString("trace-context", "") : "";
    }
}
