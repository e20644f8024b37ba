package app.im.sync;

import app.common.EmptyResult;

import io.reactivex.functions.Function;

/** Drops a page and emits an EmptyResult. */
public final class ToEmptyResultMapper implements Function<Object, EmptyResult> {
    public static final ToEmptyResultMapper INSTANCE = new ToEmptyResultMapper();

    @Override
    public EmptyResult apply(Object result) {
        return new EmptyResult();
    }
}
