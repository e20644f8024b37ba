/*
 * Builds the set of signature parameters for an OkHttp request from its query string, with
 * subclasses supplying the primary and an optional extra signature. buildSigParams drives the
 * flow. It calls the subclass's buildPrimarySig, derives a token signature and a path signature
 * from that primary value, and finally adds whatever buildExtraSig returns. Query keys are
 * filtered through the shared SigningSkipFilter, and all encoding and signing is delegated to the
 * DataEncryptor held in a final field.
 */
package net.dravetec;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import util.CollectionUtils;

import host.KrnDynamicHostView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.RangesKt;

import util.text2.StringUtils;

public abstract class AbstractSigner {
    @org.jetbrains.annotations.NotNull
    public final DataEncryptor dataEncrypt;
    @org.jetbrains.annotations.NotNull
    public final SigningSkipFilter skippingSigningFilter;
    @org.jetbrains.annotations.NotNull
    public static final Companion companion = new Companion(null);

    public AbstractSigner(@org.jetbrains.annotations.NotNull
    DataEncryptor dataEncrypt, @org.jetbrains.annotations.NotNull
    SigningSkipFilter skippingSigningFilter) {
        super();
        this.dataEncrypt = dataEncrypt;
        this.skippingSigningFilter = skippingSigningFilter;
    }

    public final void closeQuietly(@org.jetbrains.annotations.NotNull
    java.io.Closeable closeable) {
    }

    @org.jetbrains.annotations.NotNull
    public final java.lang.String concatenate(@org.jetbrains.annotations.NotNull
    java.util.List<java.lang.String> list) {
        // Joins with no separator, so ["a=1", "b=2"] becomes "a=1b=2". Callers sort first, so the
        // result does not depend on the order of the parameters.
        return TextUtils.join("", list);
    }

    @org.jetbrains.annotations.NotNull
    public abstract SignResult2 buildPrimarySig(@org.jetbrains.annotations.NotNull
    okhttp3.Request request);

    @org.jetbrains.annotations.Nullable
    public abstract SignResult2 buildExtraSig(@org.jetbrains.annotations.NotNull
    okhttp3.Request request);

    /**
     * Matching is a case-sensitive substring test, so a fragment "sig" skips both "sig" and
     * "__sig_x".
     */
    public final boolean isSkippedKey(@org.jetbrains.annotations.NotNull
    java.lang.String key) {
        // The first configured fragment contained in the key decides; an empty fragment does not skip.
        String matched = null;
        for (String fragment : skippingSigningFilter.getSkippedKeys()) {
            if (StringUtils.contains(key, fragment, false, 2, null)) {
                matched = fragment;
                break;
            }
        }
        return !(matched == null || matched.length() == 0);
    }

    @org.jetbrains.annotations.NotNull
    public final java.util.Set<java.lang.String> getQueryParams(@org.jetbrains.annotations.NotNull
    okhttp3.Request request) {
        // Hot-patch hook; without a patch the query parameters are read from the URL.
        Object patched = PatchProxy.applyOneRefs(request, null, KrnDynamicHostView.class, "1");
        Map<String, String> queryMap;
        if (patched != PatchProxyResult.class) {
            queryMap = (Map<String, String>) patched;
        } else {
            Set<String> names = request.url().queryParameterNames();
            // The map is pre-sized from the parameter count and never below 16.
            queryMap = new LinkedHashMap<>(
                    RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(names, 10)), 16));
            for (String name : names) {
                // For a repeated name only the first value is taken, since the name set holds each
                // name once. A name with no value, as in "?flag", maps to an empty string.
                String value = request.url().queryParameter(name);
                if (value == null) {
                    value = "";
                }
                queryMap.put(name, value);
            }
        }
        // Skipped keys are dropped before pairs are formed, so they never reach any signature
        // built from this set.
        Map<String, String> signedParams = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            if (!isSkippedKey(entry.getKey())) {
                signedParams.put(entry.getKey(), entry.getValue());
            }
        }
        List<String> pairs = new ArrayList<>(signedParams.size());
        for (Map.Entry<String, String> entry : signedParams.entrySet()) {
            // Each remaining entry becomes "name=value". For example, ?b=2&a=1&flag yields {"b=2",
            // "a=1", "flag="}, left unsorted for the caller to order.
            pairs.add(entry.getKey() + "=" + entry.getValue());
        }
        return CollectionsKt.toSet(pairs);
    }

    @org.jetbrains.annotations.Nullable
    public final SignResult2 buildTokenSigParam(@org.jetbrains.annotations.NotNull
    java.lang.String sig, @org.jetbrains.annotations.Nullable
    java.lang.String salt) {
        // A null from the encryptor means no token signature, so the parameter is omitted rather
        // than sent empty.
        String tokenSig = dataEncrypt.signToken(sig, salt);
        return tokenSig != null ? new SignResult2("__NStokensig", tokenSig, null, 4, null) : null;
    }

    @org.jetbrains.annotations.Nullable
    public final SignResult2 buildSig3Param(@org.jetbrains.annotations.NotNull
    java.lang.String sig1Value, @org.jetbrains.annotations.NotNull
    java.lang.String path) {
        Set<String> skippedPaths = skippingSigningFilter.getSkippedPaths();
        // Paths are matched exactly against the encoded path, unlike the substring match used for
        // keys. A listed path gets no __NS_sig3.
        return !skippedPaths.contains(path)
                ? new SignResult2("__NS_sig3", dataEncrypt.signWithPath(sig1Value, path), null, 4, null)
                : null;
    }

    @org.jetbrains.annotations.NotNull
    public java.util.Set<SignResult2> buildSigParams(@org.jetbrains.annotations.NotNull
    okhttp3.Request request, @org.jetbrains.annotations.Nullable
    java.lang.String salt) {
        // Insertion order is kept, so the primary signature comes first and the extra signature,
        // if present, comes last.
        Set<SignResult2> result = new LinkedHashSet<>();
        SignResult2 primarySig = buildPrimarySig(request);
        result.add(primarySig);
        // The token and path signatures both sign the primary signature's value, so
        // buildPrimarySig must run first.
        SignResult2 tokenSig = buildTokenSigParam(primarySig.getValue(), salt);
        if (tokenSig != null) {
            result.add(tokenSig);
        }
        SignResult2 sig3 = buildSig3Param(primarySig.getValue(), request.url().encodedPath());
        if (sig3 != null) {
            result.add(sig3);
        }
        SignResult2 extraSig = buildExtraSig(request);
        if (extraSig != null) {
            result.add(extraSig);
        }
        return result;
    }

    /**
     * Holds no state and is only constructed for the static field above.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
