/*
 * Reports the device's power state: the battery level, whether a power-saving mode is on, and
 * whether a battery status counts as charging. Each reader gets its context from the bridge
 * config's context provider. Any exception is logged, sent to the error reporter and replaced by a
 * fallback value (-1 or false), so nothing propagates to callers. The power-save check looks at
 * the platform flag first and then reads the one system setting that the power-mode checker
 * selects.
 */
package app.battery

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.os.BatteryManager
import android.os.PowerManager
import android.provider.Settings
import core.BridgeConfigMapImpl
import com.kwai.library.wolverine.elements.battery.helper.BatteryStatus
import com.kwai.privacykit.proxy.generate.DeviceProxy
import hostview.KrnDynamicHostView
import powermode.PowerModeChecker

/**
 * Setting names read by the power-save check below; each call consults at most one of them.
 */
@JvmField
val POWER_SAVE_KEYS: Set<String> = setOf(
    "SmartModeStatus",
    "POWER_SAVE_MODE_OPEN",
    "power_save_type",
    "coolsafe_savepower_mode",
    "is_smart_enable"
)

fun getBatteryLevel(): Int {
    return try {
        val intent = BridgeConfigMapImpl.getContextProvider().getContext().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // The level comes from the device proxy's integer property read; on any exception the
        // caller gets -1, which must be treated as unknown.
        DeviceProxy.getIntProperty(intent, 4, "dqn0lybk/njdscs{/ypnwgskog/gmgngovt0ccuvftz0igmrft/Dbvugs{TvbvvuNqokuqs")
    } catch (e: Exception) {
        KrnDynamicHostView.log("getCurrentBatteryLevel", e)
        BridgeConfigMapImpl.getErrorReporter().report(e)
        -1
    }
}

@SuppressLint("PrivateApi")
fun isHuaweiUltraPowerSaveMode(): Boolean {
    return try {
        val cls = Class.forName("android.os.SystemProperties")
        // Read through reflection; a missing class or method, or any value other than "true", ends
        // as false.
        cls.getMethod("get", String::class.java).invoke(null, "sys.super_power_save") == "true"
    } catch (e: Exception) {
        KrnDynamicHostView.log("isHuaweiUltraPowerSaveMode", e)
        BridgeConfigMapImpl.getErrorReporter().report(e)
        false
    }
}

fun isPowerSaveMode2(): Boolean {
    return try {
        val isSystemLevelPowerSaveMode = (BridgeConfigMapImpl.getContextProvider().getContext()
            .getSystemService(Context.POWER_SERVICE) as PowerManager).isPowerSaveMode 
        if (isSystemLevelPowerSaveMode) {
            return true
        }
        
        val resolver: ContentResolver = BridgeConfigMapImpl.getContextProvider().getContext().contentResolver
        
        // Only the first matching checker branch runs, so the branch order decides which setting
        // applies; an absent setting reads as null and yields false.
        if (PowerModeChecker.usesSmartModeStatus()) {
            // Status "4" means power save; status "1" only together with the ultra power save system property
            val status = Settings.System.getString(resolver, "SmartModeStatus")
            status == "4" || (status == "1" && isHuaweiUltraPowerSaveMode())
        } else if (PowerModeChecker.usesPowerSaveModeOpen()) {
            Settings.System.getString(resolver, "POWER_SAVE_MODE_OPEN") == "1"
        } else if (PowerModeChecker.usesPowerSaveType()) {
            Settings.System.getString(resolver, "power_save_type") == "2"
        } else if (PowerModeChecker.usesCoolsafeSavePowerMode()) {
            val v = Settings.System.getString(resolver, "coolsafe_savepower_mode")
            v == "0" || v == "1"
        } else if (PowerModeChecker.usesSmartEnable()) {
            Settings.System.getString(resolver, "is_smart_enable") == "1"
        } else {
            false
        }
    } catch (e: Exception) {
        KrnDynamicHostView.log("isPowerSaveMode", e)
        BridgeConfigMapImpl.getErrorReporter().report(e)
        false
    }
}

/**
 * FULL counts as charging as well as CHARGING.
 */
fun isCharging(batteryStatus: BatteryStatus) = batteryStatus == BatteryStatus.CHARGING || batteryStatus == BatteryStatus.FULL
