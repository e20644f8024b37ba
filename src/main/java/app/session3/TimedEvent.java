/*
 * Extends BatchEvent with a tag, a timestamp and a payload of any type. The session logger goes to
 * the BatchEvent constructor and comes back through getSessionLogger via getBatch. getTag and
 * getEventType both return the same tag.
 */
package app.session3;

import app.analytics.BatchEvent;
import app.analytics.SessionLogger;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class TimedEvent extends BatchEvent {

    @Nullable
    public String tag;
    public long timestamp;

    @Nullable
    public Object payload;

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    @Nullable
    public final String getEventType() {
        return this.tag;
    }

    @Nullable
    public final SessionLogger getSessionLogger() {
        return getBatch();
    }

    public TimedEvent(@Nullable String tag, long timestamp, @Nullable SessionLogger session, @Nullable Object payload) {
        // Java requires the superclass constructor to run first, so the session reaches BatchEvent
        // even when a patch then takes over the rest.
        super(session);
        // A Robust hotfix patch, when installed, handles the call instead.
        if (PatchProxy.isSupport(TimedEvent.class) && PatchProxy.applyVoidFourRefs(tag, timestamp, session, payload, this, TimedEvent.class, "1")) {
            return;
        }
        this.tag = tag;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
