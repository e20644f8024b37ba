/*
 * Rx mapper that turns a handler result into a bridge FunctionResult. Two patch hooks get the
 * first chance: one on this mapper and one on the conversion step of the given ElapsedTimeTask.
 * Without either, it copies the result code and message and keeps the whole handler result as
 * data.
 */
package app.rennotro;

import io.reactivex.functions.Function;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.handler.HandlerResult;
import yoda.bridge.FunctionResult;

public final class ResultMapper<T, R> implements Function<T, R> {
    public final ElapsedTimeTask converter;

    public ResultMapper(ElapsedTimeTask elapsedTimeTask) {
        this.converter = elapsedTimeTask;
    }

    @Override
    public Object apply(Object o) {
        // The cast comes before any hook runs, so an input that is not a HandlerResult throws even
        // when a hook would have replaced the result.
        HandlerResult handlerResult = (HandlerResult) o;
        FunctionResult functionResult;
        Object applyOneRefs = PatchProxy.applyOneRefs(handlerResult, this, ResultMapper.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            functionResult = (FunctionResult) applyOneRefs;
        } else {
            ElapsedTimeTask elapsedTimeTask = this.converter;
            Object convertResult = PatchProxy.applyOneRefs(handlerResult, elapsedTimeTask, ElapsedTimeTask.class, "5");
            if (convertResult != PatchProxyResult.class) {
                functionResult = (FunctionResult) convertResult;
            } else {
                FunctionResult result = new FunctionResult();
                result.result = handlerResult.mResult;
                result.message = handlerResult.mMessage;
                // Data holds a reference to the original handler result, so later changes to that
                // object show through this FunctionResult.
                result.data = handlerResult;
                functionResult = result;
            }
        }
        return functionResult;
    }
}
