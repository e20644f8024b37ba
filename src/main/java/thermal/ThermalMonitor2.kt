/*
 * Tracks the device thermal status through PowerManager. The current status is read once at
 * construction. A listener registered in onBound stores each new status, calls schedule() and logs
 * an event, and onRefresh unregisters that listener. Failures of these PowerManager calls are
 * logged and reported rather than thrown.
 */
package thermal

import android.content.Context
import android.os.PowerManager
import logging.AppLogger
import app.refresh2.RefreshableAdapter
import app.runtime.AppRuntime

class ThermalMonitor2 : RefreshableAdapter() {

    val powerManager =
        AppRuntime.environment().application().getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Falls back to THERMAL_STATUS_NONE when the initial read throws.
     */
    var thermalStatus = try {
        powerManager.currentThermalStatus
    } catch (e: Exception) {
        logError(e)
        PowerManager.THERMAL_STATUS_NONE
    }

    val thermalListener = PowerManager.OnThermalStatusChangedListener { status ->
        thermalStatus = status
        // The status is stored first, so the field already holds it when schedule() runs.
        schedule()
        AppLogger.event(
            "wpl_type_change_watcher",
            mapOf(
                "type" to "temperature",
                "status" to status
            )
        )
    }

    override fun onBound() {
        try {
            powerManager.addThermalStatusListener(thermalListener)
        } catch (e: Exception) {
            logError(e)
        }
    }

    override fun onRefresh() {
        try {
            powerManager.removeThermalStatusListener(thermalListener)
        } catch (e: Exception) {
            logError(e)
        }
    }

    fun logError(e: Exception) {
        AppLogger.error("TemperatureDataAdapter", e)
        AppRuntime.reporter().report(e)
    }
}
