/*
 * Forwards HeaderSource calls one to one: the three getters return the provider's header maps,
 * addStaticHeaders copies the provider's static headers into the caller's map, and applyHeaders
 * hands the request and both maps to the provider. Each method first lets PatchProxy answer and
 * returns that answer when it is anything but PatchProxyResult.class.
 */
package route.request;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.retrofit.RetrofitConfig;

import java.util.Map;

import okhttp3.Request;

import api.HeaderSource;
import app.deviceinfo.RequestParamsProvider;

/**
 * Adapts a RequestParamsProvider to HeaderSource. Every method reads paramSource, and only the
 * RequestParamsProvider constructor sets it; the RetrofitConfig.Params one leaves it null.
 */
public class RequestHeaderProvider implements HeaderSource {
    public RetrofitConfig.Params retrofitParams;
    public RequestParamsProvider paramSource;

    public RequestHeaderProvider(RequestParamsProvider requestParamsProvider) {
        if (PatchProxy.applyVoidOneRefs(requestParamsProvider, this, RequestHeaderProvider.class, "2")) {
            return;
        }
        this.paramSource = requestParamsProvider;
    }

    public RequestHeaderProvider(RetrofitConfig.Params params) {
        if (PatchProxy.applyVoidOneRefs(params, this, RequestHeaderProvider.class, "1")) {
            return;
        }
        this.retrofitParams = params;
    }

    @Override
    @NonNull
    public Map<String, String> getHeaderKeys() {
        Object apply = PatchProxy.apply(this, RequestHeaderProvider.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // The provider's map is returned as it comes back, with no copy made here.
        return this.paramSource.getHeaderKeys();
    }

    @Override
    public void addStaticHeaders(@NonNull Map<String, String> map) {
        if (PatchProxy.applyVoidOneRefs(map, this, RequestHeaderProvider.class, "4")) {
            return;
        }
        // putAll overwrites any entry in map whose key the static headers also contain.
        map.putAll(this.paramSource.getStaticHeaders());
    }

    @Override
    @NonNull
    public Map<String, String> getDefaultHeaders() {
        Object apply = PatchProxy.apply(this, RequestHeaderProvider.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        return this.paramSource.getDefaultHeaders();
    }

    @Override
    @NonNull
    public Map<String, String> getCommonHeaders() {
        Object apply = PatchProxy.apply(this, RequestHeaderProvider.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        return this.paramSource.getCommonHeaders();
    }

    @Override
    public String applyHeaders(Request request, Map<String, String> map, Map<String, String> map2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(request, map, map2, this, RequestHeaderProvider.class, "7");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (String) applyThreeRefs;
        }
        // The provider receives null as its fourth argument, and outside the PatchProxy path this
        // method returns an empty string whatever the provider does.
        this.paramSource.applyHeaders(request, map, map2, null);
        return "";
    }
}
