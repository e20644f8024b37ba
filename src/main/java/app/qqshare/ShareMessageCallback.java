/*
 * Turns a share SDK result into an RxJava signal on the emitter it was built with. A cancel
 * becomes a ForwardCancelException, a success emits the operator's current model, and any other
 * result becomes an IOException. shareMessageObservable creates one of these for each
 * subscription.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.share.exception.ForwardCancelException;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

import shareresult.ResultCallback;
import shareresult.ResultData;

public final class ShareMessageCallback
implements ResultCallback {
    public final ObservableEmitter<OperationModel> emitter;
    public final KwaiOperator operator;

    public ShareMessageCallback(ObservableEmitter<OperationModel> emitter, KwaiOperator kwaiOperator) {
        this.emitter = emitter;
        this.operator = kwaiOperator;
    }

    @Override
    public final void onResult(int code, String message, ResultData resultData) {
        // If PatchProxy reports the call as handled, none of the branches below run and the
        // emitter gets no signal from here.
        if (!PatchProxy.applyVoidIntObjectObject(ShareMessageCallback.class, "1", this, code, message, resultData)) {
            // Cancel is tested before success, so a result flagged both cancelled and successful
            // still ends the stream with an error.
            if (resultData.cancelled) {
                this.emitter.onError(new ForwardCancelException("cancel wechat share", null, null, 6, null));
            } else if (resultData.success) {
                this.emitter.onNext(this.operator.getModel());
            } else {
                ObservableEmitter<OperationModel> resultEmitter = this.emitter;
                // The error text joins errorCode and errorMessage with a colon; for example, code
                // 5 and "denied" give "5:denied".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(resultData.errorCode);
                stringBuilder.append(':');
                stringBuilder.append(resultData.errorMessage);
                resultEmitter.onError(new IOException(stringBuilder.toString()));
            }
        }
    }
}
