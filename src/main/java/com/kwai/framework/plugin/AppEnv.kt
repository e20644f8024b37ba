package com.kwai.framework.plugin

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.eventindex.AppVersionInfo
import appcontext.AppContextHolder

/** The running process's name and the app's version, as the plugin framework reads them. */
object AppEnv {
    @JvmStatic
    val appVersion: String
        get() = AppVersionInfo.VERSION_NAME

    /** The name of this process; a process the system does not list is taken as the main one. */
    @JvmStatic
    fun getProcessName(): String {
        val context = AppContextHolder.getAppContext()
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val pid = Process.myPid()
        manager?.runningAppProcesses?.forEach { info ->
            if (info.pid == pid) {
                return info.processName
            }
        }
        return context.packageName
    }
}
