/*
 * React Native event topDrawerStateChanged that carries one int state, given to the constructor,
 * to the view tag it was built for. dispatch builds its payload through serializeEventData, which
 * puts the state into a map under the key drawerState.
 */
package app.drawer.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import react.event2.BaseEvent;

public class DrawerStateChangedEvent extends BaseEvent<DrawerStateChangedEvent> {

  public int drawerState;

  public DrawerStateChangedEvent(int viewID, int newState) {
    super(viewID);

    // If the PatchProxy hook handles construction, the method returns before the assignment and
    // drawerState keeps its default 0.
    if (PatchProxy
        .applyVoidIntInt(DrawerStateChangedEvent.class, "1", this, viewID, newState)) {
      return;
    }

    drawerState = newState;
  }

  @Override
  public short getCoalesceKey() {
    // Every instance returns key 0, so the key never tells two state events apart.
    return 0;
  }

  @Override
  public String getEventName() {
    return "topDrawerStateChanged";
  }

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    if (PatchProxy
        .applyVoidOneRefs(rctEventEmitter, this, DrawerStateChangedEvent.class, "2")) {
      return;
    }

    // The name string here must stay equal to the one returned by getEventName.
    rctEventEmitter.receiveEvent(getViewTag(), "topDrawerStateChanged", serializeEventData());
  }

  private WritableMap serializeEventData() {
    Object object = PatchProxy
        .apply(this, DrawerStateChangedEvent.class, "3");
    // A hook result other than the PatchProxyResult class marker is returned as the payload
    // instead of building one.
    if (object != PatchProxyResult.class) {
      return (WritableMap) object;
    }
    WritableMap eventData = Arguments.createMap();
    // The int is widened to double, so a state of 2 is stored as 2.0.
    eventData.putDouble("drawerState", drawerState);
    return eventData;
  }
}
