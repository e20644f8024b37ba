package dm1;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import observer.Observer;

/**
 * The gravity sensor listener of the sensor manager: keeps the latest reading, which each tick
 * hands to the registered listeners.
 */
public class BridgeModuleManager implements SensorEventListener {
    public final SensorValues sensorValues = new SensorValues();

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        if (values == null || values.length < 3) {
            return;
        }
        sensorValues.x = values[0];
        sensorValues.y = values[1];
        sensorValues.z = values[2];
        sensorValues.timestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * The latest gravity reading (m/s² on each axis) and its time in nanoseconds.
     */
    public static final class SensorValues implements Observer {
        public volatile float x;
        public volatile float y;
        public volatile float z;
        public volatile long timestamp;
    }
}
