package device.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.Sensor;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceBridgeHandlerTest {

    // system.startAudioRecorder starts the web view's recorder on the task; the same task again is refused.
    @Test
    public void startAudioRecorderRecordsOnceATask() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        YodaBaseWebView webView = new YodaBaseWebView(app);
        StartAudioRecorderHandler handler = new StartAudioRecorderHandler();
        String params = "{\"duration\":2000,\"format\":\"M4A\",\"taskId\":\"a1\"}";
        assertEquals(1, handler.handle(webView, params).mResult);
        assertEquals("a1", webView.getMediaRecorder().getTaskId());
        try {
            handler.handle(webView, params);
            fail();
        } catch (Exception e) {
            assertEquals(125102, ((YodaException) e).getResult());
        }
    }

    // system.stopAccelerometer unregisters the listener that the web view started, once.
    @Test
    public void stopAccelerometerRemovesTheWebViewsListener() throws Exception {
        YodaBaseWebView webView = new YodaBaseWebView(RuntimeEnvironment.getApplication());
        SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        StartAccelerometerHandler.sensorListeners.put(webView.hashCode(), listener);
        assertEquals(1, new StopAccelerometerHandler().handle(webView, null).mResult);
        assertFalse(StartAccelerometerHandler.sensorListeners.containsKey(webView.hashCode()));
    }
}
