package ui.card;

import java.util.List;

import androidx.annotation.NonNull;

/** ItemInfo 的业务分组抽象 */
public interface ItemGroup {
  /** 获得业务标识 */
  String getBizId();

  /** 获得标题显示文本 */
  String getTitle();

  /** 获得副标题显示文本 */
  String getSubtitle();

  /** 获得分组中的业务项数量 */
  int getCount();

  /**
   * 向分组中添加业务项
   *
   * @param item 业务项
   */
  void addItem(@NonNull ItemInfo item);

  /**
   * 获取该分组包含的所有业务项列表
   *
   * @return 业务项列表
   */
  List<ItemInfo> getItems();

  /** 业务分组工厂接口，用于创建 ItemGroup 实例 */
  interface Factory2 {
    /**
     * 创建业务分组实例
     *
     * @param presenter 所属的业务 Presenter
     * @return 创建的 ItemGroup 实例
     */
    ItemGroup create(@NonNull CardPresenter presenter);
  }
}
