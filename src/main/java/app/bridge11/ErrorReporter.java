/*
 * Accepts a Throwable with either a string or an int code, plus a string.
 */
package app.bridge11;

public interface ErrorReporter {
    void reportError(String str, Throwable th2, String str2);

    void reportErrorCode(int i4, Throwable th2, String str);
}
