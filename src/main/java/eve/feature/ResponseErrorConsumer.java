/*
 * RxJava Consumer that rejects an API response whose result code is not 1 by throwing
 * EveNetStateException carrying that code and the server error message. A response with code 1
 * passes with no effect.
 */
package eve.feature;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.api.EveNetStateException;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.sydalor.ApiResponse2;

public final class ResponseErrorConsumer implements Consumer {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public void accept(Object value) throws EveNetStateException {
        ApiResponse2<?> response = (ApiResponse2<?>) value;
        if (!PatchProxy.applyVoidOneRefs(response, this, ResponseErrorConsumer.class, "1")) {
            // A null response fails this Kotlin null check before its code is read.
            Intrinsics.checkNotNullParameter(response, "t");
            // 结果码不为 1 时视为请求失败
            if (response.getResultCode() != 1) {
                int resultCode = response.getResultCode();
                String errorMessage = response.errorMessage();
                // A null errorMessage also throws here, so a response with code 0 and no message
                // raises the Kotlin null-check exception instead of EveNetStateException.
                Intrinsics.checkNotNullExpressionValue(errorMessage, "t.errorMessage()");
                throw new EveNetStateException(resultCode, errorMessage);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
