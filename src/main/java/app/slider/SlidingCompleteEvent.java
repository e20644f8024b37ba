/*
 * Sends the final value of a slider gesture to React Native as the topSlidingComplete event for
 * one view tag. dispatch sends a map holding the view tag as target, plus the value. The event
 * name string appears in both getEventName and dispatch, so the two must be changed together.
 */
package app.slider;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import react.event2.BaseEvent;

public class SlidingCompleteEvent extends BaseEvent<SlidingCompleteEvent> {
    public double value;

    public SlidingCompleteEvent(int viewTag, double value) {
        super(viewTag);
        // When PatchProxy returns true here the constructor ends early, and value keeps its
        // default of 0.0.
        if (PatchProxy.isSupport(SlidingCompleteEvent.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(viewTag), Double.valueOf(value), this, SlidingCompleteEvent.class, "1")) {
            return;
        }
        this.value = value;
    }

    @Override // react.event2.BaseEvent
    public String getEventName() {
        return "topSlidingComplete";
    }

    @Override // react.event2.BaseEvent
    public short getCoalesceKey() {
        // The coalesce key is a constant 0, so no instance gets a key of its own.
        return (short) 0;
    }

    @Override // react.event2.BaseEvent
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        if (PatchProxy.applyVoidOneRefs(rCTEventEmitter, this, SlidingCompleteEvent.class, "2")) {
            return;
        }
        rCTEventEmitter.receiveEvent(getViewTag(), "topSlidingComplete", getEventData());
    }

    private WritableMap getEventData() {
        Object apply = PatchProxy.apply(this, SlidingCompleteEvent.class, "3");
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("target", getViewTag());
        createMap.putDouble("value", this.value);
        return createMap;
    }
}
