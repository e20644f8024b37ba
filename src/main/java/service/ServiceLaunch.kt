package service

import android.content.Context
import android.content.Intent
import com.kwai.android.longinus.BridgeModuleManager

/**
 * Starts the given service class in this app.
 */
fun BridgeModuleManager.ServiceLauncher.startService(context: Context, serviceClass: Class<*>) {
    context.startService(Intent(context, serviceClass))
}
