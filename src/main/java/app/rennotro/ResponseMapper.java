/*
 * Stateless Rx mapper that wraps any value into a FunctionResult through
 * FunctionResult.Companion.of, unless a patch hook supplies the result; one shared INSTANCE serves
 * all callers.
 */
package app.rennotro;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import yoda.bridge.FunctionResult;

public final class ResponseMapper<T, R> implements Function<T, R> {
    public static final ResponseMapper INSTANCE = new ResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        FunctionResult functionResult;
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, ResponseMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            functionResult = (FunctionResult) applyOneRefs;
        } else {
            // The input is passed on as is, null included, and FunctionResult decides how it is
            // wrapped.
            functionResult = FunctionResult.Companion.of(obj);
        }
        return functionResult;
    }
}
