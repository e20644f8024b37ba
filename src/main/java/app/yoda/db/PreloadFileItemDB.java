/*
 * Row model for yoda_preload_file, keyed by the immutable name. equals, hashCode and toString use
 * name only, so two items with the same name are equal even when md5, url or filepath differ. Each
 * of these methods returns the PatchProxy answer when it is not the PatchProxyResult.class marker.
 */
package app.yoda.db;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * desc: 资源预下载数据库条目
 */
public final class PreloadFileItemDB {
  public static final Companion Companion = new Companion(null);

  /**
   * 文件名，唯一标识
   */
  @NotNull
  @JvmField
  public final String name;

  /**
   * 文件MD5
   */
  @NotNull
  @JvmField
  public String md5;

  /**
   * 文件 url
   */
  @NotNull
  @JvmField
  public String url;

  /**
   * 文件存储路径
   */
  @NotNull
  @JvmField
  public String filepath;

  /**
   * A null name throws before any field is set; md5, url and filepath start as empty strings until
   * a caller or a DAO read fills them.
   */
  public PreloadFileItemDB(@NotNull String name) {
    Intrinsics.checkParameterIsNotNull(name, "name");
    this.name = name;
    this.md5 = "";
    this.url = "";
    this.filepath = "";
  }


  @Override
  public boolean equals(@Nullable Object other) {
    Object apply = PatchProxy.applyOneRefs(other, (Object) this, PreloadFileItemDB.class, "4");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    if (this != other) {
      return (other instanceof PreloadFileItemDB) && Intrinsics.areEqual(this.name, ((PreloadFileItemDB) other).name);
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply((Object) this, PreloadFileItemDB.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    String str = this.name;
    if (str != null) {
      return str.hashCode();
    }
    return 0;
  }


  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply((Object) this, PreloadFileItemDB.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    return "PreloadFileItemDB(name=" + this.name + ")";
  }

  /**
   * Companion has no members; the static field is built through the marker constructor.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }
}
