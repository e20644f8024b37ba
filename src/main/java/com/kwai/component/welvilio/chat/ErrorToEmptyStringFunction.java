/*
 * Maps any error to an empty string, so SafeCreateFunction's onErrorReturn emits "" instead of
 * ending the stream with an error.
 */
package com.kwai.component.welvilio.chat;

import io.reactivex.functions.Function;

// Conversion lambda -> error to empty String
public final class ErrorToEmptyStringFunction implements Function {
    public static final ErrorToEmptyStringFunction INSTANCE = new ErrorToEmptyStringFunction();
    @Override
    public final Object apply(Object input) {
        final Throwable error = (Throwable)input;
        return "";
    }
}
