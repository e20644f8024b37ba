/*
 * Builds the per-platform pref keys that BundleCleanTask reads and writes; the type name prefix
 * keeps each platform's state separate. Its entry point deletes recorded empty bundle-id
 * directories on the calling thread, then runs the version-directory cleanup on the app scheduler.
 */
package app.bundle.cleanup

import app.bundle2.BundleEntity
import app.bundle2.LowDiskPrefsHolder
import app.kxb.KxbConfig
import app.kxb.Logger2
import app.kxb.LoggerService
import app.util5.Schedulers
import com.kwai.kxb.PlatformType
import prefs.EditorCommitter
import java.io.File

object BundleCleaner {

  fun getUnbindScanTimeKey(type: PlatformType): String {
    return "${type.name}_unbind_last_scan_time"
  }

  fun getUnbindDirsKey(type: PlatformType): String {
    return "${type.name}_unbind_dirs_to_clean"
  }

  fun getEmptyDirsKey(type: PlatformType): String {
    return "${type.name}_empty_bundle_id_dirs_to_clean"
  }

  fun cleanBundleDirs(type: PlatformType, list: List<BundleEntity>) {
    clearEmptyBundleDirs(type)

    Schedulers.INSTANCE.appScheduler.scheduleDirect(BundleCleanTask(type, list))
  }

  private fun clearEmptyBundleDirs(type: PlatformType) {
    if (!KxbConfig.INSTANCE.isCleanEmptyAssetDir) {
      return
    }

    val emptyBundleDirs = LowDiskPrefsHolder.INSTANCE.prefs.getStringSet(
            getEmptyDirsKey(type), emptySet(),
    )
    // Each directory is checked again, because something may have been installed into it since the
    // scan.
    emptyBundleDirs?.forEach {
      val subFiles = File(it).listFiles()
      val isEmpty = subFiles.isNullOrEmpty()
      if (isEmpty) {
        Logger2.d(LoggerService.getTag(), "[$type]", "clean empty bundleId dir: $it")
        File(it).deleteRecursively()
      }
    }
    // The key is dropped after this pass, so directories skipped as non-empty stay until a new
    // scan records them.
    EditorCommitter.commit(LowDiskPrefsHolder.INSTANCE.prefs.edit()
            .remove(getEmptyDirsKey(type)))
  }
}
