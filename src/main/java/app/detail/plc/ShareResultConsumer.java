/*
 * Routes a share-token response to one of two callbacks. onSuccess receives the token when the
 * result code is 1 and the data holds a non-empty token. onFallback runs in every other case: a
 * null response, a missing or different result code, missing data, or a null or empty token.
 * Received values must be CommonResponse instances or the cast throws.
 */
package app.detail.plc;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;

import app.content.model.CommonResponse;
import app.content.model.GetShareTokenResponse;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShareResultConsumer<T> implements Consumer {
    public final Function0<Unit> onFallback;
    public final Function1<String, Unit> onSuccess;

    /**
     * The callback accepts any supertype of String and is narrowed by an unchecked cast. That
     * holds because it is only ever invoked with a String.
     */
    public ShareResultConsumer(Function1<? super String, Unit> onSuccess, Function0<Unit> onFallback) {
        this.onSuccess = (Function1<String, Unit>) onSuccess;
        this.onFallback = onFallback;
    }

    @Override
    public void accept(Object obj) {
        CommonResponse<GetShareTokenResponse> commonResponse = (CommonResponse<GetShareTokenResponse>) obj;
        if (!PatchProxy.applyVoidOneRefs(commonResponse, this, ShareResultConsumer.class, "1")) {
            Integer mResult = commonResponse == null ? null : commonResponse.getMResult();
            boolean hasShareToken = false;
            // Only result code 1 counts as success. For example, 0 or a null result goes straight
            // to onFallback.
            boolean success = mResult != null && mResult.intValue() == 1;
            if (success) {
                GetShareTokenResponse mData = commonResponse.getMData();
                if (mData != null) {
                    String shareToken = mData.getShareToken();
                    if (shareToken != null) {
                        if (shareToken.length() > 0) {
                            hasShareToken = true;
                        }
                    }
                }
                if (hasShareToken) {
                    // The data is read again here; it was checked to be non-null just above.
                    this.onSuccess.invoke(commonResponse.getMData().getShareToken());
                } else {
                    this.onFallback.invoke();
                }
            } else {
                this.onFallback.invoke();
            }
        }
    }
}
