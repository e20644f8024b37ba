/*
 * Row model for the yoda_biz_info table. Its identity is the immutable bizId alone, so equals,
 * hashCode and toString read only that field. Two entries with the same bizId are equal whatever
 * their name, version, url or payload. Each of those three methods first asks PatchProxy and
 * returns its answer as-is when it is not the PatchProxyResult.class marker.
 */
package app.yoda.db;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.LaunchModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * desc: 定制后的 Hybrid 包信息
 */
public final class BizInfoDB {
  public static final Companion Companion = new Companion(null);

  /**
   * 业务包Id
   */
  @NotNull
  @JvmField
  public final String bizId;

  /**
   * 业务包名
   */
  @NotNull
  @JvmField
  public String bizName;

  /**
   * 业务包版本
   */
  @JvmField
  public int version;

  /**
   * 业务包url
   */
  @NotNull
  @JvmField
  public String url;

  /**
   * 业务包数据
   */
  @JvmField
  @Nullable
  public Object data;

  /**
   * 启动参数
   */
  @JvmField
  @Nullable
  public LaunchModel launchOptions;

  /**
   * A null bizId throws before any field is set. bizName and url start as empty strings, version
   * as 0, and data and launchOptions as null.
   */
  public BizInfoDB(@NotNull String bizId) {
    Intrinsics.checkParameterIsNotNull(bizId, "bizId");
    this.bizId = bizId;
    this.bizName = "";
    this.url = "";
  }


  @Override
  public boolean equals(@Nullable Object other) {
    Object apply = PatchProxy.applyOneRefs(other, (Object) this, BizInfoDB.class, "4");
    if (apply != PatchProxyResult.class) {
      return ((Boolean) apply).booleanValue();
    }
    if (this != other) {
      return (other instanceof BizInfoDB) && Intrinsics.areEqual(this.bizId, ((BizInfoDB) other).bizId);
    }
    return true;
  }

  @Override
  public int hashCode() {
    Object apply = PatchProxy.apply((Object) this, BizInfoDB.class, "3");
    if (apply != PatchProxyResult.class) {
      return ((Number) apply).intValue();
    }
    String str = this.bizId;
    if (str != null) {
      return str.hashCode();
    }
    return 0;
  }


  @Override
  @NotNull
  public String toString() {
    Object apply = PatchProxy.apply((Object) this, BizInfoDB.class, "2");
    if (apply != PatchProxyResult.class) {
      return (String) apply;
    }
    return "BizInfoDB(bizId=" + this.bizId + ")";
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
