/*
 * React Native event that reports a selected position for a view under the name "topSelect",
 * sending a map with one int entry, position. Construction and each method first defer to
 * PatchProxy.
 */
package react.event;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import react.event2.BaseEvent;

public class SelectEvent extends BaseEvent<SelectEvent> {
    public int position;

    @Override
    public String getEventName() {
        return "topSelect";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        if (!PatchProxy.applyVoidOneRefs(rctEventEmitter, this, SelectEvent.class, "2")) {
            // receiveEvent routes the payload to the view whose tag the base class stores.
            rctEventEmitter.receiveEvent(getViewTag(), getEventName(), getEventData());
        }
    }

    /**
     * viewTag is passed to the base class; position is the selected position.
     */
    public SelectEvent(int viewTag, int position) {
        super(viewTag);
        // If PatchProxy handles the constructor, position keeps its default of 0.
        if (!PatchProxy.applyVoidIntInt(SelectEvent.class, "1", this, viewTag, position)) {
            this.position = position;
        }
    }

    /**
     * Builds a fresh map on each call; for example position 3 sends {position: 3}.
     */
    private WritableMap getEventData() {
        Object apply = PatchProxy.apply(this, SelectEvent.class, "3");
        if (apply != PatchProxyResult.class) {
            return (WritableMap) apply;
        }
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("position", this.position);
        return createMap;
    }
}
