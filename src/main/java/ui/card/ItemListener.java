package ui.card;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 卡片 UI 中 ItemView 的增删监听
 */
public interface ItemListener {
  /** 添加组件 */
  void addItem(@NonNull ItemView view);

  /** 移除组件 */
  void removeItem(@NonNull ItemView itemId);

  /** 获取 Item 的标识列表 */
  List<Integer> getItemIds();
}
