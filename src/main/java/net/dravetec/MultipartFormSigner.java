/*
 * Signs multipart requests. The primary "sig" signature covers the query parameters plus the text
 * form fields, leaving out file parts, which MultipartBodyPredicate detects through the
 * MultipartFileIdentifier. Form fields that pass the inherited skip check become "name=value"
 * strings, are merged with the query set and signed. The extra "__NS_xfalcon" signature covers
 * only the encoded path and the query parameters, never the body. A PatchProxy result can supply
 * the form map; otherwise the fields are read inline.
 */
package net.dravetec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import app.request.RequestExt;
import util.text2.StringUtils;

import kotlin.TuplesKt;
import kotlin.Pair;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class MultipartFormSigner extends AbstractSigner {
    @NotNull
    public final DataEncryptor dataEncrypt5;
    @NotNull
    public final MultipartFileIdentifier multipartFileIdentifier;
    @NotNull
    public final SigningSkipFilter skippingSigningFilter2;

    /**
     * Unlike the primary signature, this one never reads the multipart body, so a change to a form
     * field does not change this value.
     */
    @Override
    @NotNull
    public SignResult2 buildExtraSig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        List list = CollectionsKt.toList(getQueryParams(request));
        String encodedPath = request.url().encodedPath();
        String concatenate = concatenate(list);
        StringBuilder sb = new StringBuilder();
        sb.append(encodedPath);
        sb.append(concatenate);
        String plainText = sb.toString();
        DataEncryptor dataEncryptor = this.dataEncrypt5;
        Intrinsics.checkNotNullExpressionValue(encodedPath, "path");
        return new SignResult2("__NS_xfalcon", dataEncryptor.signWithPath(encodedPath, plainText), plainText);
    }

    @Override
    @NotNull
    public SignResult2 buildPrimarySig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Set queryParams = getQueryParams(request);
        Function1<RequestBody, Boolean> multipartBodyPredicate = new MultipartBodyPredicate(this);
        // Hot-patch hook; falls back to reading the multipart form fields directly
        Object patchResult = PatchProxy.applyTwoRefs(request, multipartBodyPredicate, null, RequestExt.class, "5");
        Map formMap;
        // applyTwoRefs returns the PatchProxyResult class object when no patch handled the call.
        // Any other return value is used directly as the form map.
        if (patchResult != PatchProxyResult.class) {
            formMap = (Map) patchResult;
        } else {
            Intrinsics.checkParameterIsNotNull(request, "$this$getMultipartBodyFormMap");
            Intrinsics.checkParameterIsNotNull(multipartBodyPredicate, "multipartFileIdentifier");
            RequestBody body = request.body();
            // A request with no body, or a body that is not multipart, gives an empty form map, so
            // only the query parameters get signed.
            MultipartBody multipartBody = body instanceof MultipartBody ? (MultipartBody) body : null;
            if (multipartBody != null) {
                List<MultipartBody.Part> parts = multipartBody.parts();
                Intrinsics.checkExpressionValueIsNotNull(parts, "body.parts()");
                ArrayList arrayList = new ArrayList();
                for (MultipartBody.Part part : parts) {
                    Headers headers = part.headers();
                    RequestBody partBody = part.body();
                    Intrinsics.checkExpressionValueIsNotNull(partBody, "part.body()");
                    Pair pair;
                    // A part is read only when it is not a file and has headers. Parts that fail
                    // either test add nothing.
                    if (!multipartBodyPredicate.invoke(partBody).booleanValue() && headers != null) {
                        // Takes the value of the part's first header. For form-data; name="title"
                        // (23 characters), name=" starts at index 11. Adding 6 skips those six
                        // characters, giving 17, and length-1 = 22 drops the closing quote, so the
                        // name is "title".
                        String disposition = headers.get(headers.name(0));
                        if (disposition != null && disposition.length() != 0) {
                            Buffer buffer = new Buffer();
                            try {
                                String name = disposition.substring(StringUtils.indexOf$default(disposition, "name=\"", 0, false, 6, null) + 6, disposition.length() - 1);
                                Intrinsics.checkExpressionValueIsNotNull(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                                // The whole part body is buffered in memory and read as UTF-8
                                // text. Any Exception while reading drops only this part, leaving
                                // the rest of the signature intact.
                                part.body().writeTo(buffer);
                                pair = TuplesKt.to(name, buffer.readUtf8());
                            } catch (Exception e) {
                                pair = null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        } else {
                            pair = null;
                        }
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        arrayList.add(pair);
                    }
                }
                // toMap keeps the last pair for a repeated field name, so for duplicate fields
                // only the last value is signed.
                formMap = MapsKt.toMap(arrayList);
                if (formMap == null) {
                    formMap = MapsKt.emptyMap();
                }
            } else {
                formMap = MapsKt.emptyMap();
            }
        }
        // Insertion order is kept while skipped keys are removed. For example, fields title=hi and
        // n=2 become "title=hi" and "n=2".
        LinkedHashMap filteredMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) formMap.entrySet()) {
            if (!isSkippedKey((String) entry.getKey())) {
                filteredMap.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList2 = new ArrayList(filteredMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) filteredMap.entrySet()) {
            StringBuilder sb = new StringBuilder();
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append((String) entry.getValue());
            arrayList2.add(sb.toString());
        }
        // The union with the query set means a string found in both the query and the form is
        // signed only once.
        String concatenate = concatenate(CollectionsKt.toList(SetsKt.plus(queryParams, CollectionsKt.toSet(arrayList2))));
        return new SignResult2("sig", this.dataEncrypt5.signString(concatenate), concatenate);
    }

    public MultipartFormSigner(@NotNull DataEncryptor dataEncryptor, @NotNull MultipartFileIdentifier multipartFileIdentifier, @NotNull SigningSkipFilter signingSkipFilter) {
        super(dataEncryptor, signingSkipFilter);
        Intrinsics.checkNotNullParameter(dataEncryptor, "dataEncrypt");
        Intrinsics.checkNotNullParameter(multipartFileIdentifier, "multipartFileIdentifier");
        Intrinsics.checkNotNullParameter(signingSkipFilter, "skippingSigningFilter");
        this.dataEncrypt5 = dataEncryptor;
        this.multipartFileIdentifier = multipartFileIdentifier;
        this.skippingSigningFilter2 = signingSkipFilter;
    }
}
