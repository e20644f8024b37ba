/*
 * Carries a sub-business name, a business type number and an extension class, which
 * MaterialBizCache uses for its loaders and cache key.
 */
package material.cache;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public class MaterialBizConfig {
  @NotNull
  public String subBiz;
  public int bizType;
  @NotNull
  public Class<?> extClass;

  @NotNull
  public final Class<?> getExtClass() {
    return this.extClass;
  }

  public final int getBizType() {
    return this.bizType;
  }

  @NotNull
  public final String getSubBiz() {
    return this.subBiz;
  }

  public MaterialBizConfig(@NotNull String subBiz, int bizType, @NotNull Class<?> extClass) {
    // A null subBiz or extClass fails fast with an exception naming the parameter; bizType is a
    // primitive and needs no check.
    Intrinsics.checkNotNullParameter(subBiz, "subBiz");
    Intrinsics.checkNotNullParameter(extClass, "extClass");
    this.subBiz = subBiz;
    this.bizType = bizType;
    this.extClass = extClass;
  }
}
