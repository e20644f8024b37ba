/*
 * Builds HTTP headers and query parameters for pay requests from PayManager state. getHeaders
 * returns a new map, while addOsHeaders and addDeviceHeaders write into the map they are given.
 * Each method first asks PatchProxy, and a patch result replaces the method's own work.
 */
package pay;

import androidx.annotation.NonNull;

import android.os.SystemClock;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.PayManager;
import com.velbeno.retrofit.RequestHeaders;

import java.util.HashMap;
import java.util.Map;

import app.pay.api.PayLogger;

import app.pay.params.CommonParams;

import util.CollectionUtils;
import util.NetworkUtils2;
import util.FloatUtils;

public class PayRequestHeaders extends RequestHeaders {

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        // PatchProxyResult.class is the no-patch sentinel; any other value is returned as the
        // header map.
        Object apply = PatchProxy.apply(this, PayRequestHeaders.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("User-Agent", PayManager.getInstance().getUserAgent());
        hashMap.put("Kspay-Client-SDK", "3.4.16");
        hashMap.put("Accept-Language", FloatUtils.getAcceptLanguage());
        // The request id is the number of milliseconds since boot at the moment the headers are
        // built.
        hashMap.put("X-REQUESTID", String.valueOf(SystemClock.elapsedRealtime()));
        hashMap.put("Connection", "keep-alive");
        String userToken = PayManager.getInstance().getUserToken();
        PayLogger.debug("PayRetrofitParams getHeaders: " + PayManager.getInstance().getServiceId());
        // TextUtils.isEmpty treats null and "" alike, so no Cookie is sent without a token.
        if (!TextUtils.isEmpty(userToken)) {
            String userId = PayManager.getInstance().getUserId();
            Object applyTwoRefs = PatchProxy.applyTwoRefs(userToken, userId, this, PayRequestHeaders.class, "5");
            // Unless patch "5" supplies it, the cookie takes the form serviceId=token;userId=id.
            // For example, service id svc, token abc and user 42 give "svc=abc;userId=42".
            hashMap.put("Cookie", applyTwoRefs != PatchProxyResult.class ? (String) applyTwoRefs : PayManager.getInstance().getServiceId() + '=' + userToken + ";userId=" + userId);
        }
        String traceContext = PayManager.getInstance().getPayRetrofitGlobalConfig().getTraceContext();
        if (!TextUtils.isEmpty(traceContext)) {
            hashMap.put("trace-context", traceContext);
        }
        return hashMap;
    }

    @Override // com.velbeno.retrofit.RequestHeaders
    public void addOsHeaders(@NonNull Map<String, String> headers) {
        // A true result from applyVoidOneRefs means a patch handled the call, so no headers are
        // added.
        if (PatchProxy.applyVoidOneRefs(headers, this, PayRequestHeaders.class, "4")) {
            return;
        }
        CommonParams initCommonParams = PayManager.getInstance().getInitCommonParams();
        headers.put("os", "android");
        // The token is read before the enabled check but stored only when enabled, under a key
        // equal to the service id.
        String serviceToken = initCommonParams.getServiceToken();
        if (initCommonParams.isServiceTokenEnabled()) {
            headers.put(PayManager.getInstance().getServiceId(), serviceToken);
        }
    }

    @Override // com.velbeno.retrofit.RequestHeaders
    public void addDeviceHeaders(@NonNull Map<String, String> params) {
        if (PatchProxy.applyVoidOneRefs(params, this, PayRequestHeaders.class, "3")) {
            return;
        }
        CommonParams initCommonParams = PayManager.getInstance().getInitCommonParams();
        params.put("sys", initCommonParams.getSysRelease());
        params.put("c", initCommonParams.getChannel());
        params.put("did", initCommonParams.getDeviceId());
        params.put("mod", initCommonParams.getManufacturerAndModel());
        params.put("country_code", initCommonParams.getCountryCode());
        params.put("appver", initCommonParams.getAppVersion());
        // Latitude and longitude come from PayManager rather than from the init params.
        params.put("lat", PayManager.getInstance().getLatitude());
        params.put("lon", PayManager.getInstance().getLongitude());
        params.put("kpn", initCommonParams.getProductName());
        params.put("kpf", initCommonParams.getPlatform());
        params.put("userId", initCommonParams.getUserId());
        params.put("language", initCommonParams.getLanguage());
        params.put("net", NetworkUtils2.getNetworkType(initCommonParams.getContext()));
        Map<String, String> extraUrlParams = PayManager.getInstance().getExtraUrlParams();
        // Extra params are applied last, so they replace same-named entries set above; for
        // example, an extra "c" overrides the channel.
        if (!CollectionUtils.isEmpty(extraUrlParams)) {
            params.putAll(extraUrlParams);
        }
    }
}
