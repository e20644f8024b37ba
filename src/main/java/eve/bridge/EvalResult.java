package eve.bridge;

/**
 * Outcome of evaluating a Lua script: whether it ran, and the engine's message when it did not.
 */
public class EvalResult {
    public final boolean success;
    public final String message;

    public EvalResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
