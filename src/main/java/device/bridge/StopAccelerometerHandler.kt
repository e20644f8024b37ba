/*
 * Handles system.stopAccelerometer by taking the listener that StartAccelerometerHandler stored
 * for this web view out of the shared map. If one was stored, it is unregistered from the
 * SensorManager through SensorProxy.
 */
package device.bridge

import android.content.Context
import android.hardware.SensorManager
import com.kwai.privacykit.proxy.generate.SensorProxy
import com.kwai.yoda.bridge.YodaBaseWebView
import app.handler.HandlerResult
import jsbridge.BridgeHandler

class StopAccelerometerHandler : BridgeHandler() {

    companion object {}

    override fun handle(webView: YodaBaseWebView?, params: String?): HandlerResult {
        // Listeners registered on start are keyed by the web view's hash code
        val listener = StartAccelerometerHandler.sensorListeners.remove(webView?.hashCode() ?: 0)
        // When no listener is stored under the key, nothing is unregistered and the call still
        // reports success.
        if (listener != null) {
            // The sensor service is fetched only after a listener was found, so a stop with
            // nothing registered does no lookup.
            val sensorManager =
                webView?.context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            SensorProxy.unregisterListener(
                sensorManager,
                listener,
                "dqn0lybk/{pfb0gwoeukpp/uzuugn0TvprBedgmgsqngugsHvpdvjqo"
            )
        }
        return HandlerResult.success()
    }

    override fun getName() = "stopAccelerometer"

    override fun getNamespace() = "system"
}
