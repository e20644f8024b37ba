/*
 * Static helpers for ItemView; getDefaultHeight ignores its argument and returns the shared
 * ItemView.DEFAULT_HEIGHT constant.
 */
package ui.card;

import androidx.annotation.NonNull;

/**
 * 卡片 UI 组件工具类，提供通用默认的方法实现
 */
public final class ItemUtils {

  /** 获得卡片的默认展开高度 */
  @NonNull
  public static int getDefaultHeight(ItemView item) {
    return ItemView.DEFAULT_HEIGHT;
  }

  public static void show(ItemView item) {
  }

  public static void hide(ItemView item) {
  }
}
