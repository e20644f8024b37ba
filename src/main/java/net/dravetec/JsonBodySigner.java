/*
 * Signs requests over their query parameter set plus the raw body text. The primary "sig"
 * signature includes the body only when the Retrofit method behind the request carries
 * MethodMarker or the JsonBodyValidateFilter asks for it; otherwise it signs the query parameters
 * alone. The extra "__NS_xfalcon" signature always covers the encoded path, the joined query
 * parameters and the body, signed with signWithPath. The body is read through readBody, which
 * never returns null.
 */
package net.dravetec;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Invocation;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;

import kotlin.collections.CollectionsKt;

public final class JsonBodySigner extends AbstractSigner {
    @NotNull
    public final JsonBodyValidateFilter bodyValidateFilter;
    @NotNull
    public final DataEncryptor dataEncrypt4;

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8. A missing body yields "". An
     * IOException while writing also yields "", so signing goes on without the body. Any other
     * throwable is rethrown after the buffer is closed, and the buffer is closed on every path.
     */
    public final String readBody(Request request) {
        String bodyText;
        RequestBody body = request.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            try {
                body.writeTo(buffer);
                bodyText = buffer.readUtf8();
            } catch (IOException e) {
                closeQuietly(buffer);
                bodyText = "";
                return bodyText != null ? bodyText : "";
            } catch (Throwable e) {
                closeQuietly(buffer);
                throw e;
            }
            closeQuietly(buffer);
        } else {
            bodyText = null;
        }
        return bodyText != null ? bodyText : "";
    }

    @Override
    @NotNull
    public SignResult2 buildPrimarySig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Set queryParams = getQueryParams(request);
        // Retrofit tags each request it builds with an Invocation naming the interface method. A
        // request with no such tag leaves methodMarker null, so the decision falls to the filter
        // alone.
        Invocation invocationTag = request.tag(Invocation.class);
        MethodMarker methodMarker = null;
        if (invocationTag != null) {
            Method method = invocationTag.method();
            if (method != null) {
                methodMarker = method.getAnnotation(MethodMarker.class);
            }
        }
        // When the annotation is present, the || short-circuits and the filter is never consulted.
        String readBody = (methodMarker != null || this.bodyValidateFilter.shouldValidate(request)) ? readBody(request) : "";
        StringBuilder sb = new StringBuilder();
        sb.append(concatenate(CollectionsKt.toList(queryParams)));
        // The body text follows the joined query text directly, with no separator between them.
        sb.append(readBody);
        String plainText = sb.toString();
        return new SignResult2("sig", this.dataEncrypt4.signString(plainText), plainText);
    }

    @Override
    @NotNull
    public SignResult2 buildExtraSig(@NotNull Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Set queryParams = getQueryParams(request);
        // Unlike the primary signature, the body is always read here, whatever the annotation or
        // the filter says.
        String readBody = readBody(request);
        List list = CollectionsKt.toList(queryParams);
        String encodedPath = request.url().encodedPath();
        String concatenate = concatenate(list);
        StringBuilder sb = new StringBuilder();
        sb.append(encodedPath);
        sb.append(concatenate);
        sb.append(readBody);
        String plainText = sb.toString();
        DataEncryptor dataEncryptor = this.dataEncrypt4;
        Intrinsics.checkNotNullExpressionValue(encodedPath, "path");
        return new SignResult2("__NS_xfalcon", dataEncryptor.signWithPath(encodedPath, plainText), plainText);
    }

    public JsonBodySigner(@NotNull DataEncryptor dataEncryptor, @NotNull SigningSkipFilter signingSkipFilter, @NotNull JsonBodyValidateFilter jsonBodyValidateFilter) {
        super(dataEncryptor, signingSkipFilter);
        Intrinsics.checkNotNullParameter(dataEncryptor, "dataEncrypt");
        Intrinsics.checkNotNullParameter(signingSkipFilter, "skippingSigningFilter");
        Intrinsics.checkNotNullParameter(jsonBodyValidateFilter, "jsonBodyValidateFilter");
        this.dataEncrypt4 = dataEncryptor;
        this.bodyValidateFilter = jsonBodyValidateFilter;
    }
}
