/*
 * Chooses the signer for a request by testing its kind in a fixed order: plain URL signing first,
 * then body-plus-cookie, then JSON. Otherwise it picks the multipart form or filtered-parameter
 * signer depending on the body type. The first matching test wins, so a request that matches
 * several tests gets the earliest signer. Each call builds a new signer, and the factory holds no
 * state besides its singleton instance.
 */
package net.dravetec;

import host.KrnDynamicHostView;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class SignerFactory {
    @org.jetbrains.annotations.NotNull
    public static final SignerFactory INSTANCE = new SignerFactory();

    @org.jetbrains.annotations.NotNull
    public final AbstractSigner createSigner(@org.jetbrains.annotations.NotNull
    okhttp3.Request request, @org.jetbrains.annotations.NotNull
    DataEncryptor dataEncrypt, @org.jetbrains.annotations.NotNull
    MultipartFileIdentifier multipartFileIdentifier, @org.jetbrains.annotations.NotNull
    SigningSkipFilter skippingSigningFilter, @org.jetbrains.annotations.NotNull
    JsonBodyValidateFilter sonBodyValidateFilter) {
        AbstractSigner signer;
        if (KrnDynamicHostView.isPlainSignRequest(request)) {
            signer = new UrlPathSigner(dataEncrypt, skippingSigningFilter);
        } else if (KrnDynamicHostView.isBodyCookieRequest(request)) {
            signer = new BodyCookieSigner(dataEncrypt, skippingSigningFilter);
        } else if (KrnDynamicHostView.isJsonRequest(request)) {
            signer = new JsonBodySigner(dataEncrypt, skippingSigningFilter, sonBodyValidateFilter);
        } else {
            RequestBody body = request.body();
            // A multipart body reaches this branch only when none of the three request tests
            // matched. A null body takes the filtered-parameter signer.
            signer = body instanceof MultipartBody
                    ? new MultipartFormSigner(dataEncrypt, multipartFileIdentifier, skippingSigningFilter)
                    : new FilteredParamSigner(dataEncrypt, skippingSigningFilter);
        }
        return signer;
    }
}
