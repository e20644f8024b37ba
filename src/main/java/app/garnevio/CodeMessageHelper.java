/*
 * Static hooks mirroring CodeMessageListener's two callbacks, each given the listener, an integer
 * code and a message.
 */
package app.garnevio;

public final class CodeMessageHelper {

    public static void notifyError(CodeMessageListener listener, int code, String message) {

    }

    public static void notifyResult(CodeMessageListener listener, int code, String message) {

    }
}
