/*
 * Bridges the V8 loader's callback to an RxJava emitter, turning a success into one emitted status
 * and an error into a direct failure report.
 */
package zalnedex;

import com.kwai.robust.PatchProxy;

import app.image5.LoadCallback;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;

public final class V8LoadListener implements LoadCallback {
    public final ObservableEmitter<Integer> emitter;

    @Override
    public void onSuccess(int status) {
        if (PatchProxy.applyVoidInt(V8LoadListener.class, "2", this, status)) { return; }
        // On success the status is emitted once and the stream completes, so downstream sees
        // exactly one value.
        this.emitter.onNext(Integer.valueOf(status));
        this.emitter.onComplete();
    }

    @Override
    public void onError(int loadStatus, int errorCode, @NotNull Throwable e) {
        if (PatchProxy.applyVoidIntIntObject(V8LoadListener.class, "1", this, loadStatus, errorCode, e)) { return; }
        // The failure goes straight to ZalnedexLoader and the stream completes without a value or
        // onError, so downstream error consumers are not called for it.
        ZalnedexLoader.INSTANCE.onLoadFailed(loadStatus, errorCode, e);
        this.emitter.onComplete();
    }

    public V8LoadListener(ObservableEmitter<Integer> emitter) {
        this.emitter = emitter;
    }
}
