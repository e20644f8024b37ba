/*
 * Declares a single sink for log lines that takes a level, a tag and a message.
 */
package app.talvenix.bridge;

public interface TalvenixLogSink {
    void Log(int level, String tag, String msg);
}
