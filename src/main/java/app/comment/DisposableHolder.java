/*
 * Holds one RxJava Disposable that other code assigns and may clear, and releases it on request.
 */
package app.comment;

import com.kwai.robust.PatchProxy;

import app.base2.Disposables;

import io.reactivex.disposables.Disposable;

public class DisposableHolder {
    public Disposable disposable;

    public void dispose() {
        if (PatchProxy.applyVoid(this, DisposableHolder.class, "1"))
            return;

        // Delegates to Disposables.dispose and leaves the field as it is.
        Disposables.dispose(this.disposable);
    }
}
