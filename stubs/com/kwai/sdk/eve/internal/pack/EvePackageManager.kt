// Stand-in for the Eve SDK's package manager: the listener type that is told how a task package's download goes.
// No package is downloaded here.
package com.kwai.sdk.eve.internal.pack

object EvePackageManager {
    interface PackageListener {
        fun onDownloadStart(taskId: String, isEventHub: Boolean, version: String, md5: String, totalSize: Long)

        fun onDownloadSuccess(taskId: String, isEventHub: Boolean, version: String, md5: String, totalSize: Long, seconds: Long)

        fun onDownloadError(taskId: String, isEventHub: Boolean, version: String, md5: String, total: Long, result: Int, errorMsg: String)

        fun onDownloadFailed(taskId: String, isEventHub: Boolean, version: String, md5: String, total: Long, code: Int, errorMsg: String)
    }
}
