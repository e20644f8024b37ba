package app.log10;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

/**
 * Tracer for the levels 1, 2, 4, 8, 16 and 32. Its level mask, enabled flag and tag are set when
 * it is built.
 */
public final class LogcatTracer extends BaseTracer {
    public String tag;

    public LogcatTracer(int i, boolean z, String str) {
        // The base starts from all six levels, enabled, with the shared formatter. The caller's
        // mask and flag then replace those values.
        super(63, true, TimeFormatter.DEFAULT);
        if (PatchProxy.isSupport(LogcatTracer.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(i), Boolean.valueOf(z), str, this, LogcatTracer.class, "1")) {
            return;
        }
        this.tag = "LogcatTracer";
        setLevelMask(i);
        setEnabled(z);
        // A null tag keeps the default "LogcatTracer".
        if (str != null) {
            this.tag = str;
        }
    }

    @Override
    public void logEvent(int i, String str, int i2, long j, String str2, String str3, Throwable th) {
        if (PatchProxy.isSupport(LogcatTracer.class) && PatchProxy.applyVoid(new Object[]{Integer.valueOf(i), str, Integer.valueOf(i2), Long.valueOf(j), str2, str3, th}, this, LogcatTracer.class, "2")) {
            return;
        }
        // The builder is sized for the tag plus the message plus 60 spare characters.
        PooledBuilder obtainBuilder = LogPools.obtainBuilder(str2, str3);
        // The tag is wrapped in brackets only when it is non-empty. For example, tag "Net" and
        // message "up" give "[Net]up".
        if (!TextUtils.isEmpty(str2)) {
            obtainBuilder.getBuilder().append("[").append(str2).append("]");
        }
        obtainBuilder.getBuilder().append(str3);
        if (i == 1) {
            obtainBuilder.getBuilder().toString();
        } else if (i == 2) {
            obtainBuilder.getBuilder().toString();
        } else if (i != 4) {
            if (i == 8) {
                obtainBuilder.getBuilder().toString();
            } else if (i == 16) {
                obtainBuilder.getBuilder().toString();
            } else if (i == 32) {
                obtainBuilder.getBuilder().toString();
            }
        } else {
            obtainBuilder.getBuilder().toString();
        }
        // Recycling clears the text and frees the builder for other callers, so it must not be
        // touched after this.
        LogPools.recycleBuilder(obtainBuilder);
    }

    @Override
    public void setTag(String str) {
        PatchProxy.applyVoidOneRefs(str, this, LogcatTracer.class, "3");
    }
}
