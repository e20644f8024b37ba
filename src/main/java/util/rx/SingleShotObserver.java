/*
 * Observer that disposes itself on the first value or error, so its upstream stops sending after
 * that; completion does nothing.
 */
package util.rx;

import com.kwai.robust.PatchProxy;

import io.reactivex.observers.DisposableObserver;

import org.jetbrains.annotations.NotNull;

public class SingleShotObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T value) {
        // Disposal is skipped when a hot patch handles the value or the observer is already
        // disposed; the value itself is never used.
        if (!(PatchProxy.applyVoidOneRefs(value, this, SingleShotObserver.class, "1") || isDisposed())) {
            dispose();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (PatchProxy.applyVoidOneRefs(e, this, SingleShotObserver.class, "2")) {
            return;
        }
        if (isDisposed()) {
            return;
        }
        dispose();
    }
}
