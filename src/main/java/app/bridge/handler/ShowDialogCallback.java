/*
 * Adapts the ValueCallback that the web view's bridge invokes into ShowDialogSource's emitter: the
 * received value is emitted and the stream then completes.
 */
package app.bridge.handler;

import io.reactivex.ObservableEmitter;
import app.yoda.model.DialogResult;
import android.webkit.ValueCallback;
import com.kwai.robust.PatchProxy;

public final class ShowDialogCallback<T> implements ValueCallback<DialogResult> {
    public final ObservableEmitter emitter;

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(DialogResult value) {
        if (PatchProxy.applyVoidOneRefs(value, this, ShowDialogCallback.class, "1")) {
            return;
        }
        // After onComplete the emitter ignores further items, so only the first value reaches
        // ShowDialogBridge; a null value becomes a NullPointerException error.
        this.emitter.onNext(value);
        this.emitter.onComplete();
    }

    public ShowDialogCallback(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
}
