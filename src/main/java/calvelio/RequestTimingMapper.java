/*
 * Maps a request parameter map to a free-traffic fetch call. It passes along the RequestTiming
 * fixed at construction, so every request a mapper produces carries the same timing.
 */
package calvelio;

import app.rx.ThrowingFunction;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

import java.util.Map;

import netcore.FreeTrafficApi;
import plugin3.ServiceLocator;

public final class RequestTimingMapper implements ThrowingFunction {
   public final RequestTiming requestTiming;

   @Override
   public final Object apply(Object value) {
      RequestTiming requestTiming = this.requestTiming;
      Map map = (Map)value;
      return ((FreeTrafficApi)ServiceLocator.get(-1201286898)).fetchCalveLioInfo(map, requestTiming);
   }

   public RequestTimingMapper(RequestTiming requestTiming) {
      this.requestTiming = requestTiming;
   }
}
