// Stands in for the Kwai privacy kit's sensor proxy; it passes each call through to the SensorManager.
package com.kwai.privacykit.proxy.generate;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class SensorProxy {

    public static Sensor getDefaultSensor(SensorManager manager, int type, String caller) {
        return manager.getDefaultSensor(type);
    }

    public static boolean registerListener(SensorManager manager, SensorEventListener listener, Sensor sensor, int samplingPeriodUs, String caller) {
        return manager.registerListener(listener, sensor, samplingPeriodUs);
    }

    public static void unregisterListener(SensorManager manager, SensorEventListener listener, String caller) {
        manager.unregisterListener(listener);
    }
}
