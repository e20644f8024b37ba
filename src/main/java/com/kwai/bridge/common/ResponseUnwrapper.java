/*
 * Converts a HandlerResult into a one-item Observable for flatMap: result code 1 emits the whole
 * result serialized to JSON, and any other code becomes a YodaException error.
 */
package com.kwai.bridge.common;

import com.kwai.yoda.bridge.YodaException;

import json.GsonHelper;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import app.handler.HandlerResult;

public final class ResponseUnwrapper implements Function {
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    @Override
    public final Object apply(Object obj) {
        HandlerResult it = (HandlerResult) obj;
        // Only code 1 counts as success; for example a result of 0 goes on to the error branch
        // below.
        if (it.mResult == 1) {
            return Observable.just(GsonHelper.toJson(it));
        }
        int code = it.mResult;
        String message = it.mMessage;
        // A null message becomes an empty string, so the exception always carries the result code
        // and a non-null message.
        if (message == null) {
            message = "";
        }
        return Observable.error(new YodaException(code, message));
    }
}
