/*
 * Cleans bundle install directories in two steps, one behind the other. Each run first deletes the
 * version directories that an earlier scan recorded in the low-disk prefs. Then, once the scan
 * interval has passed, it scans the install dir and records new unbound directories for a later
 * run to delete. It uses the pref keys from BundleCleaner, so its state is shared with
 * BundleCleaner.clearEmptyBundleDirs.
 */
package app.bundle.cleanup

import app.bundle2.BundleEntity
import app.bundle2.LowDiskPrefsHolder
import app.bundle3.AppEnvironment
import app.kxb.KxbConfig
import app.kxb.Logger2
import app.kxb.LoggerService
import app.kxb2.KxbPathHelper
import com.kwai.kxb.PlatformType
import prefs.EditorCommitter
import java.io.File

class BundleCleanTask(
        private val type: PlatformType,
        private val list: List<BundleEntity>
) : Runnable {

  /**
   * Recorded directories are cleared before the scan because the scan overwrites the same key; in
   * the other order, freshly found directories would be deleted at once.
   */
  override fun run() {
    clearUnbindDirs(type)

    if (shouldScanBundleDir(type)) {
      scanBundleDirToClean(type, list)
      // The timestamp is written only after a real scan, so a skipped run does not push the next
      // scan further away.
      updateLastBundlesCleanTime(type)
    }

  }

  /**
   * The key is removed whatever deleteRecursively returns, so each recorded path gets only one
   * deletion attempt.
   */
  private fun clearUnbindDirs(type: PlatformType) {
    val unbindBasicBundleDirs = LowDiskPrefsHolder.INSTANCE.prefs.getStringSet(
            BundleCleaner.getUnbindDirsKey(type), emptySet(),
    )
    unbindBasicBundleDirs?.forEach {
      Logger2.d(LoggerService.getTag(), "[$type]", "clean unbind dir: $it")
      File(it).deleteRecursively()
    }
    EditorCommitter.commit(LowDiskPrefsHolder.INSTANCE.prefs.edit()
            .remove(BundleCleaner.getUnbindDirsKey(type)))
  }

  private fun updateLastBundlesCleanTime(type: PlatformType) {
    EditorCommitter.commit(LowDiskPrefsHolder.INSTANCE.prefs.edit().putLong(BundleCleaner.getUnbindScanTimeKey(type), System.currentTimeMillis()))

  }

  private fun shouldScanBundleDir(type: PlatformType): Boolean {
    // A value of 0 means no scan has been recorded, so a scan happens; with an interval of
    // 86400000 and a last scan 1000 ms ago, this returns false.
    val lasttime: Long = LowDiskPrefsHolder.INSTANCE.prefs.getLong(BundleCleaner.getUnbindScanTimeKey(type), 0L)
    if (lasttime != 0L && System.currentTimeMillis() - lasttime < (KxbConfig.unbindCleanInterval.value as Long)) {
      // 没有到扫描时间
      return false
    }
    return true
  }

  private fun scanBundleDirToClean(type: PlatformType, list: List<BundleEntity>) {
    val bundleIds = KxbPathHelper.getInstallDir(type)
    if (!bundleIds.exists()) {
      return
    }
    val bundleIdDirs = bundleIds.listFiles()?.toList() ?: emptyList()
    val unbindBundleDirs = mutableSetOf<String>()
    val emptyBundleDirs = mutableSetOf<String>()

    // Each child of the install dir is a bundle-id directory, and each of its children is a
    // version directory.
    bundleIdDirs.forEach { bundleIdDir ->
      val verFiles = bundleIdDir.listFiles()?.toList()
      // A null listFiles result counts as empty here; such directories are only ever recorded as
      // empty, never as unbound.
      if (verFiles.isNullOrEmpty()) {
        if (KxbConfig.INSTANCE.isCleanEmptyAssetDir) {
          emptyBundleDirs.add(bundleIdDir.absolutePath)
          Logger2.d(LoggerService.getTag(), "[$type]", "find empty bundleId dir: $bundleIdDir")
        }
        return@forEach
      }
      // The `!!` throws if any entity has a null extraInfo.
      val bindTargets = list.map { it.extraInfo!! }.toSet()
      verFiles.forEach { verDir ->
        val isBind = verDir.lastModified() > AppEnvironment.serviceCreateTime
                || bindTargets.any {
          val verPackageDirPath = verDir.absolutePath.removePackageName()
          return@any it.contains(verPackageDirPath)
        }

        if (!isBind) {
          unbindBundleDirs.add(verDir.getAbsolutePath())
          Logger2.d(LoggerService.getTag(), "[$type]", "find unbind dir: $bundleIdDir")
        }
      }
    }
    if (KxbConfig.INSTANCE.isCleanEmptyAssetDir) {
      EditorCommitter.commit(LowDiskPrefsHolder.INSTANCE.prefs.edit()
              .putStringSet(BundleCleaner.getEmptyDirsKey(type), emptyBundleDirs))
    }
    // This replaces the previous set, so a scan that finds nothing leaves nothing to delete.
    EditorCommitter.commit(LowDiskPrefsHolder.INSTANCE.prefs.edit()
            .putStringSet(BundleCleaner.getUnbindDirsKey(type), unbindBundleDirs))
  }

  /**
   * For example, "/data/user/0/com.x.app/files/a/1" with package "com.x.app" gives "/files/a/1".
   * Only the first match is used, and a path without the package is returned unchanged.
   */
  private fun String.removePackageName(): String {
    val packageName = AppEnvironment.context.packageName
    val index = this.indexOf(
            packageName
    )
    if (index == -1) {
      return this
    }
    return this.substring(index + packageName.length)
  }
}
