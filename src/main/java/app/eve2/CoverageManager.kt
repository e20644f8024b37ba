/*
 * Records how far each package version's download and execution have progressed, and reports each
 * advance as a coverage event. Package and inference callbacks feed onDownloadState and
 * onExecuteState. Those forward to a tracking listener only while the coverage config is enabled.
 * The tracking listener updates a version-keyed map on the scheduler, saves the whole map through
 * the preference and logs an event. The map is first filled from the preference by a task queued
 * at construction.
 */
package app.eve2

import app.eve.monitor.EmptyInferenceMonitor
import com.kwai.sdk.eve.InferenceState
import com.kwai.sdk.eve.InitConfig
import com.kwai.sdk.eve.internal.inference.Inference
import com.kwai.sdk.eve.internal.pack.EvePackageManager
import com.kwai.sdk.eve.internal.statistics.DownloadState
import com.kwai.sdk.eve.internal.statistics.ExecuteState
import com.velbeno.utility.Log
import eve.inference2.InferenceResult
import eve.inference2.ValueHolder
import preference.Preference
import java.util.concurrent.ExecutorService

class CoverageManager(
  private val pref: Preference,
  private val scheduler: ExecutorService,
  private val config: ValueHolder<InitConfig.CoverageStatsConfig>
) : EveStateListener {

  /**
   * Keyed by version, not task id. PackageStateMap drops the earliest-inserted entry once it holds
   * more than 100, so restored and new records together stay within that bound. Every read and
   * write of this map in this class runs inside a task on scheduler.
   */
  private val packageStates: LinkedHashMap<String, PackStatsInfo> = PackageStateMap(100)

  private val packageListener: EvePackageManager.PackageListener = object : EvePackageManager.PackageListener {
    override fun onDownloadStart(taskId: String, isEventHub: Boolean, version: String, md5: String, totalSize: Long) {
      onDownloadState(taskId, version, DownloadState.STARTED)
    }

    override fun onDownloadSuccess(taskId: String, isEventHub: Boolean, version: String, md5: String, totalSize: Long, seconds: Long) {
      onDownloadState(taskId, version, DownloadState.SUCCEED)
    }

    // Both the error and the failed callbacks map to FAILED, so the coverage record does not tell
    // them apart.
    override fun onDownloadError(taskId: String, isEventHub: Boolean, version: String, md5: String, total: Long, result: Int, errorMsg: String) {
      onDownloadState(taskId, version, DownloadState.FAILED)
    }

    override fun onDownloadFailed(taskId: String, isEventHub: Boolean, version: String, md5: String, total: Long, code: Int, errorMsg: String) {
      onDownloadState(taskId, version, DownloadState.FAILED)
    }
  }

  private val inferenceListener: EmptyInferenceMonitor = object : EmptyInferenceMonitor() {
    override fun onPrepare(inference: Inference) {
      val version = inference.info.version
      // States are keyed by version, so an inference whose info has no version is not tracked.
      if (version != null) {
        onExecuteState(inference.info.taskId, version, ExecuteState.EVER_STARTED)
      }
    }

    override fun onResult(inference: Inference, result: InferenceResult, taskInspector: Any?) {
      val version = inference.info.version
      if (version != null) {
        // Any result state other than ERROR counts as success. For example, a result in ERROR
        // moves the version toward EVER_FAILED.
        onExecuteState(inference.info.taskId, version, if (result.state == InferenceState.ERROR) ExecuteState.EVER_FAILED else ExecuteState.EVER_SUCCEED)
      }
    }
  }

  init {
    // The load runs on scheduler, not the constructing thread. putAll adds restored records to
    // what the map already holds, and a restored record replaces one with the same version.
    scheduler.submit(object : Runnable {
      override fun run() {
        val states = pref.packageStates
        if (states != null) {
          packageStates.putAll(states)
        }
      }
    })
  }

  override fun onDownloadState(taskId: String, version: String, target: DownloadState) {
    // The config is read on every event, so switching coverage on or off applies from the next
    // event.
    selectListener.onDownloadState(taskId, version, target)
  }

  override fun onExecuteState(taskId: String, version: String, target: ExecuteState) {
    selectListener.onExecuteState(taskId, version, target)
  }

  // Coverage is only tracked and reported when enabled in the config
  private val selectListener: EveStateListener
    get() = if (config.value.enabled) trackingListener else localListener

  private val localListener: EveStateListener = NoOpStateListener()
  private val trackingListener: EveStateListener = object : EveStateListener {
    override fun onDownloadState(taskId: String, version: String, target: DownloadState) {
      scheduler.submit(object : Runnable {
        override fun run() {
          var state = packageStates[version]
          // The first event for a version creates its record, so an execute event that arrives
          // before any download event is still tracked.
          if (state == null) {
            state = PackStatsInfo.create(taskId, version)
            packageStates[version] = state
          }
          // A transition that reachableTo rejects is dropped without saving or logging.
          if (!state.downloadState.reachableTo(target)) {
            return
          }
          Log.log("Coverage", version + " download: " + state.downloadState + "->" + target)
          state.downloadState = target
          // The whole map is saved after every accepted change, not just the changed record.
          pref.savePackageStates(this@CoverageManager.packageStates)
          val eventLog = InferenceEventLog("EVE_SDK_COVERAGE")
          eventLog.setTaskId(taskId)
          eventLog.setVersion(version)
          eventLog.put("action", "download")
          eventLog.put("download", target.name)
          // Each event carries both states, so every report shows the version's full progress.
          eventLog.put("execute", state.executeState.name)
          eventLog.logEvent()
        }
      })
    }

    override fun onExecuteState(taskId: String, version: String, target: ExecuteState) {
      scheduler.submit(object : Runnable {
        override fun run() {
          val state = packageStates[version] ?: PackStatsInfo.create(taskId, version).also { packageStates[version] = it }
          // Same gate as for downloads: a rejected execute transition leaves the record, the saved
          // map and the log untouched.
          if (!state.executeState.reachableTo(target)) {
            return
          }
          Log.log("Coverage", version + " execute: " + state.executeState + "->" + target)
          state.executeState = target
          pref.savePackageStates(this@CoverageManager.packageStates)
          val eventLog = InferenceEventLog("EVE_SDK_COVERAGE")
          eventLog.setTaskId(taskId)
          eventLog.setVersion(version)
          eventLog.put("action", "execute")
          eventLog.put("execute", target.name)
          eventLog.put("download", state.downloadState.name)
          eventLog.logEvent()
        }
      })
    }
  }
}
