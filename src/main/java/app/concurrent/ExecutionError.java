/*
 * An unchecked Error that wraps another Error, with or without a message; each of the four
 * constructors passes its arguments straight to Error.
 */
package app.concurrent;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class ExecutionError extends Error {
    /**
     * Fixed serial version for Java serialization.
     */
    public static final long serialVersionUID = 0;

    public ExecutionError(@NullableDecl Error error) {
        super(error);
    }

    public ExecutionError(@NullableDecl String message, @NullableDecl Error error) {
        super(message, error);
    }

    public ExecutionError(@NullableDecl String message) {
        super(message);
    }

    public ExecutionError() {
    }
}
