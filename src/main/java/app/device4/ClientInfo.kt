/*
 * Describes the client app and device: subclasses must supply the context, app id, product name,
 * app name and carrier, while the other fields default to empty strings, zero coordinates or
 * values read from AppInfo and Build. Package, group and version are read again from the context
 * on each access. Device name, OS version and locale are computed once, on first access.
 */
package app.device4

import android.content.Context
import android.os.Build
import appinfo.AppInfo
import java.util.Locale

abstract class ClientInfo {
    abstract val context: Context
    abstract val appId: String
    open val userId: String = ""
    open val sessionId: String = ""
    open val globalId: String = ""
    open val latitude: Double = 0.0
    open val longitude: Double = 0.0
    open val deviceType: String = "ANDROID_PHONE"
    open val deviceToken: String = ""
    abstract val productName: String
    open val udid: String = ""
    open val channel: String = ""
    abstract val appName: String

    open val appPackage: String
        get() = AppInfo.getPackageName(context)

    // Package name cut before its second dot; the full name is kept if that fails
    open val appGroup: String
        get() {
            var p = appPackage
            try {
                // For example, "com.example.app" becomes "com.example". With one dot or none, the
                // inner indexOf returns -1, so substring throws.
                p = p.substring(
                    0, p.indexOf(".", p.indexOf(".") + 1)
                )
            } catch (e: Exception) {
            }
            return p
        }
    open val appVersion: String
        get() = AppInfo.getVersionName(context)
    open val deviceName: String by lazy {
        Build.MANUFACTURER + "(" + Build.MODEL + ")"
    }
    open val osVersion: String by lazy {
        "ANDROID_" + Build.VERSION.RELEASE
    }
    abstract val carrier: String
    open val locale: String by lazy {
        val loc = AppInfo.getLocale(context)
        val language = loc?.language
        val country = loc?.country
        // For example, language "en" with country "US" gives "en-us", an empty country gives "en",
        // and a null locale gives "".
        if (country.isNullOrEmpty()) {
            (language ?: "").lowercase(Locale.US)
        } else {
            "$language-$country".lowercase(Locale.US)
        }
    }
}
