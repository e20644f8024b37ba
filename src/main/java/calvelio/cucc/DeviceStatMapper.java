/*
 * Stateless function, shared as INSTANCE, that passes each map emitted by the activation request
 * to the DeviceStatService from ServiceLocator. It returns that service's fetchDeviceStat result
 * for the stream to flatten.
 */
package calvelio.cucc;

import java.util.Map;

import app.rx.ThrowingFunction;

import app.common.DeviceStatService;
import plugin3.ServiceLocator;

public final class DeviceStatMapper implements ThrowingFunction {
  public static final DeviceStatMapper INSTANCE = new DeviceStatMapper();

  @Override
  public final Object apply(Object obj) {
    Map it = (Map) obj;
    return ((DeviceStatService) ServiceLocator.get(880868445)).fetchDeviceStat(it);
  }
}
