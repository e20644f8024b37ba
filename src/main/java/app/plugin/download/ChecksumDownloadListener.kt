/*
 * Connects a download task's callbacks to a caller waiting on a shared mutex. Each outcome is
 * written into the shared error holder. Cancel, complete and fail each drop the plugin's task id
 * and unlock the mutex so the waiter can continue. The MD5 check on block completion only records
 * an error and does not release the waiter.
 */
package app.plugin.download

import com.kwai.plugin.dva.install.error.PluginDownloadException
import com.velbeno.download.DownloadTask
import download.DownloadListenerAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import java.io.File

/**
 * The error holder and mutex belong to the caller, which can read error.element once it regains
 * the mutex.
 */
class ChecksumDownloadListener(
    val error: Ref.ObjectRef<Throwable?>,
    val pluginInfo: PluginDownloadInfo,
    val pluginId: String,
    val countDown: Mutex,
    val listener: PluginDownloadListener,
    val md5: String,
    val file: File,
) : DownloadListenerAdapter() {

    override fun onCanceled(task: DownloadTask?) {
        task?.removeListener(this)
        // Cancellation is stored as a PluginDownloadException with code 12100. Removing the
        // listener first stops further callbacks from reaching it.
        error.element = PluginDownloadException(12100)
        com.kwai.framework.plugin.downloader.PluginDownloadExtension.INSTANCE.removeTaskId(this.pluginId)
        // Mutex.unlock throws if the mutex is not locked, so the caller must lock it before the
        // task can finish.
        this.countDown.unlock()
    }

    override fun onBlockCompleted(task: DownloadTask?) {
        // An empty expected MD5 skips the check. A mismatch, or any exception while hashing,
        // overwrites the error holder; the file is kept.
        if (this.md5.isNotEmpty()) {
            try {
                val calculatedMd5 = app.util3.Md5Utils.getFileMd5(this.file)
                if (calculatedMd5 != this.md5) {
                    this.error.element = PluginDownloadException(
                        13000,
                        "md5 not correct $calculatedMd5 to ${this.md5}",
                    )
                }
            } catch (e: Exception) {
                this.error.element = e
            }
        }
    }

    override fun onCompleted(task: DownloadTask?) {
        task?.removeListener(this)
        pluginInfo.size = this.file.length()
        // A task without a type is recorded as PRE_DOWNLOAD. Any error from the MD5 check is not
        // cleared here.
        pluginInfo.downloadType = task?.downloadTaskType?.name ?: DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name
        com.kwai.framework.plugin.downloader.PluginDownloadExtension.INSTANCE.removeTaskId(this.pluginId)
        this.countDown.unlock()
    }

    override fun onFailed(task: DownloadTask?, error: Throwable?) {
        task?.removeListener(this)
        this.error.element = error
        com.kwai.framework.plugin.downloader.PluginDownloadExtension.INSTANCE.removeTaskId(this.pluginId)
        this.countDown.unlock()
    }

    override fun onProgress(task: DownloadTask?, current: Long, total: Long) {
        if (total > 0) {
            // The percentage is computed in Long before toInt, so current 50 and total 200 give
            // 25. A non-positive total reports nothing.
            this.listener.reportProgress(((current * 100) / total).toInt(), current)
        }
    }
}
