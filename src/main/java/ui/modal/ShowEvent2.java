/*
 * React event named topShow. dispatch sends it to the JS side under this event's view tag with a
 * null payload, unless PatchProxy handles the call. getEventName returns the same name.
 */
package ui.modal;

import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import react.event2.BaseEvent;

public class ShowEvent2 extends BaseEvent<ShowEvent2> {
    public ShowEvent2(int viewTag) {
        super(viewTag);
    }

    @Override // react.event2.BaseEvent
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        if (PatchProxy.applyVoidOneRefs(rctEventEmitter, this, ShowEvent2.class, "1")) {
            return;
        }
        rctEventEmitter.receiveEvent(getViewTag(), "topShow", null);
    }

    @Override // react.event2.BaseEvent
    public String getEventName() {
        return "topShow";
    }
}
