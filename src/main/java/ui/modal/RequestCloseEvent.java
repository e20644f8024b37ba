/*
 * React event named topRequestClose. dispatch sends it to the JS side under this event's view tag
 * with a null payload, unless PatchProxy handles the call. getEventName returns the same name.
 */
package ui.modal;

import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import react.event2.BaseEvent;

public class RequestCloseEvent extends BaseEvent<RequestCloseEvent>{

    public RequestCloseEvent(int viewTag) {
        super(viewTag);
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        if (PatchProxy.applyVoidOneRefs(rctEventEmitter, this, RequestCloseEvent.class, "1")) {
            return;
        }
        rctEventEmitter.receiveEvent(getViewTag(), "topRequestClose", null);
    }

    @Override
    public String getEventName() {
        return "topRequestClose";
    }
}
