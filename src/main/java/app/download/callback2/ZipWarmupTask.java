/*
 * Post-processes a downloaded zip warmup resource. The archive is moved aside to a "tmp"-suffixed
 * path and extracted into the warmup file for the resource's checksum, and the extracted directory
 * is then renamed into the download's target path. A switch-config flag decides whether a failed
 * rename, or a result that is empty or not a directory, counts as an error. Any exception reports
 * failure code -1002, and the moved archive is deleted in every case.
 */
package app.download.callback2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.gifshow.model.CDNUrl;
import com.velbeno.utility.Log;

import java.io.File;
import java.io.IOException;

import androidx.annotation.NonNull;
import fileutil.FileUtils;
import warmupcache.CacheKeys;
import warmupcache.CacheRecorder;
import app.warmup.zip.ZipExtractor;
import app.warmup2.WarmupResourceInfo;
import warmup.WarmupResourceManager;

public class ZipWarmupTask extends Prefetcher {
  @Override
  public void logWarmup(@NonNull String message) {
    if (PatchProxy.applyVoidOneRefs(message, this, ZipWarmupTask.class, "3")) {
      return;
    }
    Log.g("warmup", "zip_warmup:" + message);
  }

  @Override
  public void onDownloadFinish(
      @NonNull WarmupResourceInfo resourceInfo,
      @NonNull CDNUrl cdnUrl,
      DownloadTask task,
      long downloadedBytes,
      long totalBytes) {
    if (PatchProxy.isSupport(ZipWarmupTask.class)
        && PatchProxy.applyVoid(
            new Object[] {
              resourceInfo, cdnUrl, task, Long.valueOf(downloadedBytes), Long.valueOf(totalBytes)
            },
            this,
            ZipWarmupTask.class,
            "1")) {
      return;
    }
    String targetFile = task.getTargetFilePath();
    // This is where the archive is moved; the finally block deletes it whether extraction succeeds
    // or not.
    File dstFile = new File(targetFile + "tmp");
    boolean zipBugfixEnable;
    File tmpFile = null;
    try {
      tmpFile = new File(targetFile);
      // Moving the download out of targetFile frees that path for the extracted directory renamed
      // there later.
      FileUtils.moveFile(tmpFile, dstFile);
      zipBugfixEnable = isZipBugfixEnabled();
      logWarmup("execute zip bugfix = " + zipBugfixEnable);
      tmpFile = WarmupResourceManager.getWarmupFile(resourceInfo.mChecksum, resourceInfo.mUseSmallCache);

      ZipExtractor.unzip(dstFile, tmpFile.getPath(), zipBugfixEnable);

      onDownloadStart(resourceInfo, cdnUrl, task, downloadedBytes, totalBytes);

      logWarmup(
          "unzip success id:"
              + resourceInfo.mFileId
              + " resourceKey:"
              + resourceInfo.mResourceKey
              + " path:"
              + dstFile.getPath());

      // With the flag on, a failed rename deletes whatever is at targetFile and aborts through the
      // catch. With the flag off, the rename result is ignored and processing continues.
      if (zipBugfixEnable) {
        if (!FileUtils.rename(tmpFile, new File(targetFile))) {
          FileUtils.delete(new File(targetFile));
          throw new IOException(
              "rename failed, "
                  + tmpFile.getAbsolutePath()
                  + " to "
                  + (tmpFile = new File(targetFile)).getAbsolutePath());
        }
      } else {
        FileUtils.rename(tmpFile, new File(targetFile));
      }
      tmpFile = new File(targetFile);
      int subFileCount;
      // The sub-file count is recorded for the target path whether or not the flag is on.
      CacheRecorder.recordSubFileCount(tmpFile.getPath(), (subFileCount = CacheKeys.countSubFiles(tmpFile)));

      logWarmup("unzip success subFileCount:" + subFileCount + " path:" + tmpFile.getPath());


      // The computed size is only logged here.
      long saveFileContentLength = computeSize(tmpFile);

      logWarmup(
          "unzip success id:"
              + resourceInfo.mFileId
              + " saveFileContentLength:"
              + saveFileContentLength);

      if (zipBugfixEnable) {
        String abPath = tmpFile.getAbsolutePath();
        tmpFile = new File(abPath);
        subFileCount = CacheKeys.countSubFiles(tmpFile);
        // A result that is not a directory, or has no sub-files, has its recorded count and length
        // set to zero and is deleted before the failure is thrown.
        if (!tmpFile.isDirectory() || subFileCount == 0) {
          CacheRecorder.recordSubFileCount(abPath, 0);
          CacheRecorder.recordContentLength(abPath, 0L);
          FileUtils.delete(tmpFile);
          throw new RuntimeException(
              abPath + " is dir:" + tmpFile.isDirectory() + ", subFileCount:" + subFileCount);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();

      logWarmup(
          "unzip fail id:"
              + resourceInfo.mFileId
              + " resourceKey:"
              + resourceInfo.mResourceKey
              + " errorMessage"
              + e.toString());
      // Every failure above, including the deliberate throws, ends here with code -1002.
      reportFailure(resourceInfo, -1002);
    }

    finally {
      FileUtils.delete(dstFile);
    }
  }

  @Override
  public int getReportType() {
    return 2;
  }

  public final boolean isZipBugfixEnabled() {
    Object apply = PatchProxy.apply(this, ZipWarmupTask.class, "2");
    if (apply != PatchProxyResult.class) {
      return (Boolean) apply;
    }
    try {
      // Defaults to true when the key is absent; if reading the switch throws, the method returns
      // false instead.
      return SwitchConfigManager.getInstance().getBooleanValue("warmupZipBugfix", true);
    } catch (Throwable e) {
      logWarmup("switch error, " + e.getMessage());
    }
    return false;
  }
}
