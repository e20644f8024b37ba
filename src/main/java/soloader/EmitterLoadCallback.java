/*
 * Adapts a LoadCallback to an RxJava ObservableEmitter. A successful load emits the fixed value
 * once and completes, and a failure becomes onError. The loaded names themselves are never
 * emitted.
 */
package soloader;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;

import java.util.List;

import app.dva.work.Callbacks;

public class EmitterLoadCallback implements DynamicSoLoader.LoadCallback {
    public final ObservableEmitter emitter;
    public final Object value;

    public EmitterLoadCallback(final ObservableEmitter emitter, final Object value) {
        this.emitter = emitter;
        this.value = value;
    }

    @Override
    public void onSuccess(final Object o) {
        // Goes through LoadCallbacks.dispatchSuccess, which casts o to List and calls onSoLoaded,
        // so it also emits value and completes.
        LoadCallbacks.dispatchSuccess(this, o);
    }

    @Override
    public void onSoLoaded(final List list) {
        if (PatchProxy.applyVoidOneRefs(list, (Object) this, EmitterLoadCallback.class, "1")) {
            return;
        }
        this.emitter.onNext(this.value);
        this.emitter.onComplete();
    }

    @Override
    public void onFailure(@NonNull final Exception ex) {
        if (PatchProxy.applyVoidOneRefs(ex, (Object) this, EmitterLoadCallback.class, "2")) {
            return;
        }
        this.emitter.onError((Throwable) ex);
    }

    @Override
    public boolean isCancelled() {
        // Always false through LoadCallbacks, so asyncLoad never stops delivery for this callback,
        // even after the subscriber disposes.
        return LoadCallbacks.isCancelledDefault(this);
    }

    @Override
    public void onProgress(final float progress) {
        // LoadCallbacks.dispatchProgress has an empty body, so progress is never emitted.
        LoadCallbacks.dispatchProgress(this, progress);
    }

    @Override
    public void onStart() {
        Callbacks.startListener(this);
    }
}
