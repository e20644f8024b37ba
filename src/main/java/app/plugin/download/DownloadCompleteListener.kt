/*
 * Routes the outcome of a plugin download written to a temporary path. Cancel and failure store
 * the error, drop the task id and unlock the shared mutex. Failure also reports an unsuccessful
 * result with the stack trace as text. A mismatched MD5 deletes the temporary file and stores an
 * error. Completion unlocks nothing itself: it hands the paths, error holder and mutex to a
 * PluginDownloadCompleteTask run on AsyncExecutor.
 */
package app.plugin.download

import com.kwai.async.AsyncExecutor
import com.kwai.framework.plugin.downloader.PluginDownloadExtension
import com.kwai.plugin.dva.install.error.PluginDownloadException
import app.util3.Md5Utils
import com.velbeno.download.DownloadTask
import com.velbeno.utility.Log
import download.DownloadListenerAdapter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import java.io.File

/**
 * needVerify, owner, dist and downloadUrl are not read by these callbacks; they are only forwarded
 * to the completion task.
 */
class DownloadCompleteListener(
    val needVerify: Boolean,
    val owner: PluginDownloadManager,
    val tempFilePath: String,
    val dist: String,
    val md5: String?,
    val error: Ref.ObjectRef<Throwable?>,
    val listener: PluginDownloadListener,
    val pluginId: String,
    val downloadUrl: String,
    val countDown: Mutex,
) : DownloadListenerAdapter() {

    override fun onCanceled(task: DownloadTask?) {
        task?.removeListener(this)
        this.error.element = PluginDownloadException(12100)
        PluginDownloadExtension.INSTANCE.removeTaskId(this.pluginId)
        // The caller must already hold the mutex, or unlock throws.
        this.countDown.unlock()
    }

    override fun onBlockCompleted(task: DownloadTask?) {
        val it = this.md5
        // A null or empty md5 skips the check. On a mismatch the temporary file is deleted, so no
        // corrupt file stays at tempFilePath. A hashing exception is stored instead and leaves the
        // file in place.
        if (it != null && it.isNotEmpty()) {
            try {
                val file = File(this.tempFilePath)
                val calculatedMd5 = Md5Utils.getFileMd5(file)
                if (calculatedMd5 != this.md5) {
                    file.delete()
                    this.error.element = PluginDownloadException(13000, "md5 not correct $calculatedMd5 to ${this.md5}")
                }
            } catch (e: Exception) {
                this.error.element = e
            }
        }
    }

    override fun onCompleted(task: DownloadTask?) {
        task?.removeListener(this)
        // The completion task receives the error holder, which may already hold an MD5 error from
        // onBlockCompleted.
        AsyncExecutor.execute(
            PluginDownloadCompleteTask(
                this.needVerify,
                this.owner,
                this.tempFilePath,
                this.dist,
                this.md5,
                this.error,
                this.listener,
                this.pluginId,
                task,
                this.downloadUrl,
                this.countDown
            )
        )
    }

    override fun onFailed(task: DownloadTask?, error: Throwable?) {
        task?.removeListener(this)
        this.error.element = error
        // A null error gives a null message in the report.
        val errorMessage = if (error != null) {
            Log.getStackTraceString(error)
        } else {
            null
        }
        // A null task or field falls back to an empty URL and PRE_DOWNLOAD.
        val url = task?.url ?: ""
        val downloadTaskType = task?.downloadTaskType?.name ?: DownloadTask.DownloadTaskType.PRE_DOWNLOAD.name
        this.listener.reportDownloadResult(
            this.pluginId,
            url,
            false,
            0f,
            false,
            0L,
            errorMessage,
            downloadTaskType
        )
        PluginDownloadExtension.INSTANCE.removeTaskId(this.pluginId)
        this.countDown.unlock()
    }

    override fun onProgress(task: DownloadTask?, current: Long, total: Long) {
        if (total > 0) {
            // Long math keeps current * 100 from overflowing Int, so current 3 and total 4 give
            // 75. A zero or unknown total skips the report.
            this.listener.reportProgress(((current * 100) / total).toInt(), current)
        }
    }
}
