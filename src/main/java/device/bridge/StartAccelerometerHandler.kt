package device.bridge

import android.hardware.SensorEventListener
import java.util.concurrent.ConcurrentHashMap

/**
 * Bridge call system.startAccelerometer: the sensor listeners it registers, keyed by the hash code
 * of the web view that asked, which StopAccelerometerHandler unregisters.
 */
class StartAccelerometerHandler {

    companion object {
        @JvmField
        val sensorListeners = ConcurrentHashMap<Int, SensorEventListener>()
    }
}
