/*
 * Finds, downloads and unpacks the zip resource packs listed in the CDN preload configs, and
 * records where each unpacked folder sits on disk. schedulePreload leads to startPreload, which
 * first runs a local-only pass of preloadItems to register folders already on disk. It then
 * schedules a delayed network pass through RetryTask and PreloadTask. Downloads are tagged
 * "prefix#key", and PreloadDownloadListener unzips each finished archive beside itself and posts a
 * FolderUpdateTask, which records the new folder and removes older siblings. All of these paths
 * share the three-level cache, which getDownloadDir reads back.
 */
package cdn

import com.velbeno.download.DownloadListener
import com.velbeno.download.DownloadManager
import com.velbeno.download.DownloadTask
import unzip.ZipUtils
import com.velbeno.utility.Log
import util.FloatUtils
import cdn.DesignCdnUtilsKt.resolveUrl
import java.io.File
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

internal object PreloadManager {

    @JvmStatic
    fun schedulePreload() {
        // When asyncStart is set, the start is handed to DesignCdn.postTask wrapped in a TimedTask
        // with the same 60000 ms value; otherwise startPreload runs on the calling thread.
        if (InteractiveArea.asyncStart) {
            DesignCdn.postTask(
                true,
                TimedTask(60000L)
            )
        } else {
            startPreload(60000L)
        }
    }

    /**
     * A single lazily created listener serves every download started by preloadItems, so its
     * pendingStartTimes map holds the ids of all tasks.
     */
    val downloadListener by lazy { PreloadDownloadListener() }

    fun isDownloadManagerReady(): Boolean {
        // Readiness means checkInitialized returned without throwing; any exception counts as not
        // ready.
        return runCatching { DownloadManager.checkInitialized() }.isSuccess
    }

    /**
     * Maps prefix, then resource key, then folder name to the path of the unpacked directory,
     * which always ends in "/". It is written by preloadItems and FolderUpdateTask and read by
     * getDownloadDir.
     */
    val cache =
        ConcurrentHashMap<String, ConcurrentHashMap<String, ConcurrentHashMap<String, String>>>()

    fun startPreload(delay: Long) {
        // 获取缓存的配置
        val cdnConfigs = DesignCdn.getPreloadConfigs()
        val version = DesignCdn.version
        // With no configs or no version nothing is scheduled, and no later attempt is made.
        if (!cdnConfigs.isNullOrEmpty() && !version.isNullOrEmpty()) {
            // 先进行最后一次本地同步
            try {
                // Errors from the local pass are swallowed so that the delayed network pass is
                // still posted.
                preloadItems(cdnConfigs, version, true)
            } catch (e: Throwable) {
            }
            // 预加载
            FloatUtils.postDelayed(
                RetryTask(
                    PreloadTask(
                        cdnConfigs,
                        version
                    ), delay
                ), delay
            )
        }
    }

    fun getDownloadDir(token: String, resType: String, preloadName: String): String? {
        // A token matches a config when it starts with that config's prefix plus "_", so prefix
        // "home" matches "home_banner" but not "homepage"; configs with an empty prefix never
        // match.
        val config = DesignCdn.getPreloadConfigs().firstOrNull { it.prefix.isNotEmpty() && token.startsWith("${it.prefix}_") }
        return cache[config?.prefix ?: ""]?.get(resType)?.get(preloadName)
    }

    /**
     * Get-or-create for both levels. A level that exists but is empty is replaced by a new map,
     * and both levels are written back so that the returned map is the live one inside cache.
     */
    fun getFolderMap(prefix: String, key: String): MutableMap<String, String> {
        val groupMap = cache[prefix].let {
            return@let if (it.isNullOrEmpty()) ConcurrentHashMap() else it
        }
        val folderMap = groupMap[key].let {
            return@let if (it.isNullOrEmpty()) ConcurrentHashMap() else it
        }
        groupMap[key] = folderMap
        cache[prefix] = groupMap
        return folderMap
    }

    /**
     * With localOnly true, only folders already on disk are registered; with false, every entry
     * whose unpacked folder is missing also gets a download.
     */
    fun preloadItems(
        cdnConfigs: List<CdnConfig>,
        version: String,
        localOnly: Boolean
    ) {
        cdnConfigs.forEach { config ->
            val prefix = config.getPrefix()

            config.preloadZipMap.forEach { (key, zipMap) ->

                // 遍历每个zip，看看是否已经存在
                zipMap.forEach { (folder, url) ->

                    if (folder.isNullOrEmpty() || url.isNullOrEmpty()) {
                        return@forEach
                    }

                    // The name is taken from the last URL segment, e.g. ".../res/pack_v2.zip"
                    // gives "pack_v2"; a segment without ".zip" gives null and the entry is
                    // skipped.
                    val fileName: String? = try {
                        // With no '/' in the url, lastIndexOf gives -1 and the whole string is kept.
                        val name = url.substring(url.lastIndexOf('/') + 1)
                        if (name.endsWith(".zip")) {
                            name.replace(".zip", "")
                        } else {
                            null
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }

                    if (fileName.isNullOrEmpty()) {
                        return@forEach
                    }

                    // Example: version "7", prefix "p", key "icons", folder "home" give zipPath
                    // "7/p/icons/home/" and folderPath "7/p/icons/home/pack_v2/"; both paths are
                    // relative.
                    val zipPath =
                        if (prefix.isBlank()) "$version/$key/$folder/" else "$version/$prefix/$key/$folder/"
                    val zipMainFileName = "$fileName.zip"
                    val folderPath = zipPath + fileName + "/"
                    //先看看文件夹是否已经解压完了
                    if (folderPath.fileExists()) {
                        //直接加入缓存
                        val folderMap = getFolderMap(prefix, key)
                        folderMap[folder] = folderPath
                        Log.i("design_cdn#manager", "Preload no need download: $folder => $folderPath")
                    } else {
                        // 读取本地文件夹，找到最后一个修改时间很靠近当前时间的文件夹使用
                        val downloadDir = File(zipPath)
                        // As a fallback, the most recently modified non-empty subdirectory is
                        // registered. This keeps a previously unpacked version usable until the
                        // new download is unzipped.
                        if (downloadDir.exists()) {
                            downloadDir.listFiles().takeIf { !it.isNullOrEmpty() }?.asSequence()?.filter {
                                !it.isEmptyDir() && it.isDirectory
                            }?.maxWithOrNull(compareBy<File> {
                                it.lastModified()
                            })?.let { use ->
                                val absolutePath = use.absolutePath
                                val usePath =
                                    if (absolutePath.endsWith("/")) absolutePath else "$absolutePath/"
                                val folderMap = getFolderMap(prefix, key)
                                folderMap[folder] = usePath
                                Log.i(
                                    "design_cdn#manager",
                                    "Preload use last file: $folder => $usePath"
                                )
                            }
                        }
                        // 检查同步状态，本地模式同步检查不需要联网
                        if (localOnly) return@forEach
                        // 下载预加载包资源
                        val targetUrl = try {
                            URL(url).path.substring(1)
                        } catch (e: Throwable) {
                            null
                        }
                        if (targetUrl != null) {
                            val realUrl = resolveUrl(targetUrl)
                            val taskType = DownloadTask.DownloadTaskType.PRE_DOWNLOAD
                            // The tag is parsed back by parseTaskTag. The destination puts the
                            // archive at zipPath plus "name.zip", so its parent directory name
                            // equals the config's folder name, which the listener uses as the
                            // cache entry name.
                            val downloadRequest = DownloadTask.DownloadRequest(listOf(realUrl))
                                .setNeedCDNReport(true) // 上报质量
                                .setTag("$prefix#$key") // 保存关键信息
                                .setDestinationDir(zipPath) // 设置下载路径
                                .setDestinationFileName(zipMainFileName) // 设置下载文件名
                                .setDownloadTaskType(taskType) // 设置下载类型
                                .setBizInfo(
                                    "com.kwai.library.widget.kid:kid-cdn",
                                    "design_kid_${key}",
                                    null
                                ) // 绑定上报业务型
                                .setAllowedNetworkTypes(3)
                            DownloadManager.getInstance()
                                .startDownload(downloadRequest, downloadListener)
                            Log.i(
                                "design_cdn#manager",
                                "Preload download task: $realUrl => $zipPath/$zipMainFileName"
                            )
                        }
                    }
                }
            }
        }
    }

    // 删除除当前解压目录与正在使用目录以外的旧文件夹
    private fun File.cleanOldFiles(ext: String, current: String?) {
        Log.i("design_cdn#manager", "cleanOldFiles: $absolutePath ext: $ext current: $current")
        // Only directories are touched. The directory named ext (the just-unpacked folder), names
        // containing "_folder_" and the directory holding current are kept; every other
        // subdirectory is deleted.
        listFiles().takeIf { !it.isNullOrEmpty() }?.forEach { file ->
            if (file.isDirectory && file.nameWithoutExtension != ext
                && !file.nameWithoutExtension.contains("_folder_")
            ) {
                // The match is by string containment: current "/d/home/pack_v1/x" contains
                // "/d/home/pack_v1", so that directory survives.
                if (current != null && File(current).absolutePath.contains(file.absolutePath)) {
                    return@forEach
                }
                file.deleteFile()
                Log.i("design_cdn#manager", "delete file: ${file.absolutePath}")
            }
        }
    }


    /**
     * Turns each completed archive download into an unpacked folder and a cache update; the
     * remaining callbacks mostly log.
     */
    class PreloadDownloadListener : DownloadListener() {

        private val pendingStartTimes = ConcurrentHashMap<Int, Long>()

        /**
         * The tag must split into exactly two parts on "#"; a prefix or key containing "#" yields
         * null, and then the archive is not unzipped.
         */
        fun parseTaskTag(task: DownloadTask?): Pair<String, String>? {
            return (task?.tag as? String)?.let {
                val split = it.split("#")
                return@let if (split.size == 2) {
                    Pair(split[0], split[1])
                } else {
                    null
                }
            }
        }

        override fun onTaskPending(task: DownloadTask?) {
            Log.i("design_cdn#manager", "task ${task?.id} pending: ${task?.url}")
            // 开始计时
            task?.id?.let {
                // The start time is keyed by task id and removed in onTaskCompleted.
                pendingStartTimes.put(it, System.currentTimeMillis())
            }
            // 本次开始
            parseTaskTag(task)?.let { (_, key) ->

            }
        }

        override fun onProgress(task: DownloadTask?, downloadedSize: Long, totalSize: Long) {
            Log.i("design_cdn#manager", "task ${task?.id} pending: ${task?.url}")
        }

        override fun onBlockComplete(task: DownloadTask?) {
            Log.i("design_cdn#manager", "task ${task?.id} blockComplete: ${task?.url}")
            // The early returns below leave the downloaded archive in place. Only the unzip path
            // deletes it, in the finally block.
            if (task == null) return
            // 任务参数
            val targetFilePath = task.targetFilePath
            val targetFile = targetFilePath?.let { File(it) } ?: return
            if (!targetFile.exists()) {
                Log.w(
                    "design_cdn#manager",
                    "task ${task.id} blockComplete cause: $targetFilePath not exists!"
                )
                return
            }
            // 目录
            val parentFile = targetFile.parentFile
            if (parentFile == null) {
                return
            } else {
                // parentFile.name is the config's folder name (the last segment of zipPath), and
                // it becomes the cache entry name in FolderUpdateTask.
                if (parentFile.name.isNullOrEmpty()) {
                    Log.w(
                        "design_cdn#manager",
                        "task ${task.id} blockComplete cause: parent is null or empty!"
                    )
                    return
                }
            }
            // 解析出记录的Key
            val resultPair = parseTaskTag(task)
            if (resultPair == null) {
                return
            }
            val (prefix, key) = resultPair
            // The archive unpacks into a sibling directory named after it, e.g. "home/pack_v2.zip"
            // unpacks to "home/pack_v2". The cache update is posted rather than done inline.
            try {
                // 解压到本地
                val zipFileName = targetFile.nameWithoutExtension
                // 保持文件路径
                val folderPath = File(parentFile, zipFileName).absolutePath
                // 开始解压
                ZipUtils.unzip(targetFile, folderPath)
                // 删除旧的文件夹并登记新的值
                FloatUtils.post(
                    FolderUpdateTask(
                        prefix,
                        key,
                        parentFile.name,
                        folderPath,
                        parentFile,
                        zipFileName
                    )
                )
                Log.i(
                    "design_cdn#manager",
                    "task ${task.id} blockComplete: unzip success: ${parentFile.name} => $folderPath"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("design_cdn#manager", "task ${task.id} blockComplete cause: unzip error!", e)
            } finally {
                // 删除源文件
                targetFile.deleteFile()
            }
        }

        override fun onTaskError(task: DownloadTask?, e: Throwable?) {
            Log.d("design_cdn#manager", "task ${task?.id} error: ${task?.url}")
            e?.printStackTrace()
            parseTaskTag(task)?.let { (_, key) ->

            }
        }

        override fun onTaskCompleted(task: DownloadTask?) {
            Log.i("design_cdn#manager", "task ${task?.id} completed: ${task?.url}")
            task?.id?.let {
                // Removing the start time stops pendingStartTimes from keeping an entry for each
                // finished task.
                val startTime = pendingStartTimes.remove(it)
            }
        }

        override fun onTaskCanceled(task: DownloadTask?) {
            Log.i("design_cdn#manager", "task ${task?.id} canceled: ${task?.url}")
            parseTaskTag(task)?.let { (_, key) ->

            }
        }

    }

    private class RetryTask(
        private val task: Runnable,
        private val delay: Long
    ) : Runnable {
        /**
         * When not ready, the wrapped task is reposted with twice the delay, e.g. 60000 becomes
         * 120000 ms. The wrapped PreloadTask checks readiness again and does nothing if it is
         * still not ready.
         */
        override fun run() {
            if (isDownloadManagerReady()) {
                task.run()
            } else {
                FloatUtils.postDelayed(this.task, this.delay * 2)
            }
        }
    }

    private class PreloadTask(
        private val list: List<CdnConfig>,
        private val version: String
    ) : Runnable {
        /**
         * The network pass runs only with a ready DownloadManager, and any failure is reported
         * wrapped in a RuntimeException.
         */
        override fun run() {
            if (isDownloadManagerReady()) {
                try {
                    preloadItems(list, version, false)
                } catch (e: Throwable) {
                    RuntimeException(e).reportException()
                }
            }
        }
    }

    private class FolderUpdateTask(
        private val prefix: String,
        private val group: String,
        private val name: String,
        private val folderPath: String,
        private val folderDir: File,
        private val fileName: String
    ) : Runnable {
        /**
         * The previous path is read before being overwritten so that the cleanup spares it. The
         * new path gets a trailing "/" to match the form used by preloadItems, and cleanup is
         * posted only after the new path is registered.
         */
        override fun run() {
            // 删除旧的文件夹
            getFolderMap(prefix, group).let { groupEntries ->
                val current = groupEntries[name]
                groupEntries[name] = if (folderPath.endsWith("/")) {
                    folderPath
                } else {
                    "$folderPath/"
                }
                Log.i(
                    "design_cdn#manager",
                    "Preload new folder: $name => ${groupEntries[name]}"
                )
                DesignCdn.postTask(true) {
                    this.folderDir.cleanOldFiles(this.fileName, current)
                }
            }
        }
    }


}
