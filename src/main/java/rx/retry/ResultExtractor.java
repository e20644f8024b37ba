/*
 * Unwraps a ResultHolder by returning its value field unless the PatchProxy hook supplies a result
 * first. The holder must be non-null when the hook passes.
 */
package rx.retry;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.rx.ThrowingFunction;

import holder.ResultHolder;

public class ResultExtractor<T> implements ThrowingFunction<ResultHolder, Object> {
    public ResultExtractor() {
    }

    @Override // app.rx.ThrowingFunction
    public Object apply(ResultHolder holder) throws Exception {
        Object result = PatchProxy.applyOneRefs(holder, this, ResultExtractor.class, "1");
        return result != PatchProxyResult.class ? result : holder.value;
    }
}
