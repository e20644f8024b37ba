/*
 * Logs a failed Retrofit call, which arrives as a Throwable. When the device is online, it logs
 * the request URL, host and path. When the device is offline, it logs a short warning. The
 * constructor keeps the Call so that its request URL can be used when the error carries no usable
 * request. At each PatchProxy check a patch may take over a step; any return other than
 * PatchProxyResult.class is the value the patch supplied.
 */
package com.kwai.framework.network;

import io.reactivex.functions.Consumer;

import appcontext.AppContextHolder;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.retrofit.model.KwaiException;
import com.velbeno.retrofit.model.RetrofitException;

import app.common.Logger2;

import app.network2.NetworkErrors;

import okhttp3.HttpUrl;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.HttpException;

import util.NetworkUtils2;
import util.text2.StringUtils;

public class NetworkErrorConsumer implements Consumer {
    public Call<Object> retrofitCallback;

    public NetworkErrorConsumer(Call<Object> call) {
        if (PatchProxy.applyVoidOneRefs(call, this, NetworkErrorConsumer.class, "1")) {
            return;
        }
        this.retrofitCallback = call;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The consumer only ever receives Throwables, so the cast is unchecked by design of the
        // subscription.
        Throwable th = (Throwable) o;
        if (PatchProxy.applyVoidOneRefs(th, this, NetworkErrorConsumer.class, "2")) {
            return;
        }
        if (NetworkUtils2.isConnected(AppContextHolder.getInstance().getAppContext())) {
            String switchKey = "kswitch_key_elastic_task_opt_enable";
            String requestUrl;
            // The full normalized URL is computed only while the switch is off, which is its
            // default. With the switch on, the URL part of the log message stays empty.
            if (!SwitchConfig.getInstance().getBooleanValue(switchKey, false)) {
                Object patchedUrl = PatchProxy.applyOneRefs(th, null, NetworkErrors.class, "8");
                requestUrl = patchedUrl != PatchProxyResult.class
                        ? (String) patchedUrl
                        : StringUtils.nullToEmpty(NetworkUtils2.normalize(NetworkErrors.getRequestUrl(th)));
            } else {
                requestUrl = "";
            }
            String requestHost = "";
            // The host stays empty when the error yields no request or the request has no URL.
            Object patchedHost = PatchProxy.applyOneRefs(th, null, NetworkErrors.class, "7");
            if (patchedHost != PatchProxyResult.class) {
                requestHost = (String) patchedHost;
            } else {
                Request request = NetworkErrors.getRequest(th);
                if (request != null && request.url() != null) {
                    requestHost = StringUtils.nullToEmpty(request.url().host());
                }
            }
            // Starts from the stored call's URL, then prefers the URL recorded on the response or
            // request of the specific exception type.
            HttpUrl url = this.retrofitCallback.request().url();
            try {
                if (th instanceof KwaiException) {
                    url = ((KwaiException) th).mResponse.raw().request().url();
                } else if (th instanceof HttpException) {
                    url = ((HttpException) th).response().raw().request().url();
                } else if (th instanceof RetrofitException) {
                    url = ((RetrofitException) th).mRequest.url();
                    // For a RetrofitException the logged throwable becomes its cause rather than
                    // the wrapper.
                    th = th.getCause();
                }
            } catch (Throwable ignored) {
            }
            // The message joins the URL, host and path with single spaces, for example "<url>
            // <host> /api/x".
            Logger2.getInstance().error("Network error", requestUrl + " " + requestHost + " " + url.url().getPath(), th);
            return;
        }
        Logger2.getInstance().warn("Network error", "Network not connect");
    }
}
