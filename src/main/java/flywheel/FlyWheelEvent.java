/*
 * Event carried by FlyWheelBus; its name keys listener lookup and sticky storage.
 */
package flywheel;

import androidx.annotation.NonNull;

/**
 * 【飞轮】事件
 */
public interface FlyWheelEvent {
  boolean isSticky();

  @NonNull String getParams();

  @NonNull String getName();
}
