package ui.state;

import android.util.Pair;

import java.util.List;

/** 基于标签和计数的状态数据接口 */
public interface StateHolder {
  /** 获取状态数据，返回 Pair(状态标签, 计数) */
  Pair<String, Integer> getLabelAndCount();

  /**
   * 设置状态位索引
   *
   * @param index 状态索引
   */
  void setIndex(int index);

  /**
   * 设置状态标签
   *
   * @param label 状态标签
   */
  void setLabel(String label);

  /**
   * 检查是否启用
   *
   * @return 是否启用
   */
  boolean isEnabled();

  /**
   * 获取子项列表
   *
   * @return 子项列表
   */
  List<Object> getItems();
}
