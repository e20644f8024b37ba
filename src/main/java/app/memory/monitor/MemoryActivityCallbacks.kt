/*
 * Starts a memory section named after each activity's class either at creation or, when the
 * module's startSectionOnResume flag is set, at resume, and stops it on every pause. With the flag
 * off, a section started at creation is stopped at the first pause and is not restarted when that
 * activity resumes later.
 */
package app.memory.monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.kwai.performance.overhead.memory.monitor.MemoryMonitor
import com.velbeno.gifshow.performance.monitor.memory.MemoryMonitorInitModule

class MemoryActivityCallbacks(private val module: MemoryMonitorInitModule) :  Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!this.module.startSectionOnResume) {
            val sectionName = activity.javaClass.name
            MemoryMonitor.startSection(sectionName)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (this.module.startSectionOnResume) {
            val sectionName = activity.javaClass.name
            MemoryMonitor.startSection(sectionName)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        val sectionName = activity.javaClass.name
        MemoryMonitor.stopSection(sectionName)
    }


    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
