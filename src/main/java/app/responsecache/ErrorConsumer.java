/*
 * Forwards a stream error to the SingleSubject held in a shared reference, so anyone waiting on
 * that subject fails with the same throwable.
 */
package app.responsecache;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Ref;
import app.rx.Consumer2;
import io.reactivex.subjects.SingleSubject;

public final class ErrorConsumer<T> implements Consumer2 {
    /**
     * The reference is read on each call, so its element must already hold the subject; a null
     * element would throw.
     */
    public final Ref.ObjectRef callbackRef;

    public ErrorConsumer(Ref.ObjectRef callbackRef) {
        this.callbackRef = callbackRef;
    }

    @Override
    public void accept(Object o) {
        Throwable error = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(error, this, ErrorConsumer.class, "1")) {
            ((SingleSubject) this.callbackRef.element).onError(error);
        }
    }
}
