/*
 * Sink interface that LogDelegateHolder forwards each level, tag and message to.
 */
package app.logging2;

public interface Logger2 {
    void Log(int level, String tag, String message);
}
