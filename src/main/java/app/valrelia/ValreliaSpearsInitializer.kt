/*
 * Starts a service class chosen at runtime each time the initializer is invoked as a function. It
 * first lists a "component" directory under the cache dir and takes the alphabetically first entry
 * name as a class name. If that directory is empty or absent, it reads the "valrelia_service"
 * application meta-data string instead. Either way, the name is resolved with Class.forName and
 * passed to serviceLauncher.startService, and failures are logged rather than thrown.
 */
package app.valrelia

import android.content.Context
import android.content.pm.PackageManager
import logging.Logger as BridgeInfo
import com.kwai.android.longinus.BridgeModuleManager
import java.io.File
import service.startService


class ValreliaSpearsInitializer(private val context: Context) : () -> Unit {

    override fun invoke() {
        launchService()
    }

    private fun launchService() {
        // File.list gives null when the directory is missing or unreadable, and isNullOrEmpty
        // treats that the same as an empty directory.
        val list = File(context.cacheDir, "component").list()
        if (!list.isNullOrEmpty()) {
            // Sorting makes the choice repeatable: with entries "b.X" and "a.Y", "a.Y" is used and
            // the rest are ignored.
            list.sort()
            BridgeInfo.info("ValreliaSpears", "launch code setting service: ${list[0]}")
            try {
                // The whole entry name is used as a fully qualified class name.
                val aClass = Class.forName(list[0])
                BridgeModuleManager.serviceLauncher.startService(this.context, aClass)
            } catch (throwable: Throwable) {
                BridgeInfo.error("ValreliaSpears", "launch failed", throwable)
            }
        } else {
            // Fall back to the service class declared in the manifest meta data
            try {
                // Any failure here, including a missing class, is logged as an error.
                val applicationInfo = context.packageManager.getApplicationInfo(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )
                // metaData is null when the manifest declares none; each missing level is logged
                // instead of starting anything.
                applicationInfo.metaData?.let { metaData ->
                    metaData.getString("valrelia_service", null)?.also {
                        BridgeInfo.info("ValreliaSpears", "launch meta data setting service: $it")
                        BridgeModuleManager.serviceLauncher.startService(this.context, Class.forName(it))
                    } ?: BridgeInfo.info("ValreliaSpears", "valreliaService is null")
                } ?: BridgeInfo.info("ValreliaSpears", "meta data is null")
            } catch (throwable: Throwable) {
                BridgeInfo.error("ValreliaSpears", "launch failed", throwable)
            }
        }
    }
}
