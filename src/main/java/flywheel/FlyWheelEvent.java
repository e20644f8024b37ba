package flywheel;

/**
 * 【飞轮】事件
 */
public interface FlyWheelEvent {
  /**
   * FlyWheelBus keeps sticky events by name, the latest one replacing earlier ones.
   */
  boolean isSticky();

  @f0.a_2 String getParams();

  @f0.a_2 String getName();
}
