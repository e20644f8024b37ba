/*
 * Discards every download and execute state change. CoverageManager routes events here while
 * coverage stats are disabled.
 */
package app.eve2

import com.kwai.sdk.eve.internal.statistics.DownloadState
import com.kwai.sdk.eve.internal.statistics.ExecuteState

class NoOpStateListener : EveStateListener {

  override fun onDownloadState(taskId: String, version: String, target: DownloadState) {
  }

  override fun onExecuteState(taskId: String, version: String, target: ExecuteState) {
  }
}
