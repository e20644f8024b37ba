/*
 * An EventHandlerList action that registers the object it is applied to with
 * RtcEventHandlerRegistry under handlerId.
 */
package ba2;

import com.kwai.video.krtc.rtcengine.IRtcEngineEventHandler;
import com.kwai.video.krtc.rtcengine.internal.EventHandlerList;
import com.kwai.video.krtc.rtcengine.internal.RtcEventHandlerRegistry;

public final class AddRtcEventHandlerAction implements EventHandlerList.Action {

  public final int handlerId;

  public AddRtcEventHandlerAction(int handlerId, int flag) {
    this.handlerId = handlerId;
  }

  @Override
  public final void apply(Object obj) {
    // obj is cast without a check, so applying this to a non-handler throws ClassCastException;
    // the middle argument is always 0.
    RtcEventHandlerRegistry.addHandler(handlerId, 0, (IRtcEngineEventHandler) obj);
  }
}
