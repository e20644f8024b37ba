/*
 * An Rx Action that, when run, passes the inference to its own callback. Nothing happens when the
 * callback is null or when PatchProxy handles the call.
 */
package eve.inference;

import kotlin.jvm.functions.Function1;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.inference.Inference;

import io.reactivex.functions.Action;

import kotlin.Unit;

public final class InferenceRunnable implements Action {
    public final Inference inference;

    public InferenceRunnable(Inference inference) {
        this.inference = inference;
    }

    @Override // km3.a_2
    public final void run() {
        if (PatchProxy.applyVoid(this, InferenceRunnable.class, "1")) {
            return;
        }
        Inference inference = this.inference;
        // The callback is read at run time, so one set after construction but before run is the
        // one used.
        Function1 function1 = inference.callback;
        if (function1 != null) {
            Unit unit = (Unit) function1.invoke(inference);
        }
    }
}
