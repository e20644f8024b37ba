/*
 * Builds the on-disk layout for material library resources under the DirManager root. The layout
 * has three levels: the .material_library_resource directory, one subdirectory per sub-business,
 * and one group directory per resource group id. Inside each group directory sits a file whose
 * name DownloadUtils builds from the resource URLs.
 */
package app.material2;

import java.io.File;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.download.util.DownloadUtils;
import materialmodel.MaterialResourceInfo;
import storage.DirManager;

/** 目录 */
public final class MaterialLibraryDirs {
  @NotNull public static final MaterialLibraryDirs INSTANCE = new MaterialLibraryDirs();

  @NotNull
  public static final String RESOURCE_DIR_NAME = ".material_library_resource";

  @NotNull
  public static final String unionDataDirName = "material_union_data";

  @NotNull
  public final File getResourceDir() {
    File directory = DirManager.Companion.getInstance().getDirInRoot(RESOURCE_DIR_NAME);
    // Fails fast with NullPointerException when DirManager returns no directory.
    Objects.requireNonNull(directory);
    return directory;
  }

  @NotNull
  public final File getSubBizDir(@NotNull String subBiz) {
    File directory = DirManager.Companion.getInstance().getDirInRoot(RESOURCE_DIR_NAME + File.separator + subBiz);
    Objects.requireNonNull(directory);
    return directory;
  }

  @NotNull
  public final File getResourceFile(@NotNull String subBiz, @NotNull MaterialResourceInfo resourceInfo) {
    DownloadUtils util = DownloadUtils.instance;
    // Path example: sub-business "x" and group "g" give root/.material_library_resource/x/g/
    // followed by the built file name.
    return new File(getGroupDir(subBiz, resourceInfo), util.buildFileName(resourceInfo.getResourceUrls(), false));
  }

  @NotNull
  public final File getGroupDir(@NotNull String subBiz, @NotNull MaterialResourceInfo resourceInfo) {
    return new File(getSubBizDir(subBiz).getAbsolutePath(), resourceInfo.getGroupId());
  }
}
