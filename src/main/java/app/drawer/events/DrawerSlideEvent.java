/*
 * React Native event topDrawerSlide that carries one float offset, given to the constructor, to
 * the view tag it was built for. dispatch builds its payload through serializeEventData, which
 * puts the offset into a map under the key offset.
 */
package app.drawer.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import react.event2.BaseEvent;

public class DrawerSlideEvent extends BaseEvent<DrawerSlideEvent> {

  public float slideOffset;

  public DrawerSlideEvent(int viewID, float offset) {
    super(viewID);

    // If the PatchProxy hook handles construction, the method returns before the assignment and
    // slideOffset keeps its default 0.
    if (PatchProxy.isSupport(DrawerSlideEvent.class) && PatchProxy
        .applyVoidTwoRefs(viewID, offset, this, DrawerSlideEvent.class, "1")) {
      return;
    }

    slideOffset = offset;
  }

  @Override
  public short getCoalesceKey() {
    // Every instance returns key 0, so the key never tells two slide events apart.
    return 0;
  }

  @Override
  public String getEventName() {
    return "topDrawerSlide";
  }

  @Override
  public void dispatch(RCTEventEmitter rctEventEmitter) {
    if (PatchProxy.applyVoidOneRefs(rctEventEmitter, this, DrawerSlideEvent.class, "2")) {
      return;
    }
    rctEventEmitter.receiveEvent(getViewTag(), "topDrawerSlide", serializeEventData());
  }

  private WritableMap serializeEventData() {
    // A hook result other than the PatchProxyResult class marker is returned as the payload
    // instead of building one.
    Object object = PatchProxy.apply(this, DrawerSlideEvent.class, "3");
    if (object != PatchProxyResult.class) {
      return (WritableMap) object;
    }

    WritableMap eventData = Arguments.createMap();
    // The float is widened to double for the map, so an offset of 0.5f is stored as 0.5.
    eventData.putDouble("offset", slideOffset);
    return eventData;
  }
}
