package app.lazy2;

/**
 * Thrown by generated stub code that must not run.
 */
public class GeneratedCodeException extends RuntimeException {
    public GeneratedCodeException(String message) {
        super(message);
    }
}
