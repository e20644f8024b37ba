/*
 * A one-argument Kotlin function that reports whether a multipart part body counts as a file. It
 * does this by asking the owning MultipartFormSigner's MultipartFileIdentifier.
 * MultipartFormSigner uses it to leave file parts out of the signed form fields.
 */
package net.dravetec;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultipartBodyPredicate extends Lambda<Boolean> implements Function1<RequestBody, Boolean> {
    public final MultipartFormSigner this$0;

    @Override
    @NotNull
    public final Boolean invoke(@NotNull RequestBody requestBody) {
        Intrinsics.checkNotNullParameter(requestBody, "body");
        return this.this$0.multipartFileIdentifier.matches(requestBody);
    }

    public MultipartBodyPredicate(MultipartFormSigner multipartFormSigner) {
        // 1 is the function's arity, as Lambda expects.
        super(1);
        this.this$0 = multipartFormSigner;
    }
}
