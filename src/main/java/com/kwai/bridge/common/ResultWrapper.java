/*
 * Wraps any handler response into a one-item Observable of JSON for flatMap: the object is
 * converted to a FunctionResult and serialized with GsonHelper.
 */
package com.kwai.bridge.common;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import json.GsonHelper;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import yoda.bridge.FunctionResult;

public final class ResultWrapper implements Function {
    public static final ResultWrapper INSTANCE = new ResultWrapper();

    @Override
    public final Object apply(Object obj) {
        FunctionResult.Converter converter = FunctionResult.DEFAULT_CONVERTER;
        // PatchProxy is asked with a null receiver; a handled result is used as the
        // FunctionResult, and otherwise DEFAULT_CONVERTER builds it from the raw response.
        Object apply = PatchProxy.applyOneRefs(obj, null, FunctionResult.class, "3");
        return Observable.just(GsonHelper.toJson(apply != PatchProxyResult.class
                ? (FunctionResult) apply : FunctionResult.DEFAULT_CONVERTER.convert(obj)));
    }
}
