/*
 * Holds static state and directory helpers for the resources managed by EvdeLiaCleanHandler. The
 * handler reads `inUse`, calls getDependentResourceDirs when it builds its deletion lists, and
 * calls resetMagicExistMap after deleting. Each directory lookup can be replaced by a PatchProxy
 * result; otherwise it comes from DisplayOptions.getDir with a fixed name. migrateMagic moves one
 * directory's contents to another and then removes the source.
 */
package app.brarerel;

import com.google.common.collect.Maps;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import font.settings.FontSourceHolder;
import font.settings.FontStore;

import io.reactivex.disposables.Disposable;

import app.resdir.DisplayOptions;

import androidx.annotation.NonNull;

import fileutil.FileUtils;
import app.magicfacelog.EvdeLiaLogger;

public class EvdeLiaResourceHelper {
  private static final String TAG = "EvdeLiaResourceHelper";
  public static FontSourceHolder evdeLiaHelper;
  public static FontStore evdeLiaCleaner;

  /**
   * A plain HashMap of existence results keyed by string; resetMagicExistMap clears it after every
   * customClean.
   */
  public static Map<String, Boolean> existMagicMap = Maps.newHashMap();

  public static Disposable resourceTracker;

  /**
   * While true, EvdeLiaCleanHandler.getCleanableFileList returns null, so no deletion happens and
   * the reported cleanable size is 0.
   */
  public static boolean inUse;

  public static File getMagicEmojiDir() {
    Object proxyResult = PatchProxy.apply(null, EvdeLiaResourceHelper.class, "7");
    // Uses the patched File when one is supplied, otherwise the `.magic_emoji` directory.
    return proxyResult != PatchProxyResult.class ? (File) proxyResult : DisplayOptions.getDir(".magic_emoji");
  }

  /**
   * 将 magicEmojiPath 下的资源迁移到 targetPath，之后删除 magicEmojiPath.
   */
  public static void migrateMagic(@NonNull final File magicEmojiPath, @NonNull final File targetPath) {
    if (!PatchProxy.applyVoidTwoRefs(magicEmojiPath, targetPath, null, EvdeLiaResourceHelper.class, "13")) {
      if (!magicEmojiPath.exists()) {
        EvdeLiaLogger.getInstance().info(TAG, "migrateMagic old resource not exist " + magicEmojiPath.getAbsolutePath());
        return;
      }
      EvdeLiaLogger.getInstance().info(TAG, "migrateMagic " + magicEmojiPath.getAbsolutePath() + " " + targetPath.getAbsolutePath());
      try {
        // `&&` binds tighter than `||`, so rename is tried only when the target is absent or
        // empty. A target that already has entries, or a rename that returns false, leads to
        // copying instead.
        if (targetPath.exists() && targetPath.list().length > 0 || !magicEmojiPath.renameTo(targetPath)) {
          FileUtils.copyDirectory(magicEmojiPath, targetPath);
          EvdeLiaLogger.getInstance().info(TAG, "migrateMagic copyDirectory done");
        } else {
          EvdeLiaLogger.getInstance().info(TAG, "migrateMagic rename done");
        }
      } catch (Exception e) {
        EvdeLiaLogger.getInstance().error(TAG, "migrateMagic copyDirectory", e);
      }

      // The source is deleted after either branch, including after a copy that threw; after a
      // successful rename the source path no longer exists.
      try {
        FileUtils.deleteDirectory(magicEmojiPath);
        EvdeLiaLogger.getInstance().info(TAG, "migrateMagic deleteDirectory done");
      } catch (Exception e) {
        EvdeLiaLogger.getInstance().warn(TAG, "migrateMagic deleteDirectory", e);
      }
    }
  }

  /**
   * 获取所有依赖资源下载的目录
   */
  public static List<File> getDependentResourceDirs() {
      Object proxyResult = PatchProxy.apply(null, EvdeLiaResourceHelper.class, "3");
      if (proxyResult != PatchProxyResult.class) {
          return (List<File>) proxyResult;
      }
    final List<File> folders = new ArrayList<>();
    // Each of the four directories has its own patch slot. On the unpatched path the list holds
    // the child, extra data, extra resource and picture directories in that order.
    Object childDir = PatchProxy.apply(null, EvdeLiaResourceHelper.class, "8");
    folders.add(childDir != PatchProxyResult.class ? (File) childDir : DisplayOptions.getDir(".child_magic_emoji_resource"));
    Object dataDir = PatchProxy.apply(null, EvdeLiaResourceHelper.class, "10");
    folders.add(dataDir != PatchProxyResult.class ? (File) dataDir : DisplayOptions.getDir(".extra_dependent_data"));
    Object resourceDir = PatchProxy.apply(null, EvdeLiaResourceHelper.class, "11");
    folders.add(resourceDir != PatchProxyResult.class ? (File) resourceDir : DisplayOptions.getDir(".extra_dependent_resource"));
    Object pictureDir = PatchProxy.apply(null, EvdeLiaResourceHelper.class, "9");
    folders.add(pictureDir != PatchProxyResult.class ? (File) pictureDir : DisplayOptions.getDir(".dir_magic_emoji_picture_resource"));
    return folders;
  }

  /**
   * 清空魔法表情文件存在性缓存
   */
  public static void resetMagicExistMap() {
    if (PatchProxy.applyVoid(null, EvdeLiaResourceHelper.class, "43")) {
      return;
    }

    EvdeLiaLogger.getInstance().info(TAG, "resetMagicExistMap");
    existMagicMap.clear();
    // The DisplayOptions state is reset along with the map, so both are cleared together.
    DisplayOptions.reset();
  }
}
