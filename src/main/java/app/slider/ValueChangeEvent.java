/*
 * Sends a slider's current value to React Native as the topChange event for one view tag, along
 * with whether the change came from the user. dispatch sends a map with target, value and
 * fromUser. The event name string is repeated in getEventName and dispatch.
 */
package app.slider;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import react.event2.BaseEvent;

public class ValueChangeEvent extends BaseEvent<ValueChangeEvent> {
    public double value;
    public boolean fromUser;

    public ValueChangeEvent(int viewTag, double value, boolean fromUser) {
        super(viewTag);
        // When PatchProxy returns true here the constructor ends early, and value and fromUser
        // keep their defaults of 0.0 and false.
        if (PatchProxy.isSupport(ValueChangeEvent.class) && PatchProxy.applyVoidThreeRefs(Integer.valueOf(viewTag), Double.valueOf(value), Boolean.valueOf(fromUser), this, ValueChangeEvent.class, "1")) {
            return;
        }
        this.value = value;
        this.fromUser = fromUser;
    }

    @Override // react.event2.BaseEvent
    public String getEventName() {
        return "topChange";
    }

    @Override // react.event2.BaseEvent
    public short getCoalesceKey() {
        // The key is a constant 0, the same for every instance whatever its value.
        return (short) 0;
    }

    @Override // react.event2.BaseEvent
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        if (PatchProxy.applyVoidOneRefs(rCTEventEmitter, this, ValueChangeEvent.class, "2")) {
            return;
        }
        rCTEventEmitter.receiveEvent(getViewTag(), "topChange", getEventData());
    }

    private WritableMap getEventData() {
        Object apply = PatchProxy.apply(this, ValueChangeEvent.class, "3");
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("target", getViewTag());
        createMap.putDouble("value", this.value);
        // fromUser is the one entry beyond what SlidingCompleteEvent sends.
        createMap.putBoolean("fromUser", this.fromUser);
        return createMap;
    }
}
