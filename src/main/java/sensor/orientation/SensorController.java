package sensor.orientation;

import android.hardware.SensorEventListener;

/**
 * Source of sensor events for registered listeners.
 */
public interface SensorController {
  /** Activates the sensorController. */
  void start();

  /** Deactivates the sensorController. */
  void stop();

  /** Registers a sensor listener with the sensor controller. */
  void registerListener(SensorEventListener listener);

  /** Unregisters sensor listener. */
  void unregisterListener(SensorEventListener listener);
}
