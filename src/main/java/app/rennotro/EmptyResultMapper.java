/*
 * Stateless Rx mapper that ignores its input and emits an empty FunctionResult, unless a patch
 * hook supplies one; a single shared INSTANCE serves every caller.
 */
package app.rennotro;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import yoda.bridge.FunctionResult;

public final class EmptyResultMapper<T, R> implements Function<T, R> {
    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper<>();

    @Override
    public Object apply(Object unit) {
        FunctionResult functionResult;
        Object applyOneRefs = PatchProxy.applyOneRefs(unit, this, EmptyResultMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            functionResult = (FunctionResult) applyOneRefs;
        } else {
            // A new result is built on each call, so a caller that changes it does not affect the
            // results of other calls.
            functionResult = new FunctionResult();
        }
        return functionResult;
    }
}
