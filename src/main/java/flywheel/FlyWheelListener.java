/*
 * Callback that FlyWheelDispatchTask invokes with each event delivered to this listener.
 */
package flywheel;

public interface FlyWheelListener {

  void onEvent(FlyWheelEvent event);
}
