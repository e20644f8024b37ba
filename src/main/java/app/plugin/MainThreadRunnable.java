/*
 * Runnable that invokes a stored Function0 block; runInBackground uses it to hand a SafeAsyncBlock
 * to AsyncExecutor.
 */
package app.plugin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.robust.PatchProxy;

public final class MainThreadRunnable implements Runnable {
    public final Function0 $tmp0;

    public MainThreadRunnable(Function0 block) {
        this.$tmp0 = block;
    }

    @Override
    public final void run() {
        Function0 block = this.$tmp0;
        // The exit hook below is reached only when the block returns normally.
        if (!PatchProxy.applyVoidOneRefsWithListener(block, null, Dex2OatManager.class, "8")) {
            Intrinsics.checkNotNullParameter(block, "$tmp0");
            block.invoke();
            PatchProxy.onMethodExit(Dex2OatManager.class, "8");
        }
    }
}
