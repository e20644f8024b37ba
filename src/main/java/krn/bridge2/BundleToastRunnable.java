/*
 * Runnable that shows a short toast naming the BundleContext's bundle id and, as its engine id,
 * the context object's hashCode. Toast.makeText needs a thread with a Looper, so this must run on
 * such a thread, for example the main thread.
 */
package krn.bridge2;

import android.content.Context;
import android.widget.Toast;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import app.krn4.KrnManager;

import reactinstance.BundleContext;

/**
 * Shows a toast with the bundle id and the engine id.
 */
public final class BundleToastRunnable implements Runnable {
    @Override
    public final void run() {
        // Returns without showing anything when PatchProxy reports that it handled the call.
        if (PatchProxy.applyVoid(this, BundleToastRunnable.class, "1")) return;
        KrnManager mgr = KrnManager.get();
        Intrinsics.checkNotNullExpressionValue(mgr, "KrnManager.get()");
        Context context = mgr.getContext2();
        StringBuilder message = (new StringBuilder()).append("bundleId: ").append(this.engine.getBundleId()).append(";engineId: ").append(this.engine.hashCode());
        CharSequence text = message.toString();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public BundleToastRunnable(BundleContext engine) {
        this.engine = engine;
    }

    public final BundleContext engine;
}
