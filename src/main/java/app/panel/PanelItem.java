/*
 * Base class for a panel entry identified only by its type string. equals and hashCode compare the
 * type alone, so two items of the same type with different titles count as equal and collide in
 * sets or maps. Display settings, state flags and the optional lazy providers are public fields
 * that callers set directly. Each overridden method first asks PatchProxy and returns its result
 * when it supplies one, and otherwise falls back to the default behaviour.
 */
package app.panel;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.comment.DisposableHolder;
import app.panel.host.PanelHost;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class PanelItem implements Showable, ItemSelectListener {

  /**
   * This is the only identity key; because it is final, equals and hashCode stay stable while the
   * item is held in a hash-based collection.
   */
  public final @NotNull String type;

  /**
   * 标题或展示文本
   */
  public @NotNull String title = "";

  /**
   * 副标题
   */
  public @NotNull String subtitle = "";

  /**
   * 图标资源名
   */
  public @NotNull String icon = "";

  /**
   * 标签
   */
  public @NotNull String label = "";

  /**
   * 排序
   */
  public int order;

  /**
   * 权重
   */
  public int priority;

  /**
   * tag
   */
  public @NotNull String tag = "";

  /**
   * 计数
   */
  public int count;

  /**
   * 层次
   */
  public int level;

  /**
   * 颜色
   */
  public int colorRes = R.color.ColorPrimary;

  /**
   * 样式id
   */
  public int styleRes;

  /**
   * 最小宽
   */
  public int minWidth;

  /**
   * 最大宽
   */
  public int maxWidth;

  public final @NotNull DisposableHolder disposables = new DisposableHolder();

  /**
   * 标题
   */
  public @Nullable Function0<String> titleProvider;

  /**
   * 布尔
   */
  public @Nullable Function0<Boolean> boolProvider;

  /**
   * 可见性控制
   */
  public @Nullable Function0<Boolean> visibleProvider;

  /**
   * 浮点数
   */
  public @Nullable Function0<Float> floatProvider;

  /**
   * 子面板
   */
  public @Nullable PanelHost panel;

  /**
   * 选中
   */
  public boolean selected;

  /**
   * 隐藏
   */
  public boolean hidden;

  /**
   * 可用
   */
  public boolean enabled;

  /**
   * 选定
   */
  public boolean checked;

  public @NotNull String hint = "";

  public int iconRes;

  public int textRes;
  /**
   * Defaults to true; hidden and visibleProvider are separate fields and are not derived from this
   * one here.
   */
  public boolean visible = true;

  /**
   * Only type is required; every other field starts at its default value, such as empty strings,
   * zeros, false flags, null providers and the primary colour.
   */
  public PanelItem(@NotNull String type) {
    this.type = type;
  }

  @Override
  public void onShow() {
  }

  @Override
  public void onItemSelected(@NotNull PanelItem pi,@NotNull PanelHost p) {
    // When PatchProxy reports that it handled the call, the method returns early; otherwise the
    // default selection handling does nothing.
    if (PatchProxy.applyVoidTwoRefs(pi, p, this, PanelItem.class, "20")) {
      return;
    }
  }

  /**
   * 测试相等
   */
  @Override
  public boolean equals(@Nullable Object obj) {
    Object ap = PatchProxy.applyOneRefs(obj, this, PanelItem.class, "14");
    // PatchProxyResult.class marks "no result"; any other value is taken as the Boolean answer.
    if (ap != PatchProxyResult.class) return ((Boolean) ap).booleanValue();
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PanelItem)) {
      return false;
    } else {
      // Intrinsics.areEqual compares the type strings null-safely; for example, two items of type
      // "share" are equal even if their titles differ.
      return Intrinsics.areEqual(this.type, ((PanelItem) obj).type);
    }
  }

    @Override
    public int hashCode() {
        Object ap = PatchProxy.apply((Object)this, PanelItem.class, "15");
        // The fallback is type.hashCode(), which matches equals so that equal items hash alike.
        return ap != PatchProxyResult.class ? ((Number)ap).intValue() : this.type.hashCode();
    }
}
