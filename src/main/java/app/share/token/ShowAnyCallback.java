/*
 * Receives the result of a show-any request and turns it into an emission on the waiting RxJava
 * emitter. Both callbacks first clear the show-any mark for the result's mType, even when the
 * emitter is already disposed. Success emits a Pair of the TokenException and the ShowDialogModel
 * only when the dialog info JSON is present. Failures fill errorCode and errorMsg on the
 * TokenException and emit it through onError.
 */
package app.share.token;

import android.util.Pair;

import com.kwai.middleware.azeroth.network.AzerothResponseException;

import callback.ResultCallback;
import model.ShareContextHolder;
import io.reactivex.ObservableEmitter;
import response.ResponseWrapper;

public class ShowAnyCallback implements ResultCallback {
    public final ShareTokenManager manager;
    public final ShareTokenManager.TokenException result;
    public final ObservableEmitter emitter;

    public ShowAnyCallback(ShareTokenManager manager, ShareTokenManager.TokenException result, ObservableEmitter emitter) {
        this.manager = manager;
        this.result = result;
        this.emitter = emitter;
    }

    @Override
    public void onError(Throwable error) {
        // The mark is cleared before the disposal check, so it resets even when no one is
        // listening.
        this.manager.markShowAny(this.result.mType, false);
        ObservableEmitter emitter = this.emitter;
        if (!emitter.isDisposed()) {
            // A server-side error keeps its own code and message, and takes kwaiUrl from the
            // response data when that data is a ShareContextHolder.
            if (error instanceof AzerothResponseException) {
                AzerothResponseException responseException = (AzerothResponseException) error;
                this.result.errorCode = responseException.mErrorCode;
                this.result.errorMsg = responseException.mErrorMessage;

                ResponseWrapper response = responseException.mResponse;
                if (null != response) {
                    Object data = response.getData();
                    if (data instanceof ShareContextHolder) {
                        this.result.kwaiUrl = ((ShareContextHolder) data).mKwaiUrl;
                    }
                }
            } else {
                // Any other throwable becomes code 10013.
                this.result.errorCode = 10013;
                this.result.errorMsg = "ShowAnyResponse response wrong";
            }

            // For 360025, reportShowDialog is skipped; the error consumers then handle that code
            // with reportEvent alone.
            if (this.result.errorCode != 360025) {
                this.manager.reportShowDialog(null, this.result.tokenText);
            }

            this.result.result = false;
            emitter.onError(this.result);
        }

    }

    @Override
    public void onSuccess(Object response) {
        ShareContextHolder showAnyResponse = (ShareContextHolder) response;
        this.manager.markShowAny(this.result.mType, false);
        // reportShowDialog runs before the disposal check and may receive a null response.
        this.manager.reportShowDialog(showAnyResponse, this.result.tokenText);
        ObservableEmitter emitter = this.emitter;
        if (!emitter.isDisposed()) {
            // A null response, a null dialog model, or a null dialog info JSON all fail with
            // 10012.
            if (showAnyResponse != null && showAnyResponse.mShowDialogModel != null && (showAnyResponse.mShowDialogModel.mDialogInfoJson != null)) {
                emitter.onNext(new Pair(this.result, showAnyResponse.mShowDialogModel));
                emitter.onComplete();
            } else {
                this.result.result = false;
                this.result.errorCode = 10012;
                this.result.errorMsg = "ShowAnyResponse data null";
                emitter.onError(this.result);
            }
        }

    }
}
