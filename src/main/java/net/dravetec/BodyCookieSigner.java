/*
 * Signs a request over its query string, a digest of its body and its cookies together, producing
 * a sig2 parameter alongside the token and path signatures. buildSigParams reads the query pairs
 * through the inherited getQueryParams, digests the raw body bytes and parses the Cookie header
 * into name=value pairs. It then sorts and concatenates all three sources before signing. The
 * token signature is derived from sig2, while the path signature still comes from the query-only
 * signature of buildPrimarySig.
 */
package net.dravetec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import host.KrnDynamicHostView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.Buffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.RequestBody;

import util.text2.StringUtils;

public final class BodyCookieSigner extends AbstractSigner {
    @org.jetbrains.annotations.NotNull
    public final DataEncryptor dataEncrypt6;
    @org.jetbrains.annotations.NotNull
    public final SigningSkipFilter signingFilter;
    @org.jetbrains.annotations.NotNull
    public static final Companion companion3 = new Companion(null);

    public BodyCookieSigner(@org.jetbrains.annotations.NotNull
    DataEncryptor dataEncrypt, @org.jetbrains.annotations.NotNull
    SigningSkipFilter signingFilter) {
        super(dataEncrypt, signingFilter);
        this.dataEncrypt6 = dataEncrypt;
        this.signingFilter = signingFilter;
    }

    /**
     * Returns sig2, then __NStokensig and __NS_sig3 when they are produced. The plain query sig is
     * computed only as input to __NS_sig3 and is not itself included.
     */
    @Override // net.dravetec.AbstractSigner
    @org.jetbrains.annotations.NotNull
    public java.util.Set<SignResult2> buildSigParams(@org.jetbrains.annotations.NotNull
    okhttp3.Request request, @org.jetbrains.annotations.Nullable
    java.lang.String salt) {
        Set<SignResult2> result = new LinkedHashSet<>();
        Set<String> queryParams = getQueryParams(request);

        // Digest of the raw body; an unreadable body counts as empty.
        RequestBody body = request.body();
        String bodyDigest;
        if (body != null) {
            // The body is serialized by writing it into a sink, and this buffer collects those
            // bytes for the encryptor.
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                byte[] bytes = buffer.readByteArray();
                bodyDigest = dataEncrypt6.encodeBytes(bytes);
            } catch (IOException e) {
                bodyDigest = "";
            } finally {
                closeQuietly(buffer);
            }
            // Guards against a null digest, so the sign source still gets a bodyMd5 entry.
            if (bodyDigest == null) {
                bodyDigest = "";
            }
        } else {
            // A request without a body still contributes "bodyMd5=" to the sign source.
            bodyDigest = "";
        }

        // Hot-patch hook; without a patch the cookies are parsed from the Cookie header.
        Object patched = PatchProxy.applyOneRefs(request, null, KrnDynamicHostView.class, "2");
        Map<String, String> cookies;
        if (patched != PatchProxyResult.class) {
            cookies = (Map<String, String>) patched;
        } else {
            cookies = new LinkedHashMap<>();
            List<String> cookiePairs = null;
            String cookieHeader = request.header("Cookie");
            // A missing Cookie header leaves the map empty, so no cookie pairs are signed.
            if (cookieHeader != null) {
                cookiePairs = StringUtils.split(cookieHeader, new String[]{";"}, false, 0, 6, null);
            }
            if (cookiePairs != null) {
                for (String cookiePair : cookiePairs) {
                    // Splits on the first '=' only, so "t=a=b" keeps the value "a=b", and a bare
                    // name gets an empty value.
                    List<String> parts = StringUtils.split(cookiePair, new String[]{"="}, false, 2, 2, null);
                    String name = CollectionsKt.firstOrNull(parts);
                    if (name != null) {
                        String value = CollectionsKt.getOrNull(parts, 1);
                        if (value == null) {
                            value = "";
                        }
                        // A repeated cookie name keeps its last value, because later puts
                        // overwrite earlier ones.
                        cookies.put(name, value);
                    }
                }
            }
        }
        Map<String, String> signedCookies = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            // Cookie names use the same substring skip rule as query keys.
            if (!isSkippedKey(entry.getKey())) {
                signedCookies.put(entry.getKey(), entry.getValue());
            }
        }
        List<String> pairs = new ArrayList<>(signedCookies.size());
        for (Map.Entry<String, String> entry : signedCookies.entrySet()) {
            pairs.add(entry.getKey() + "=" + entry.getValue());
        }
        Set<String> cookieParams = CollectionsKt.toSet(pairs);

        // For example, query {"a=1"}, digest D and cookie {"t=x"} sort to "a=1bodyMd5=Dt=x". A
        // pair present in both the query and cookie sets appears once, because the sources are
        // merged as sets.
        String signSource = concatenate(CollectionsKt.sorted(
                SetsKt.plus(SetsKt.plus(queryParams, SetsKt.setOf("bodyMd5=" + bodyDigest)), cookieParams)));
        String sig2 = this.dataEncrypt6.signString(signSource);
        SignResult2 sig2Param = new SignResult2("sig2", sig2, null, 4, null);
        result.add(sig2Param);
        // Unlike the base flow, the token signature signs sig2, not the primary signature.
        SignResult2 tokenSig = buildTokenSigParam(sig2Param.getValue(), salt);
        if (tokenSig != null) {
            result.add(tokenSig);
        }
        // The query-only signature is recomputed here only to seed __NS_sig3.
        String primarySig = buildPrimarySig(request).getValue();
        String path = request.url().encodedPath();
        SignResult2 sig3 = buildSig3Param(primarySig, path);
        if (sig3 != null) {
            result.add(sig3);
        }
        return result;
    }

    @Override // net.dravetec.AbstractSigner
    @org.jetbrains.annotations.NotNull
    public SignResult2 buildPrimarySig(@org.jetbrains.annotations.NotNull
    okhttp3.Request request) {
        // Signs the sorted query pairs only. For example, ?b=2&a=1 signs "a=1b=2", and that source
        // string is kept in the result's third field.
        String signSource = concatenate(CollectionsKt.sorted(getQueryParams(request)));
        String sig = dataEncrypt6.signString(signSource);
        return new SignResult2("sig", sig, signSource);
    }

    @Override // net.dravetec.AbstractSigner
    @org.jetbrains.annotations.Nullable
    public SignResult2 buildExtraSig(@org.jetbrains.annotations.NotNull
    okhttp3.Request request) {
        // This request type has no extra signature, and buildSigParams here does not call this
        // method.
        return null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
