/*
 * The inverse of AddRtcEventHandlerAction: it unregisters the object it is applied to from
 * RtcEventHandlerRegistry under handlerId.
 */
package ba2;

import com.kwai.video.krtc.rtcengine.IRtcEngineEventHandler;
import com.kwai.video.krtc.rtcengine.internal.EventHandlerList;
import com.kwai.video.krtc.rtcengine.internal.RtcEventHandlerRegistry;

public final class RemoveRtcEventHandlerAction implements EventHandlerList.Action {

  public final int handlerId;

  public RemoveRtcEventHandlerAction(int handlerId, int flag) {
    this.handlerId = handlerId;
  }

  @Override
  public final void apply(Object obj) {
    // Mirrors the add action: the same unchecked cast and the same fixed 0 argument, so an add and
    // a remove with equal handlerId target the same entry.
    RtcEventHandlerRegistry.removeHandler(handlerId, 0, (IRtcEngineEventHandler) obj);
  }
}
