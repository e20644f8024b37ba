/*
 * Function0 that returns a new ActionHandle on every invoke, shared through the single instance
 * field. PatchProxy may supply the handle instead, under TabChild's entry "23".
 */
package app.lazy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.tabaction.ActionHandle;

import kotlin.jvm.functions.Function0;

public final class SingletonFactory implements Function0 {
    public static final SingletonFactory instance = new SingletonFactory();

    @Override
    public final Object invoke() {
        Object patchResult = PatchProxy.applyWithListener(null, TabChild.class, "23");
        Object result;

        if (patchResult != PatchProxyResult.class) {
            result = (ActionHandle) patchResult;
        }
        else {
            result = new ActionHandle();
            PatchProxy.onMethodExit(TabChild.class, "23");
        }

        return result;
    }
}
