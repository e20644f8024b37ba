// Stands in for the KRN SDK's log callback: the host receives the RN runtime's log lines per level.
package logcallback;

public interface LogCallback {
    void d(String tag, String msg, Throwable tr);

    void e(String tag, String msg, Throwable tr);

    void i(String tag, String msg, Throwable tr);

    void v(String tag, String msg, Throwable tr);

    void w(String tag, String msg, Throwable tr);
}
