/*
 * Bridges an activity result back into an RxJava stream for text shares: when the started activity
 * returns, the stored OperationModel is pushed to the emitter, whatever the request code, result
 * code or data.
 */
package app.share8;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.share.OperationModel;

import activityresult.ActivityResultListener;
import io.reactivex.ObservableEmitter;

public final class TextShareCallback implements ActivityResultListener {
    /**
     * Emitter of the Observable built in ShareIntents.shareText3, which gets model once for each
     * result delivered here.
     */
    public final ObservableEmitter<OperationModel> emitter;
    public final OperationModel model;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.applyVoidIntIntObject(TextShareCallback.class, "1", this, requestCode, resultCode, intent)) {
            return;
        }
        // The result code is not checked, so a cancelled share emits the same model as a completed
        // one.
        this.emitter.onNext(this.model);
    }

    public TextShareCallback(ObservableEmitter<OperationModel> emitter, OperationModel operationModel) {
        this.emitter = emitter;
        this.model = operationModel;
    }
}
