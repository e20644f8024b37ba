package page.timing;

import android.os.SystemClock;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One named lifecycle moment of a page, stamped on the elapsed-realtime clock.
 */
public final class PageMoment {
    @NotNull
    public final String eventName;
    public long timestamp;

    public PageMoment(@NotNull String eventName, long timestamp) {
        this.eventName = eventName;
        this.timestamp = timestamp;
    }

    public PageMoment(@NotNull String eventName) {
        this(eventName, SystemClock.elapsedRealtime());
    }

    // Bit 2 of mask leaves the timestamp unset, so the moment is stamped now.
    public PageMoment(@NotNull String eventName, long timestamp, int mask, DefaultConstructorMarker marker) {
        this(eventName, (mask & 2) != 0 ? SystemClock.elapsedRealtime() : timestamp);
    }

    @NotNull
    public final String getEventName() {
        return this.eventName;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @NotNull
    @Override
    public String toString() {
        return this.eventName + "@" + this.timestamp;
    }
}
