package ui.card;

import androidx.annotation.NonNull;

/** BizItem 事件监听器，负责处理业务项的展示、点击和移除事件 */
public interface BizItemListener {
  /** 当 BizItem 被展示时调用，参数为展示的 Info 实例 */
  void onItemShown(@NonNull BizItem info);
  /** 当 BizItem 被点击时调用，参数为点击的 Info 实例 */
  void onItemClicked(@NonNull BizItem info);
  /** 当 BizItem 被移除时调用，参数为移除的 Info 实例 */
  void onItemRemoved(@NonNull BizItem info);
}
