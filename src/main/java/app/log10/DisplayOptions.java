package app.log10;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One buffered log call. available set to true means the entry is free for acquire.
 */
public class DisplayOptions {
    public AtomicBoolean available = new AtomicBoolean(true);
    public int level;
    public String tag;
    public String message;
    public Throwable throwable;
    public String threadName;
    public int threadId;
    public long time;

    public void set(int level, String tag, String message, Throwable throwable, String threadName, int threadId, long time) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
        this.threadName = threadName;
        this.threadId = threadId;
        this.time = time;
    }

    public int getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public long getThreadId() {
        return threadId;
    }

    public String getThreadName() {
        return threadName;
    }
}
