package app.lazy2;

import java.io.Serializable;

// Kotlin's Result as its Java callers see it: a value or a Failure wrapper.
public final class r0_2 {

    public static final a_2 Companion = new a_2();

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Failure;
    }

    public static final class a_2 {
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
