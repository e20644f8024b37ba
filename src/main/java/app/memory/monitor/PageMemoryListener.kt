/*
 * Maps page events to memory sections keyed by page name and sampled at interval 1. Event 1 always
 * starts a section, event 3 starts one only when startSectionOnResume is set, events 2 and 4 stop
 * it, and any other code is ignored.
 */
package app.memory.monitor

import app.log.ExpConfigManager
import com.kwai.performance.overhead.memory.monitor.MemoryMonitor
import com.velbeno.gifshow.performance.monitor.memory.MemoryMonitorInitModule

class PageMemoryListener(private val module: MemoryMonitorInitModule) :
    ExpConfigManager {
    override fun onPageEvent(page: String, eventType: Int, params: String) {
        when (eventType) {
            1 -> {
                MemoryMonitor.startSection(section = page, interval = 1)
            }
            3 -> {
                if (this.module.startSectionOnResume) {
                    MemoryMonitor.startSection(section = page, interval = 1)
                }
            }
            2,
            4 -> {
                MemoryMonitor.stopSection(page)
            }
        }
    }
}
