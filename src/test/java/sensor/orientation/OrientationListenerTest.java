package sensor.orientation;

import static org.junit.Assert.*;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class OrientationListenerTest {

    // Gyroscope samples drive the orientation: the uncalibrated gyroscope's bias is taken from the
    // first sample only and subtracted from every rate; the first sample only starts the clock, short
    // intervals seed the smoothed timestep, and a gap over 40 ms leaves it alone. The first
    // accelerometer sample sets the orientation outright.
    @Test
    public void gyroBiasAndTimestepFollowTheFirstSamples() {
        long[] now = {7L};
        OrientationListener listener = new OrientationListener(new SensorController() {
            @Override
            public void start() {
            }

            @Override
            public void stop() {
            }

            @Override
            public void registerListener(SensorEventListener l) {
            }

            @Override
            public void unregisterListener(SensorEventListener l) {
            }
        }, () -> now[0], null);

        long t0 = 1_000_000_000L;
        listener.onSensorChanged(event(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, t0, 1f, 2f, 3f, 0.5f, 0.5f, 0.5f));
        assertGyro(listener, 0.5, 1.5, 2.5);
        assertEquals(7L, listener.lastSampleTime);
        assertFalse(listener.orientationFilter.timestepFilterInitialized);
        assertEquals(t0, listener.orientationFilter.lastGyroTimestamp);

        now[0] = 9L;
        listener.onSensorChanged(event(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, t0 + 5_000_000L, 1f, 2f, 3f, 0.9f, 0.9f, 0.9f));
        assertGyro(listener, 0.5, 1.5, 2.5);
        assertEquals(9L, listener.lastSampleTime);
        assertEquals(0.005f, listener.orientationFilter.filteredTimestep, 1e-6f);

        listener.onSensorChanged(event(Sensor.TYPE_GYROSCOPE, t0 + 105_000_000L, 1f, 2f, 3f));
        assertGyro(listener, 1, 2, 3);
        assertEquals(0.005f, listener.orientationFilter.filteredTimestep, 1e-6f);
        assertEquals(1, listener.orientationFilter.timestepSampleCount);
        assertEquals(t0 + 105_000_000L, listener.orientationFilter.lastGyroTimestamp);

        assertFalse(listener.orientationFilter.orientationInitialized);
        listener.onSensorChanged(event(Sensor.TYPE_ACCELEROMETER, t0, 0f, 0f, 9.81f));
        assertTrue(listener.orientationFilter.orientationInitialized);
    }

    private static void assertGyro(OrientationListener listener, double x, double y, double z) {
        assertEquals(x, listener.gyroVector.x, 1e-6);
        assertEquals(y, listener.gyroVector.y, 1e-6);
        assertEquals(z, listener.gyroVector.z, 1e-6);
    }

    private static SensorEvent event(int type, long timestamp, float... values) {
        return SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(type))
                .setTimestamp(timestamp)
                .setValues(values)
                .build();
    }
}
