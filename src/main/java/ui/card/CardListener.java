package ui.card;

import androidx.annotation.NonNull;

/**
 * 卡片 UI 监听，主要用于更新卡片内部的 UI
 */
public interface CardListener {
  /** 绑定 CardPresenter 与 ItemListener */
  void onPresenterBound(@NonNull CardPresenter presenter, @NonNull ItemListener listener);

  /** 解除绑定 */
  void onDetach();
}
