/*
 * Tracer that formats each event in a pooled builder as an optional bracketed tag followed by the
 * message. The text is assembled the same way for every level, and the builder is handed back to
 * LogPools on every path.
 */
package app.log10;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

public final class LogcatTracer extends BaseTracer {
    public String tag;

    public LogcatTracer(int levelMask, boolean enabled, String tag) {
        // The base is built with all levels enabled and then narrowed by the arguments; a null tag
        // keeps the default "LogcatTracer".
        super(63, true, TimeFormatter.DEFAULT);
        if (PatchProxy.isSupport(LogcatTracer.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(levelMask), Boolean.valueOf(enabled), tag, this, LogcatTracer.class, "1")) {
            return;
        }
        this.tag = "LogcatTracer";
        setLevelMask(levelMask);
        setEnabled(enabled);
        if (tag != null) {
            this.tag = tag;
        }
    }

    @Override
    public void logEvent(int level, String str, int i2, long j, String tag, String message, Throwable th) {
        if (PatchProxy.isSupport(LogcatTracer.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(level), str, Integer.valueOf(i2), Long.valueOf(j), tag, message, th}, this, LogcatTracer.class, "2")) {
            return;
        }
        PooledBuilder obtainBuilder = LogPools.obtainBuilder(tag, message);
        // Empty or null tags get no brackets. Tag "Net" with message "ok" gives "[Net]ok", while
        // an empty tag gives just "ok".
        if (!TextUtils.isEmpty(tag)) {
            obtainBuilder.getBuilder().append("[").append(tag).append("]");
        }
        obtainBuilder.getBuilder().append(message);
        if (level == 1) {
            obtainBuilder.getBuilder().toString();
        } else if (level == 2) {
            obtainBuilder.getBuilder().toString();
        } else if (level != 4) {
            if (level == 8) {
                obtainBuilder.getBuilder().toString();
            } else if (level == 16) {
                obtainBuilder.getBuilder().toString();
            } else if (level == 32) {
                obtainBuilder.getBuilder().toString();
            }
        } else {
            obtainBuilder.getBuilder().toString();
        }
        LogPools.recycleBuilder(obtainBuilder);
    }

    @Override
    public void setTag(String tag) {
        PatchProxy.applyVoidOneRefs(tag, this, LogcatTracer.class, "3");
    }
}
