/*
 * Subscribe hook that writes the current wall-clock time into a shared LongRef.
 * loadBundleInternal's success and error reporters read that value as the load start.
 */
package app.bundle3;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Ref;

import io.reactivex.disposables.Disposable;

import app.rx.Consumer2;

public final class LoadTimeRecorder<T> implements Consumer2<Disposable> {
    public final Ref.LongRef startTime;

    @Override
    public void accept(Disposable it) {
        if (PatchProxy.applyVoidOneRefs(it, this, LoadTimeRecorder.class, "1")) {
            return;
        }
        this.startTime.element = System.currentTimeMillis();
    }

    public LoadTimeRecorder(Ref.LongRef longRef) {
        this.startTime = longRef;
    }
}
