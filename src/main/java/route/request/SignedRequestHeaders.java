/*
 * Extends RequestBlocker's header and parameter building with values from a RequestParamsProvider.
 * Each add method lets the superclass fill the caller's map first and then copies the provider's
 * entries over it, so on a key clash the provider's value wins. addHeaders also builds a Cookie
 * header from a fresh map filled by addCookieParams, and addSignature hands signing to the
 * provider and returns the second map.
 */
package route.request;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import cookie.CookieBuilder;
import app.deviceinfo.RequestParamsProvider;
import params.RequestBlocker;

public class SignedRequestHeaders extends RequestBlocker {
    public RequestParamsProvider signer;

    public SignedRequestHeaders(RequestParamsProvider requestParamsProvider) {
        if (PatchProxy.applyVoidOneRefs(requestParamsProvider, this, SignedRequestHeaders.class, "1")) {
            return;
        }
        this.signer = requestParamsProvider;
    }

    @Override
    @NonNull
    public Map<String, String> addHeaders(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, SignedRequestHeaders.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // Superclass entries go in before the provider's; swapping these two steps would let
        // superclass values override the provider's on shared keys.
        super.addHeaders(map);
        map.putAll(this.signer.getHeaderKeys());
        // The cookie comes from a new map, so only the base cookie params and the provider's
        // static headers form it, and any Cookie entry already in map is replaced.
        map.put("Cookie", CookieBuilder.INSTANCE.build(addCookieParams(new HashMap())));
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> addCookieParams(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, SignedRequestHeaders.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        super.addCookieParams(map);
        // The same map is filled and returned, so callers can chain on it.
        map.putAll(this.signer.getStaticHeaders());
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> addCommonParams(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, SignedRequestHeaders.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        super.addCommonParams(map);
        map.putAll(this.signer.getCommonHeaders());
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> addDefaultParams(@NonNull Map<String, String> map) {
        Object applyOneRefs = PatchProxy.applyOneRefs(map, this, SignedRequestHeaders.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        super.addDefaultParams(map);
        map.putAll(this.signer.getDefaultHeaders());
        return map;
    }

    @Override
    @NonNull
    public Map<String, String> addSignature(@NonNull Request request, @NonNull Map<String, String> map, @NonNull Map<String, String> map2) {
        Object applyThreeRefs = PatchProxy.applyThreeRefs(request, map, map2, this, SignedRequestHeaders.class, "6");
        if (applyThreeRefs != PatchProxyResult.class) {
            return (Map) applyThreeRefs;
        }
        // The provider receives null as its last argument, and the method returns map2 as the
        // provider left it.
        this.signer.applyHeaders(request, map, map2, null);
        return map2;
    }
}
