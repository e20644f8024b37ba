/*
 * Base class for events sent to React Native through an RCTEventEmitter. Each instance takes a
 * sequential id from a static counter. init stamps the view tag, the uptime timestamp and the
 * active flag, and dispose clears active before calling the onDispose hook. Subclasses supply the
 * event name and dispatch, and coalescing is allowed for every type except SlidingCompleteEvent.
 * Wherever a PatchProxy call returns true, the method returns at once and its body is skipped.
 */
package react.event2;

import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import app.slider.SlidingCompleteEvent;
import bb.Clock;

public abstract class BaseEvent<T extends BaseEvent> {
    public static int nextEventId;

    public int eventId;
    public boolean active;
    public int viewTag;
    public long timestamp;

    public BaseEvent() {
        if (PatchProxy.applyVoid(this, BaseEvent.class, "1")) {
            return;
        }
        eventId = nextEventId++;
    }

    /**
     * Unlike the no-argument constructor, this one also calls init, so the event is active and
     * timestamped immediately.
     */
    public BaseEvent(int viewId) {
        if (PatchProxy.applyVoidInt(BaseEvent.class, "2", this, viewId)) {
            return;
        }
        eventId = nextEventId++;
        init(viewId);
    }

    public boolean canCoalesce() {
        return !(this instanceof SlidingCompleteEvent);
    }

    public short getCoalesceKey() {
        return 0;
    }

    public void init(int viewTag) {
        if (PatchProxy.applyVoidInt(BaseEvent.class, "3", this, viewTag)) {
            return;
        }
        this.viewTag = viewTag;
        this.timestamp = Clock.uptimeMillis();
        this.active = true;
    }

    public abstract void dispatch(RCTEventEmitter rctEventEmitter);

    public void onDispose() {
    }

    public final void dispose() {
        if (PatchProxy.applyVoid(this, BaseEvent.class, "5")) {
            return;
        }
        this.active = false;
        onDispose();
    }

    public abstract String getEventName();

    public final long getTimestamp() {
        return timestamp;
    }

    public final int getViewTag() {
        return viewTag;
    }

    public boolean isActive() {
        return active;
    }
}
