package shake;

import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** Tells when the device starts and stops being shaken: readings of the accelerometer above 13 m/s^2 are a shake. */
public class ShakeDetector implements SensorEventListener {
    public interface Listener {
        void onShakeStart();

        void onShakeStop();
    }

    private static final double SHAKE_ACCELERATION = 13;

    private final Listener listener;
    private boolean shaking;

    public ShakeDetector(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        boolean shake = Math.sqrt(x * x + y * y + z * z) > SHAKE_ACCELERATION;
        if (shake && !shaking) {
            listener.onShakeStart();
        } else if (!shake && shaking) {
            listener.onShakeStop();
        }
        shaking = shake;
    }

    @Override
    public void onAccuracyChanged(android.hardware.Sensor sensor, int accuracy) {
    }
}
