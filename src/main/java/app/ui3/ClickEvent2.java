/*
 * React Native event for a view tag that dispatches "topClick" with an empty argument map.
 */
package app.ui3;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;

import react.event2.BaseEvent;

public class ClickEvent2 extends BaseEvent<ClickEvent2> {

    public ClickEvent2(int viewTag) {
        super(viewTag);
    }

    @Override
    public String getEventName() {
        return "topClick";
    }

    @Override
    public boolean canCoalesce() {
        // Returning false keeps every click as its own event instead of merging it with queued
        // ones.
        return false;
    }

    @Override
    public void dispatch(RCTEventEmitter event) {
        if (PatchProxy.applyVoidOneRefs(event, this, ClickEvent2.class, "1")) {
            return;
        }
        event.receiveEvent(getViewTag(), "topClick", Arguments.createMap());
    }
}
