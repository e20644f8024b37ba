/*
 * Describes one sub bundle that points to its main bundle through mainId, with its name, urls,
 * md5, download mode and installed flag. Every field is final except installed, which is public
 * and can change after construction. equals, hashCode and toString all include installed, so
 * changing it changes how the instance compares and hashes.
 */
package app.bundle2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class SubBundleEntity {
  @NotNull
  public final String mainId;
  @NotNull
  public final String name;
  public final int downloadMode;
  @NotNull
  public final String urls;
  @NotNull
  public final String md5;
  public boolean installed;

  /**
   * All four strings are checked, and a null one throws before any field is set. isInstalled is
   * stored as the installed field.
   */
  public SubBundleEntity(@NotNull String mainId, @NotNull String name, @NotNull String urls, @NotNull String md5, int downloadMode, boolean isInstalled) {
    Intrinsics.checkNotNullParameter(mainId, "mainId");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(urls, "urls");
    Intrinsics.checkNotNullParameter(md5, "md5");
    this.mainId = mainId;
    this.name = name;
    this.urls = urls;
    this.md5 = md5;
    this.downloadMode = downloadMode;
    this.installed = isInstalled;
  }

  public final int getDownloadMode() {
    return this.downloadMode;
  }

  @NotNull
  public final String getMainId() {
    return this.mainId;
  }

  @NotNull
  public final String getMd5() {
    return this.md5;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  @NotNull
  public final String getUrls() {
    return this.urls;
  }

  public final boolean isInstalled() {
    return this.installed;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    Object patched = PatchProxy.applyOneRefs(other, this, SubBundleEntity.class, "4");
    if (patched != PatchProxyResult.class) {
      return (Boolean) patched;
    }
    if (this != other) {
      if (!(other instanceof SubBundleEntity)) {
        return false;
      }
      SubBundleEntity that = (SubBundleEntity) other;
      // Two sub bundles that differ only in installed are not equal.
      return Intrinsics.areEqual(mainId, that.mainId)
          && Intrinsics.areEqual(name, that.name)
          && Intrinsics.areEqual(urls, that.urls)
          && Intrinsics.areEqual(md5, that.md5)
          && downloadMode == that.downloadMode
          && this.installed == that.installed;
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object patched = PatchProxy.apply(this, SubBundleEntity.class, "3");
    if (patched != PatchProxyResult.class) {
      return ((Number) patched).intValue();
    }
    int result = mainId.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + urls.hashCode();
    result = 31 * result + md5.hashCode();
    result = 31 * result + downloadMode;
    // installed adds 1 when true and 0 when false. For example, flipping it from false to true
    // raises the hash by exactly 1, since it is the last term.
    return 31 * result + (this.installed ? 1 : 0);
  }

  @Override
  @NotNull
  public String toString() {
    Object patched = PatchProxy.apply(this, SubBundleEntity.class, "2");
    if (patched != PatchProxyResult.class) {
      return (String) patched;
    }
    // The installed field is printed under the label isInstalled.
    return "SubBundleEntity(mainId=" + mainId + ", name=" + name + ", urls=" + urls + ", md5=" + md5 + ", downloadMode=" + downloadMode + ", isInstalled=" + installed + ")";
  }
}
