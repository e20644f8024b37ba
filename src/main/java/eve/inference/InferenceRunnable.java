package eve.inference;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.internal.inference.Inference;

import app.rx.a_2;

import app.lazy2.x1_2;

/**
 * Delivers a finished inference to its callback, if one is set.
 */
public final class InferenceRunnable implements a_2 {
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
        // A null callback means nothing is called. The callback's return value is discarded.
        rn3.l function1 = inference.callback;
        if (function1 != null) {
            x1_2 unit = (x1_2) function1.invoke(inference);
        }
    }
}
