/*
 * React Native event named topDrawerOpen, carrying an empty payload, addressed to the view tag
 * given to the constructor.
 */
package app.drawer.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import react.event2.BaseEvent;

public class DrawerOpenEvent extends BaseEvent<DrawerOpenEvent> {

  public DrawerOpenEvent(int viewID) {
    super(viewID);
  }

  @Override
  public String getEventName() {
    return "topDrawerOpen";
  }

  @Override
  public short getCoalesceKey() {
    // Every instance returns key 0, so the key never tells two of these events apart.
    return 0;
  }

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    // When the PatchProxy hook reports that it handled dispatch, the emit below is skipped.
    if (PatchProxy.applyVoidOneRefs(rctEventEmitter, this, DrawerOpenEvent.class, "1")) {
      return;
    }
    // The name string here must stay equal to the one returned by getEventName.
    rctEventEmitter.receiveEvent(getViewTag(), "topDrawerOpen", Arguments.createMap());
  }
}
