package logchain;

/**
 * The context a log event was raised in: the business it belongs to.
 */
public class LogContext {
    public final String biz;

    public LogContext(String biz) {
        this.biz = biz;
    }

    public String getBiz() {
        return biz;
    }
}
