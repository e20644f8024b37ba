/*
 * Turns Tencent SDK share callbacks into events on an RxJava emitter for one share operation.
 * Success emits the OperationModel given at construction, while cancel and error end the stream
 * with an error. Warnings are dropped. Each subscription to the share observable creates its own
 * instance.
 */
package app.qqshare;

import com.kwai.robust.PatchProxy;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.velbeno.gifshow.share.OperationModel;
import com.velbeno.gifshow.share.exception.ForwardCancelException;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.Nullable;

public final class QqShareListener implements IUiListener {
    public final ObservableEmitter<OperationModel> emitter;
    public final OperationModel model;

    public QqShareListener(ObservableEmitter<OperationModel> emitter, OperationModel model) {
        this.emitter = emitter;
        this.model = model;
    }

    @Override
    public void onCancel() {
        // As in every method here, a true result from PatchProxy skips the body and leaves the
        // emitter untouched.
        if (PatchProxy.applyVoid(this, QqShareListener.class, "2")) {
            return;
        }
        emitter.onError(new ForwardCancelException("cancel qq share", null, null, 6, null));
    }

    @Override
    public void onComplete(@Nullable Object response) {
        if (PatchProxy.applyVoidOneRefs(response, this, QqShareListener.class, "1")) {
            return;
        }
        // The response object is ignored, so subscribers receive the original model rather than
        // any data from the SDK.
        emitter.onNext(model);
    }

    @Override
    public void onError(@Nullable UiError error) {
        if (PatchProxy.applyVoidOneRefs(error, this, QqShareListener.class, "3")) {
            return;
        }
        // A null UiError still produces an error, with a null message.
        emitter.onError(new RuntimeException(error != null ? error.errorMessage : null));
    }

    @Override
    public void onWarning(int code) {
    }
}
