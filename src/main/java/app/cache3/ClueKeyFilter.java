/*
 * Tests whether a Clue's key equals the key captured at construction, acting as a Kotlin
 * one-argument function that returns a Boolean. A PatchProxy hook registered under ClueStore.class
 * and "4" is asked first, and its value wins whenever it is not PatchProxyResult.class.
 */
package app.cache3;

import com.kwai.framework.exceptionhandler.Clue;
import com.kwai.framework.exceptionhandler.ClueStore;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * 将传入的 clue 与给定 key 进行相等性过滤。
 */
public final class ClueKeyFilter implements Function1 {
    public final String key;

    public ClueKeyFilter(String key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        String key = this.key;
        Clue clue = (Clue) o;
        Object result = PatchProxy.applyTwoRefsWithListener(key, clue, null, ClueStore.class, "4");
        boolean matches;
        if (result != PatchProxyResult.class) {
            matches = (Boolean) result;
        } else {
            // areEqual is null-safe, so a null key matches only a clue whose key is also null.
            matches = Intrinsics.areEqual(clue.getKey(), key);
            PatchProxy.onMethodExit(ClueStore.class, "4");
        }
        return matches;
    }
}
