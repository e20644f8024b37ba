/*
 * Builds the maps of headers, cookies, query and signature parameters that go onto outgoing
 * requests, and signs request parameter maps in place. Most methods first hand their arguments to
 * PatchProxy under a string tag and return that result when it is not the PatchProxyResult.class
 * sentinel; only otherwise does the built-in logic run. The builders start from values held by the
 * default AppRuntime and gate them on shouldSign, whose host check decides whether app parameters
 * are attached at all. They then strip the keys named by one of the four key-set getters and merge
 * in per-request maps. The no-argument overloads delegate to request-taking methods with a null
 * request, which skips every path-dependent step.
 */
package app.deviceinfo;

import android.text.TextUtils;
import android.util.Pair;

import nfc.NfcFunction;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.framework.network.access.util.LocationParamsPrivacyHandler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.log.LogManager;
import com.velbeno.retrofit.signature.SignerImpl;
import com.velbeno.utility.Log;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Optional;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.net.sign.HeaderProvider;
import app.net.sign.SignEntry;

import network.core.NetworkParams;
import network.core.RequestHeaderPolicy;

import app.common.util.NullChecks;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import telephony.TelephonyUtils;

import core.AppRuntime;

import paramutil.HeaderWriter;
import app.share.token.StringListType;

import domain.DomainFilter;

import plugin3.ServiceLocator;

import location.LocationConfig;
import location.LocationModel;

import okio.Buffer;

import signing.RequestSigner;

public class RequestParamsProvider implements HeaderProvider, RequestHeaderPolicy {
    /**
     * Holds no state. Both constructors do nothing, and the one taking a DefaultConstructorMarker
     * is used for the static companion field.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @NotNull
    public static final Companion companion = new Companion(null);

    /**
     * Keys removed from getCommonHeaders output. The set is empty unless PatchProxy supplies one
     * under tag "5", the same tag getCommonHeaders queries inline instead of calling this getter.
     */
    @Override
    @NotNull
    public Set<String> getWhitelist() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "5");
        return apply != PatchProxyResult.class ? (Set) apply : SetsKt.emptySet();
    }

    /**
     * Keys stripped from getDefaultHeaders output before auth headers are merged.
     * getDefaultHeaders reads tag "7" inline rather than calling this getter.
     */
    @Override
    @NotNull
    public Set<String> getBlacklist() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "7");
        return apply != PatchProxyResult.class ? (Set) apply : SetsKt.emptySet();
    }

    /**
     * Keys stripped from getSignHeaders output after common params are added and before dynamic
     * headers are merged. getSignHeaders reads tag "6" inline.
     */
    @Override
    @NotNull
    public Set<String> getRemovedKeys() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "6");
        return apply != PatchProxyResult.class ? (Set) apply : SetsKt.emptySet();
    }

    /**
     * Keys removed from the runtime cookies in getCookieParams. That method calls this getter
     * directly, so an override of it takes effect there, unlike the three getters above.
     */
    @Override
    @NotNull
    public Set<String> getIgnoredKeys() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "8");
        return apply != PatchProxyResult.class ? (Set) apply : SetsKt.emptySet();
    }

    /**
     * Builds an ordered map in this sequence: call timing, extra runtime params and IPv6
     * preference, whitelist removal, cookies, then location stripping. Order matters because each
     * removal only sees keys already present. Cookie entries are added after the whitelist
     * removal, so they survive it, while lat/lon from any source are dropped in the background.
     */
    @Override
    @NotNull
    public final Map<String, String> getCommonHeaders(@Nullable Request request) {
        Object apply = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "14");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        AppRuntime.Companion runtimeCompanion = AppRuntime.companion;
        NetworkParams params = runtimeCompanion.getDefaultRuntime().getNetworkParams();
        if (request != null) {
            RequestTiming requestTiming = params.getRequestTiming(request);
            // DEFAULT timing adds no entry. Any other value is written as its toString().
            if (requestTiming != RequestTiming.DEFAULT) {
                HeaderWriter.instance.put(linkedHashMap, "apiInvokeTiming", requestTiming.toString());
            }
        }
        // Extra params and the IPv6 preference are skipped when gzip is enabled (isGzipEnabled
        // ties this to the object also being an NfcFunction) or when the host fails shouldSign. A
        // null request passes shouldSign, so the no-argument overload still gets extra params.
        if (!isGzipEnabled() && shouldSign(request)) {
            linkedHashMap.putAll(runtimeCompanion.getDefaultRuntime().getExtraParams());
            if (request != null) {
                // The preference is looked up by URL path and omitted when the params return null
                // for that path.
                String preference = params.getIpv6Param(request.url().url().getPath());
                if (preference != null) {
                    HeaderWriter.instance.put(linkedHashMap, "supportIPv6", preference);
                }
            }
        }
        // Reads the same PatchProxy tag as getWhitelist, so an override of getWhitelist does not
        // change which keys are removed here.
        Object whitelist = PatchProxy.apply(this, RequestParamsProvider.class, "5");
        Iterator it = (whitelist != PatchProxyResult.class ? (Set) whitelist : SetsKt.emptySet()).iterator();
        while (it.hasNext()) {
            linkedHashMap.remove((String) it.next());
        }
        for (Map.Entry<String, String> entry : getCookies(request).entrySet()) {
            HeaderWriter.instance.put(linkedHashMap, entry.getKey(), entry.getValue());
        }
        // Runs after the cookie merge, so lat and lon are dropped in the background even when
        // getCookies supplied them.
        if (!ActivityContext.getInstance().isAppForeground()) {
            linkedHashMap.remove("lat");
            linkedHashMap.remove("lon");
        }
        if (request != null) {
            LocationConfig locationConfig = params.getLocationConfig();
            if (locationConfig != null) {
                LocationParamsPrivacyHandler locationParamsPrivacyHandler = LocationParamsPrivacyHandler.INSTANCE;
                String path = request.url().url().getPath();
                // A true return means a patch handled the location stripping for this map and
                // path, so the built-in rules below are skipped.
                if (!PatchProxy.applyVoidThreeRefs(linkedHashMap, path, locationConfig, locationParamsPrivacyHandler, LocationParamsPrivacyHandler.class, "1")) {
                    // With a non-empty path, lat/lon and ll/lkvr are each tested independently
                    // against their own config switch, plus the shared biz-type map and model
                    // list.
                    if (path != null && path.length() != 0) {
                        Map<String, Boolean> map = locationConfig.mBizTypeModelMap;
                        List<LocationModel> list = locationConfig.mConfigModelList;
                        boolean latLonRestricted = locationParamsPrivacyHandler.isRestricted(LocationParamsPrivacyHandler.LocationPrivacyType.LatLon, path, locationConfig.mAllowLatLonSwitch, map, list);
                        if (latLonRestricted) {
                            locationParamsPrivacyHandler.removeLatLon(linkedHashMap, path);
                        }
                        boolean llRestricted = locationParamsPrivacyHandler.isRestricted(LocationParamsPrivacyHandler.LocationPrivacyType.LlLkvr, path, locationConfig.mAllowLLSwitch, map, list);
                        // The ll/lkvr removal has its own PatchProxy check. Only when that returns
                        // false are the keys removed here and the path logged.
                        if (llRestricted && !PatchProxy.applyVoidTwoRefs(linkedHashMap, path, locationParamsPrivacyHandler, LocationParamsPrivacyHandler.class, "7")) {
                            linkedHashMap.remove("ll");
                            linkedHashMap.remove("lkvr");
                            Log.info("LocationParamsPrivacyHandler", "removeLlAndLkvr(): path == " + path + "，remove ll/lkvr");
                        }
                        // ll_client_time is kept unless both location kinds are restricted. For
                        // example, restricted lat/lon with allowed ll keeps it.
                        if (latLonRestricted && llRestricted) {
                            linkedHashMap.remove("ll_client_time");
                        }
                    } else {
                        // No path to match the privacy rules against: strip lat/lon
                        locationParamsPrivacyHandler.removeLatLon(linkedHashMap, path);
                    }
                }
            }
        }
        return linkedHashMap;
    }

    /**
     * Builds ordered HTTP headers in this sequence: base headers from the runtime, this request's
     * cookie string, blacklist removal, then auth headers.
     */
    @Override
    @NotNull
    public final Map<String, String> getDefaultHeaders(@Nullable Request request) {
        Object apply = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "16");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        if (shouldSign(request)) {
            AppRuntime runtime = AppRuntime.companion.getDefaultRuntime();
            // Base headers shared by all requests
            Object cachedHeaders = PatchProxy.apply(runtime, AppRuntime.class, "11");
            Map<String, String> baseHeaders;
            if (cachedHeaders != PatchProxyResult.class) {
                baseHeaders = (Map) cachedHeaders;
            } else {
                // When no patch supplies the cached map, a second PatchProxy call on the runtime
                // with a true flag is tried before the map is built here.
                Object flaggedHeaders = PatchProxy.applyBoolean(AppRuntime.class, "12", runtime, true);
                if (flaggedHeaders != PatchProxyResult.class) {
                    baseHeaders = (Map) flaggedHeaders;
                } else {
                    // Built fresh on each call along this path. X-REQUESTID comes from
                    // generateRequestId, and Cookie is written only when the runtime cookies give
                    // a non-empty string.
                    baseHeaders = new LinkedHashMap<>();
                    HeaderWriter headerWriter = HeaderWriter.instance;
                    AppRuntime sharedRuntime = AppRuntime.instance;
                    headerWriter.put(baseHeaders, "User-Agent", sharedRuntime.getNetworkParams().getUserAgent());
                    headerWriter.put(baseHeaders, "Accept-Language", sharedRuntime.getNetworkParams().getAcceptLanguage());
                    headerWriter.put(baseHeaders, "X-REQUESTID", headerWriter.generateRequestId());
                    headerWriter.put(baseHeaders, "Connection", sharedRuntime.getNetworkParams().getConnectionHeader());
                    headerWriter.put(baseHeaders, "x-talvenix-bussiness-message", sharedRuntime.getNetworkParams().getTalvenixBusinessMessage());
                    String cookie = headerWriter.getCookieByMap(runtime.getCookies());
                    if (!TextUtils.isEmpty(cookie)) {
                        headerWriter.put(baseHeaders, "Cookie", cookie);
                    }
                    // Trace headers are added only on a test channel. There, trace-context is
                    // skipped when empty, while X-KTrace-Id-Enabled is always written.
                    if (sharedRuntime.getNetworkParams().isTestChannel()) {
                        String traceContext = sharedRuntime.getNetworkParams().getTraceContext();
                        if (!TextUtils.isEmpty(traceContext)) {
                            headerWriter.put(baseHeaders, "trace-context", traceContext);
                        }
                        headerWriter.put(baseHeaders, "X-KTrace-Id-Enabled", sharedRuntime.getNetworkParams().getKTraceIdEnabled());
                    }
                }
            }
            linkedHashMap.putAll(baseHeaders);
            // Replaces any base Cookie with one built from getCookieParams for this request. An
            // empty result leaves the base Cookie in place.
            String cookieByMap = HeaderWriter.instance.getCookieByMap(getCookieParams(request));
            if (!TextUtils.isEmpty(cookieByMap)) {
                linkedHashMap.put("Cookie", cookieByMap);
            }
        }
        // Blacklist removal runs after the cookie step, so a blacklisted Cookie key is removed
        // too. It runs before the auth headers are merged, so those are not stripped by this loop.
        Object blacklist = PatchProxy.apply(this, RequestParamsProvider.class, "7");
        Iterator it = (blacklist != PatchProxyResult.class ? (Set) blacklist : SetsKt.emptySet()).iterator();
        while (it.hasNext()) {
            linkedHashMap.remove((String) it.next());
        }
        // Tag "3" matches getAuthHeaders, so these are the entries it would return, read without
        // calling that overridable method.
        Object authHeaders = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "3");
        Iterator entries = (authHeaders != PatchProxyResult.class ? (Map) authHeaders : MapsKt.emptyMap()).entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            HeaderWriter.instance.put(linkedHashMap, (String) entry.getKey(), (String) entry.getValue());
        }
        return linkedHashMap;
    }

    @Override
    public boolean isSignEnabled() {
        return false;
    }

    @Override
    public boolean isEncryptEnabled() {
        return false;
    }

    /**
     * True only when this object is also an NfcFunction. getCommonHeaders then leaves out extra
     * params and the IPv6 preference.
     */
    @Override
    public boolean isGzipEnabled() {
        return this instanceof NfcFunction;
    }

    @Override
    public boolean isLoggingEnabled() {
        return false;
    }

    @Override
    @NotNull
    public final Map<String, String> getStaticHeaders() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "12");
        // Returns getCookieParams(null): runtime cookies minus ignored keys, plus query params for
        // a null request.
        return apply != PatchProxyResult.class ? (Map) apply : getCookieParams(null);
    }

    @Override
    @NotNull
    public final Map<String, String> getCommonHeaders() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "9");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        return getCommonHeaders(null);
    }

    @Override
    @NotNull
    public final Map<String, String> getHeaderKeys() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "11");
        // Returns the full default header map built for a null request. shouldSign accepts null,
        // so base headers and the cookie string are included.
        return apply != PatchProxyResult.class ? (Map) apply : getDefaultHeaders(null);
    }

    @Override
    @NotNull
    public final Map<String, String> getDefaultHeaders() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "10");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        // Returns getSignHeaders(null): common params and dynamic headers for a null request, with
        // imei keys removed when telephony permission is absent.
        return getSignHeaders(null);
    }

    /**
     * Returns an unordered HashMap. Runtime cookies are copied first, then ignored keys are
     * removed, then query params are merged. The removal comes before the merge, so it does not
     * apply to keys that come from query params.
     */
    public final Map<String, String> getCookieParams(Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "17");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        Map<String, String> hashMap = new HashMap<>();
        hashMap.putAll(AppRuntime.companion.getDefaultRuntime().getCookies());
        for (String str : getIgnoredKeys()) {
            hashMap.remove(str);
        }
        for (Map.Entry<String, String> entry : getQueryParams(request).entrySet()) {
            HeaderWriter.instance.put(hashMap, entry.getKey(), entry.getValue());
        }
        return hashMap;
    }

    @Override
    @NotNull
    public String getSecretKey() {
        Object apply = PatchProxy.apply(this, RequestParamsProvider.class, "13");
        // Session key from the runtime network params. getSignHeadersFor falls back to it for an
        // empty key, and applyHeaders always uses it.
        return apply != PatchProxyResult.class ? (String) apply : AppRuntime.companion.getDefaultRuntime().getNetworkParams().getSessionKey();
    }

    @Override
    public final boolean shouldSign(@Nullable Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "20");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // A null request counts as signable, so the no-argument overloads include app parameters.
        if (request == null) {
            return true;
        }
        // Only the host decides. Any exception while reading the URL also yields true, so failures
        // lean toward attaching parameters.
        try {
            String host = request.url().url().getHost();
            request.url().url().getPath();
            return DomainFilter.INSTANCE.isAllowed(host);
        } catch (Exception unused) {
            return true;
        }
    }

    @Override
    @NotNull
    public final Map<String, String> getSignHeaders(@Nullable Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "15");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Map) applyOneRefs;
        }
        // Collected in order: runtime common params and an optional log context, then removed-keys
        // stripping, dynamic headers and the imei permission check.
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        if (shouldSign(request)) {
            linkedHashMap.putAll(AppRuntime.companion.getDefaultRuntime().getCommonParams());
            HeaderWriter headerWriter = HeaderWriter.instance;
            // PatchProxy is queried on HeaderWriter under its own tag for the log context. A null
            // result from the built-in path means no common_log_ctx entry.
            Object applyOneRefs2 = PatchProxy.applyOneRefs(request, headerWriter, HeaderWriter.class, "15");
            String logContext;
            if (applyOneRefs2 != PatchProxyResult.class) {
                logContext = (String) applyOneRefs2;
            } else {
                logContext = null;
                // The log context is only attached for paths listed in the switch config
                if (request != null) {
                    Type type = new StringListType().getType();
                    // The path list comes from the switch config key requestWithStidPathList and
                    // defaults to an empty list. The path must match an entry exactly, so a path
                    // with an extra trailing slash does not match.
                    List list = SwitchConfig.getInstance().getValue("requestWithStidPathList", type, new ArrayList<>());
                    if (list != null && !list.isEmpty() && list.contains(request.url().url().getPath())) {
                        logContext = ((LogManager) ServiceLocator.get(1261527171)).getCommonLogContext();
                    }
                }
            }
            if (!TextUtils.isEmpty(logContext)) {
                headerWriter.put(linkedHashMap, "common_log_ctx", logContext);
            }
        }
        // Tag "6" is getRemovedKeys' tag. Removal happens before dynamic headers are merged, so
        // dynamic entries are kept.
        Object removedKeys = PatchProxy.apply(this, RequestParamsProvider.class, "6");
        Iterator it = (removedKeys != PatchProxyResult.class ? (Set) removedKeys : SetsKt.emptySet()).iterator();
        while (it.hasNext()) {
            linkedHashMap.remove((String) it.next());
        }
        for (Map.Entry<String, String> entry : getDynamicHeaders(request).entrySet()) {
            HeaderWriter.instance.put(linkedHashMap, entry.getKey(), entry.getValue());
        }
        // Checked last, so imei and imeis are removed whichever earlier step added them when the
        // app lacks telephony permission.
        if (!TelephonyUtils.hasPermission(AppRuntime.companion.getDefaultRuntime().getNetworkParams().getContext())) {
            linkedHashMap.remove("imei");
            linkedHashMap.remove("imeis");
        }
        return linkedHashMap;
    }

    @Override
    @NotNull
    public Map<String, String> getAuthHeaders(@Nullable Request request) {
        // Empty unless patched. getDefaultHeaders reads the same tag directly instead of calling
        // this method.
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "3");
        return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public Map<String, String> getDynamicHeaders(@Nullable Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "2");
        // Merged by getSignHeaders through this overridable method, so a subclass override adds
        // its entries there.
        return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public Map<String, String> getQueryParams(@Nullable Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "4");
        // Merged into getCookieParams through this overridable method, after the ignored keys are
        // removed.
        return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public Map<String, String> getCookies(@Nullable Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RequestParamsProvider.class, "1");
        // Merged into getCommonHeaders after whitelist removal, but lat/lon among these are still
        // dropped in the background.
        return applyOneRefs != PatchProxyResult.class ? (Map) applyOneRefs : MapsKt.emptyMap();
    }

    @Override
    @NotNull
    public final Map<String, String> getSignHeadersFor(@NotNull Request request, @Nullable String secretKey) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(request, secretKey, this, RequestParamsProvider.class, "18");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (Map) applyTwoRefs;
        }
        NullChecks.checkNotNullParam(request, "request");
        // An unsignable host gets a new empty mutable map rather than an error.
        if (!shouldSign(request)) {
            return new HashMap();
        }
        // A null or empty key falls back to getSecretKey(). For example, passing "" signs with the
        // session key.
        if (TextUtils.isEmpty(secretKey)) {
            secretKey = getSecretKey();
        }
        Iterable<SignEntry> signEntries = AppRuntime.companion.getDefaultRuntime().getNetworkParams().getSigner().getSignatures(request, secretKey);
        HashMap hashMap = new HashMap();
        for (SignEntry signEntry : signEntries) {
            hashMap.put(signEntry.key, signEntry.value);
        }
        return hashMap;
    }

    @Override
    public final void applyHeaders(@NotNull Request request, @NotNull Map<String, String> urlParams, @NotNull Map<String, String> bodyParams, @Nullable String str) {
        if (PatchProxy.applyVoidFourRefs(request, urlParams, bodyParams, str, this, RequestParamsProvider.class, "19")) {
            return;
        }
        NullChecks.checkNotNullParam(request, "request");
        NullChecks.checkNotNullParam(urlParams, "urlParams");
        NullChecks.checkNotNullParam(bodyParams, "bodyParams");
        if (!shouldSign(request)) {
            return;
        }
        String secretKey = getSecretKey();
        // If AccessUtils supports patching and its patched call reports that it handled the
        // request, everything below is skipped.
        if (!PatchProxy.isSupport(com.kwai.framework.network.access.util.AccessUtils.class) || !PatchProxy.applyVoid(new Object[]{request, urlParams, bodyParams, secretKey, str}, null, com.kwai.framework.network.access.util.AccessUtils.class, "1")) {
            AppRuntime.Companion runtimeCompanion = AppRuntime.companion;
            SignerImpl retryPolicy = runtimeCompanion.getDefaultRuntime().getNetworkParams().getRetryPolicy();
            // Without a signer from getRetryPolicy, both maps are left unchanged.
            if (retryPolicy != null) {
                // Timing is read from the request's tag and defaults to DEFAULT when absent.
                // Unlike in getCommonHeaders, it is written into urlParams.
                RequestTiming requestTiming = Optional.fromNullable(request.tag(RequestTiming.class)).or(RequestTiming.DEFAULT);
                if (requestTiming != RequestTiming.DEFAULT) {
                    HeaderWriter.instance.put(urlParams, "apiInvokeTiming", requestTiming.toString());
                }
                try {
                    // Requests that need body signing take a separate path. The body, or an empty
                    // buffer when there is none, is read into bytes and passed to signRequestBody,
                    // and the method returns without the steps below.
                    if (com.kwai.framework.network.access.util.AccessUtils.isSignRequired(request)) {
                        RequestBody body = request.body();
                        Buffer bufferSink = new Buffer();
                        if (body != null) {
                            body.writeTo(bufferSink);
                        }
                        com.kwai.framework.network.access.util.AccessUtils.signRequestBody(retryPolicy, request, urlParams, bufferSink.readByteArray(), str);
                        return;
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // Evaluated once and reused for both signature placements. The final addSignature
                // step asks AccessUtils again.
                boolean shouldAppendCommon = com.kwai.framework.network.access.util.AccessUtils.shouldAppendCommon(request);
                if (shouldAppendCommon) {
                    urlParams.putAll(runtimeCompanion.getDefaultRuntime().getCommonParams());
                }
                Pair signRequest = retryPolicy.sign(request, urlParams, bodyParams, str);
                // Only a pair whose key and value are both non-empty is written. For example, with
                // str empty and no common append, the pair goes to bodyParams alone.
                if (!TextUtils.isEmpty((CharSequence) signRequest.first) && !TextUtils.isEmpty((CharSequence) signRequest.second)) {
                    if (!TextUtils.isEmpty(str)) {
                        urlParams.put((String) signRequest.first, (String) signRequest.second);
                    } else {
                        if (shouldAppendCommon) {
                            urlParams.put((String) signRequest.first, (String) signRequest.second);
                        }
                        bodyParams.put((String) signRequest.first, (String) signRequest.second);
                    }
                }
                if (!TextUtils.isEmpty(secretKey)) {
                    // Derived from the primary signature's value and the secret key, so it depends
                    // on the primary result. It is skipped entirely when the key is empty.
                    Pair signSecondary = retryPolicy.signSecondary((String) signRequest.second, secretKey);
                    if (!TextUtils.isEmpty((CharSequence) signSecondary.first) && !TextUtils.isEmpty((CharSequence) signSecondary.second)) {
                        if (!TextUtils.isEmpty(str)) {
                            urlParams.put((String) signSecondary.first, (String) signSecondary.second);
                        } else {
                            if (shouldAppendCommon) {
                                urlParams.put((String) signSecondary.first, (String) signSecondary.second);
                            }
                            bodyParams.put((String) signSecondary.first, (String) signSecondary.second);
                        }
                    }
                }
                // RequestSigner adds to the same maps the pairs went to: urlParams only when str
                // is set; otherwise bodyParams, plus urlParams when common params are appended.
                if (TextUtils.isEmpty(str)) {
                    if (com.kwai.framework.network.access.util.AccessUtils.shouldAppendCommon(request)) {
                        RequestSigner.addSignature(request, urlParams);
                    }
                    RequestSigner.addSignature(request, bodyParams);
                } else {
                    RequestSigner.addSignature(request, urlParams);
                }
            }
        }
    }
}
