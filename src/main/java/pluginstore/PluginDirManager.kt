package pluginstore

import appcontext.AppContextHolder
import java.io.File

/** The plugin files' root folder, with one subfolder per app version. */
object PluginDirManager {
    @JvmField
    var currentVersion: String = "default"

    fun getRootDir(): File = File(AppContextHolder.getAppContext().filesDir, "dva_plugins")

    fun getFileCleaner(): FileCleaner = FileCleaner(getRootDir())
}

/** Deletes the files of a folder. */
class FileCleaner(private val root: File) {
    /** Removes everything in the root folder except keep (and what is inside it). */
    fun cleanExcept(keep: File) {
        root.listFiles()?.forEach { file ->
            if (file != keep) {
                file.deleteRecursively()
            }
        }
    }
}
