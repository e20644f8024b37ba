package shareapi;

/**
 * Result of a text token task: the token text, the request it answers, a result code (10000 is
 * success) and a message.
 */
public interface ShareCallback2 {
    void onShareResult(String tokenText, String requestId, int code, String message);

    default void onShareFailed(String tokenText, String requestId, int code, String message) {
        onShareResult(tokenText, requestId, code, message);
    }
}
