/*
 * Signs a request over its query parameters only and never reads the body. The primary "sig"
 * signature signs the joined query set with signString. The extra "__NS_xfalcon" signature puts
 * the encoded path in front of the joined text and signs it with signWithPath, which also receives
 * the path on its own. Both results keep the text that was signed as plainText.
 */
package net.dravetec;

import java.util.List;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class UrlPathSigner extends AbstractSigner {
    @NotNull
    public final DataEncryptor dataEncrypt2;

    @Override
    @NotNull
    public SignResult2 buildPrimarySig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The query parameter collection is copied into a list because concatenate takes a List.
        List queryParams = CollectionsKt.toList(getQueryParams(request));
        String concatenate = concatenate(queryParams);
        return new SignResult2("sig", this.dataEncrypt2.signString(concatenate), concatenate);
    }

    @Override
    @NotNull
    public SignResult2 buildExtraSig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        List queryParams = CollectionsKt.toList(getQueryParams(request));
        String encodedPath = request.url().encodedPath();
        String concatenate = concatenate(queryParams);
        StringBuilder sb = new StringBuilder();
        // The path comes first, with no separator: path /a/b followed by joined text q gives
        // /a/bq.
        sb.append(encodedPath);
        sb.append(concatenate);
        String plainText = sb.toString();
        DataEncryptor dataEncryptor = this.dataEncrypt2;
        Intrinsics.checkNotNullExpressionValue(encodedPath, "path");
        return new SignResult2("__NS_xfalcon", dataEncryptor.signWithPath(encodedPath, plainText), plainText);
    }

    public UrlPathSigner(@NotNull DataEncryptor dataEncryptor, @NotNull SigningSkipFilter signingSkipFilter) {
        super(dataEncryptor, signingSkipFilter);
        Intrinsics.checkNotNullParameter(dataEncryptor, "dataEncrypt");
        Intrinsics.checkNotNullParameter(signingSkipFilter, "signingFilter");
        this.dataEncrypt2 = dataEncryptor;
    }
}
