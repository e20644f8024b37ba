/*
 * Implements HeaderProvider so that every method returns an empty map, and a request passed
 * through it gains no sign, common or default headers. Each method first offers its arguments to
 * PatchProxy under its own tag, and returns that value instead when it differs from the
 * PatchProxyResult.class sentinel.
 */
package app.deviceinfo;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.sign.HeaderProvider;

import kotlin.collections.MapsKt;

/**
 * A provider that adds nothing. Each method returns MapsKt.emptyMap() unless PatchProxy supplies
 * a result. Callers get no headers, cookies or signature entries from it.
 */
public final class NoOpRequestParamsProvider implements HeaderProvider {

    @Override
    @NotNull
    public Map<String, String> getSignHeaders(@Nullable Request request) {
        // Any value other than the PatchProxyResult.class sentinel is cast to a map and returned
        // unchecked. Otherwise the read-only empty map from MapsKt is returned.
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, NoOpRequestParamsProvider.class, "2");
        return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public Map<String, String> getCommonHeaders(@Nullable Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, NoOpRequestParamsProvider.class, "1");
        return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public Map<String, String> getDefaultHeaders(@Nullable Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, NoOpRequestParamsProvider.class, "3");
        return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public Map<String, String> getSignHeadersFor(@Nullable Request request, @Nullable String token) {
        // Both the request and the token go to PatchProxy. Without a replacement result, the token
        // is ignored and nothing is signed.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(request, token, this, NoOpRequestParamsProvider.class, "4");
        return applyTwoRefs != PatchProxyResult.class ? (Map) applyTwoRefs : MapsKt.emptyMap();
    }
}
