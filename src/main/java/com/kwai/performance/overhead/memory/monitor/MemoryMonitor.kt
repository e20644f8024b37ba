package com.kwai.performance.overhead.memory.monitor

import android.util.Log
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * The memory use monitor; MemoryMonitorConfig holds its settings. A section is a named stretch of
 * the app's life (a page, an activity): while it is open, the used Java heap is sampled every
 * interval seconds, and closing it logs the heap at its start, its peak and its end.
 */
object MemoryMonitor {
    private const val TAG = "MemoryMonitor"

    private class Section(val startBytes: Long, var peakBytes: Long) {
        var sampling: ScheduledFuture<*>? = null
    }

    private val sections = HashMap<String, Section>()
    private val sampler: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor { Thread(it, "memory-monitor").apply { isDaemon = true } }
    }

    private fun usedHeapBytes(): Long {
        val runtime = Runtime.getRuntime()
        return runtime.totalMemory() - runtime.freeMemory()
    }

    /** Opens the section; a section of that name that is still open starts again. */
    @JvmStatic
    @JvmOverloads
    fun startSection(section: String, interval: Int = 1) {
        synchronized(sections) {
            sections.remove(section)?.sampling?.cancel(false)
            val used = usedHeapBytes()
            val record = Section(used, used)
            val period = interval.coerceAtLeast(1).toLong()
            record.sampling = sampler.scheduleAtFixedRate({
                val now = usedHeapBytes()
                synchronized(sections) {
                    if (now > record.peakBytes) {
                        record.peakBytes = now
                    }
                }
            }, period, period, TimeUnit.SECONDS)
            sections[section] = record
        }
    }

    /** Closes the section and logs its memory; a section that is not open is ignored. */
    @JvmStatic
    fun stopSection(section: String) {
        val end = usedHeapBytes()
        val record: Section = synchronized(sections) {
            val removed = sections.remove(section) ?: return
            removed.sampling?.cancel(false)
            if (end > removed.peakBytes) {
                removed.peakBytes = end
            }
            removed
        }
        Log.i(TAG, "section $section: start=${record.startBytes} peak=${record.peakBytes} end=$end")
    }
}
