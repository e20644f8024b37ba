/*
 * Turns one avatar URL into an Observable from a SafeStringRequest. Any error it raises becomes ""
 * through ErrorToEmptyStringFunction, so one failing URL does not end the whole search.
 */
package com.kwai.component.welvilio.chat;

import handlers.SafeStringRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

// Conversion lambda -> Try avatar url
// onError -> empty string
public final class SafeCreateFunction implements Function {
    public static final SafeCreateFunction INSTANCE = new SafeCreateFunction();
    @Override
    public final Object apply(Object input) {
        final String url = (String)input;
        return Observable.create(new SafeStringRequest(url)).onErrorReturn(ErrorToEmptyStringFunction.INSTANCE);
    }
}
