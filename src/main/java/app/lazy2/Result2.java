package app.lazy2;

import kotlin.Result;

// Kotlin's Result as Java callers of its inline class see it: the value itself, or the Failure that kotlin.ResultKt.createFailure makes.
public final class Result2<T> {
    public static final Companion Companion = new Companion();

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Result.Failure;
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    public static final class Companion {
    }
}
