package logimpl;

import java.util.Map;

import logapi.LogContext;

/**
 * One business monitor log as BizLogger queues it for dispatch: level, business, tag and message,
 * extras, when and on which thread it was written, and the error it carries.
 */
public class LogEvent {
    public final Enum<?> level;
    public final LogContext biz;
    public final String tag;
    public final String msg;
    public final Map extras;
    public final String subBiz;
    public final String scene;
    public final Object page;
    public final String time;
    public final Throwable error;
    public final String threadId;
    public final String threadName;
    public final Object traceId;
    public final Object extraInfo;

    /**
     * The Kotlin default-arguments constructor: mask and marker are the compiler's, and every
     * value is taken as given.
     */
    public LogEvent(Enum<?> level, LogContext biz, String tag, String msg, Map extras, String subBiz, String scene,
            Object page, String time, Throwable error, String threadId, String threadName, Object traceId,
            Object extraInfo, int mask, Object marker) {
        this.level = level;
        this.biz = biz;
        this.tag = tag;
        this.msg = msg;
        this.extras = extras;
        this.subBiz = subBiz;
        this.scene = scene;
        this.page = page;
        this.time = time;
        this.error = error;
        this.threadId = threadId;
        this.threadName = threadName;
        this.traceId = traceId;
        this.extraInfo = extraInfo;
    }
}
