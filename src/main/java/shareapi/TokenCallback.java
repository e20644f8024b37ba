package shareapi;

/**
 * Result of a token request: the token text, the task it answers, the kwai url the token resolved
 * to (null on failure), a result code (10000 is success) and a message.
 */
public interface TokenCallback {
    void onTokenResult(String tokenText, String taskKey, String kwaiUrl, int code, String message);
}
