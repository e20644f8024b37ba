/*
 * Logging facade that sends every call to a replaceable static sink. The default sink discards
 * everything.
 */
package app.multilang;

public class Logger2 {
    public static LogSink sink = new LogSink() {
        @Override
        public void info(String tag, String msg) {

        }

        @Override
        public void error(String tag, String msg) {

        }
    };
    public interface LogSink {
        void info(String tag, String msg);
        void error(String tag, String msg);
    }

    public static void log(String tag, String msg) {
        // Every message goes to the error level of the sink, whatever its content.
        sink.error(tag, msg);
    }
}
