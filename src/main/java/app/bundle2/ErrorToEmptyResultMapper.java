/*
 * Stateless error mapper that turns any Throwable into the pair (null, FALSE), the empty
 * counterpart of the (bundle, TRUE) pair that BundleLatestFinder returns.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.rx.ThrowingFunction;

public final class ErrorToEmptyResultMapper<T, R> implements ThrowingFunction {
    /**
     * Shared instance; it holds no state.
     */
    public static final ErrorToEmptyResultMapper INSTANCE = new ErrorToEmptyResultMapper<>();

    @Override
    public Object apply(Object value) {
        Throwable it = (Throwable) value;
        Object proxyResult = PatchProxy.applyOneRefs(it, this, ErrorToEmptyResultMapper.class, "1");
        Pair result;
        if (proxyResult != PatchProxyResult.class) {
            result = (Pair) proxyResult;
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            // The error itself is discarded; only its null check runs.
            result = new Pair<>(null, Boolean.FALSE);
        }
        return result;
    }
}
