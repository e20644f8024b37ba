package app.lazy2;

// Kotlin's ResultKt.createFailure.
public final class s0_2 {

    public static Object a(Throwable exception) {
        return new r0_2.Failure(exception);
    }
}
