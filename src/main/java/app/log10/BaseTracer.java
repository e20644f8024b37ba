/*
 * Base for tracers that filter events by an enabled flag and a bit mask of levels before handing
 * them to the subclass's logEvent. Subclasses supply logEvent and setTag, and dispatch is the
 * entry point that applies the filter.
 */
package app.log10;

import com.kwai.robust.PatchProxy;

public abstract class BaseTracer {
    /**
     * 63 sets the six bits 1, 2, 4, 8, 16 and 32, so every level passes.
     */
    private static final int LOG_ALL = 63;
    public volatile boolean enabled;
    public volatile int levelMask;
    public TimeFormatter formatter;

    public abstract void logEvent(int level, String str, int i2, long j, String tag, String message, Throwable th);

    public abstract void setTag(String tag);

    public BaseTracer() {
        this(LOG_ALL, true, TimeFormatter.DEFAULT);
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setLevelMask(int levelMask) {
        this.levelMask = levelMask;
    }

    public BaseTracer(int levelMask, boolean enabled, TimeFormatter formatter) {
        if (PatchProxy.isSupport(BaseTracer.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(levelMask), Boolean.valueOf(enabled), formatter, this, BaseTracer.class, "1")) {
            return;
        }
        this.levelMask = LOG_ALL;
        this.enabled = true;
        this.formatter = TimeFormatter.DEFAULT;
        setLevelMask(levelMask);
        setEnabled(enabled);
        this.formatter = formatter;
    }

    public void dispatch(int levelMask, String threadName, int threadId, long msgId, String tag, String messageText, Throwable throwable) {
        if (PatchProxy.isSupport(BaseTracer.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(levelMask), threadName, Integer.valueOf(threadId), Long.valueOf(msgId), tag, messageText, throwable}, this, BaseTracer.class, "3")) {
            return;
        }
        // A level passes only if all of its bits are in the mask. With mask 28 (4|8|16), level 16
        // gives 16 & 28 = 16 and is logged, while level 2 gives 0 and is dropped. An
        // OutOfMemoryError thrown by logEvent is printed and swallowed.
        if (this.enabled && levelMask == (this.levelMask & levelMask)) {
            try {
                logEvent(levelMask, threadName, threadId, msgId, tag, messageText, throwable);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
    }

}
