package ui.card;

import androidx.annotation.NonNull;
import tag.Tag;

/** 业务项抽象 */
public interface BizItem {
  /** 获得标签 */
  @NonNull
  Tag getTag();

  /** 获得唯一标识 */
  @NonNull
  String getBizId();

  /** 获得标题显示文本 */
  String getTitle();

  /** 获得副标题显示文本 */
  String getSubtitle();

  /** 获得展示优先度 */
  int getPriority();
}
