/*
 * Function0 that creates a TabContextHolder for its owning TabChild, so a lazy delegate can build
 * the holder on first use. PatchProxy may supply the holder instead, under TabChild's entry "22".
 */
package app.lazy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.tabcontext.TabContextHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory implements Function0 {
    public final TabChild owner;

    public ContextFactory(TabChild owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TabChild thiz = owner;
        Object patchResult = PatchProxy.applyOneRefsWithListener(thiz, null, TabChild.class, "22");
        Object result;

        // Only the default path calls onMethodExit for entry "22", after creating the holder.
        if (patchResult != PatchProxyResult.class) {
            result = (TabContextHolder) patchResult;
        }
        else {
            Intrinsics.checkNotNullParameter(thiz, "this$0");
            result = new TabContextHolder(thiz);
            PatchProxy.onMethodExit(TabChild.class, "22");
        }

        return result;
    }
}
