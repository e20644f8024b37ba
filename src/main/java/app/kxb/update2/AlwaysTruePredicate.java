/*
 * Rx predicate that accepts every Boolean value, true or false, unless a PatchProxy override
 * supplies its own answer; the shared INSTANCE lets callers reuse one object.
 */
package app.kxb.update2;

import io.reactivex.functions.Predicate;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTruePredicate<T> implements Predicate {
    public static final AlwaysTruePredicate INSTANCE = new AlwaysTruePredicate<>();

    @Override
    public boolean test(Object value) {
        Boolean it = (Boolean) value;
        // A result other than the PatchProxyResult.class marker means a replacement body ran, and
        // its Boolean is returned instead.
        Object patched = PatchProxy.applyOneRefs(it, this, AlwaysTruePredicate.class, "1");
        boolean result;
        if (patched != PatchProxyResult.class) {
            result = (Boolean) patched;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            result = true;
        }
        return result;
    }
}
