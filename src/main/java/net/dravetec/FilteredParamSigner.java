/*
 * Signs a request over its query parameters plus its body form parameters. Body parameters whose
 * key fails the inherited skip check are dropped. The rest become "key=value" strings, are merged
 * as a set with the query parameter set, joined by the inherited concatenate and signed with the
 * DataEncryptor. The primary signature, keyed "sig", signs the joined text. The extra signature,
 * keyed "__NS_xfalcon", signs the encoded path followed by the same text, using signWithPath.
 */
package net.dravetec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import app.request.RequestExt;

public final class FilteredParamSigner extends AbstractSigner {
    @NotNull
    public final DataEncryptor dataEncrypt3;

    /**
     * The LinkedHashMap keeps the body's order before toSet turns the strings into a set. For
     * example, body a=1 and b=2 with b skipped gives {"a=1"}.
     */
    public final Set<String> collectSignedParams(Request request) {
        Iterable<Map.Entry<String, String>> iterable = RequestExt.getBodyParamMap(request).entrySet();
        Map linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, String> entry : iterable) {
            if (!isSkippedKey(entry.getKey())) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable<Map.Entry> iterable2 = linkedHashMap.entrySet();
        Collection arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry2 : iterable2) {
            StringBuilder sb = new StringBuilder();
            sb.append((String) entry2.getKey());
            sb.append('=');
            sb.append((String) entry2.getValue());
            arrayList.add(sb.toString());
        }
        return CollectionsKt.toSet(arrayList);
    }

    @Override
    @NotNull
    public SignResult2 buildPrimarySig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The set union removes any string found in both the query and the body, so a pair such as
        // a=1 sent in both places is signed only once.
        String concatenate = concatenate(CollectionsKt.toList(SetsKt.plus(getQueryParams(request), collectSignedParams(request))));
        return new SignResult2("sig", this.dataEncrypt3.signString(concatenate), concatenate);
    }

    @Override
    @NotNull
    public SignResult2 buildExtraSig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        List list = CollectionsKt.toList(SetsKt.plus(getQueryParams(request), collectSignedParams(request)));
        String encodedPath = request.url().encodedPath();
        String concatenate = concatenate(list);
        StringBuilder sb = new StringBuilder();
        sb.append(encodedPath);
        sb.append(concatenate);
        String plainText = sb.toString();
        DataEncryptor dataEncryptor = this.dataEncrypt3;
        Intrinsics.checkNotNullExpressionValue(encodedPath, "path");
        // The path is checked for null before it is passed to signWithPath. plainText keeps the
        // path prefix, so the result records exactly what was signed.
        return new SignResult2("__NS_xfalcon", dataEncryptor.signWithPath(encodedPath, plainText), plainText);
    }

    public FilteredParamSigner(@NotNull DataEncryptor dataEncryptor, @NotNull SigningSkipFilter signingSkipFilter) {
        super(dataEncryptor, signingSkipFilter);
        Intrinsics.checkNotNullParameter(dataEncryptor, "dataEncrypt");
        Intrinsics.checkNotNullParameter(signingSkipFilter, "skippingSigningFilter");
        this.dataEncrypt3 = dataEncryptor;
    }
}
