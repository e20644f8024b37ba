package material.cache;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;

/**
 * One material business: its sub-business name, which MaterialBizCache appends to its cache key, a
 * type code and an extension class.
 */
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
    l0_2.p(subBiz, "subBiz");
    l0_2.p(extClass, "extClass");
    this.subBiz = subBiz;
    this.bizType = bizType;
    this.extClass = extClass;
  }
}
