package ui.card;

import androidx.annotation.NonNull;

/** 用于通知 Presenter 数据更新和生命周期的回调接口 */
public interface PresenterCallback {
  /** 通知刷新 */
  void onRefresh();

  /** 注册数据 Presenter 和监听对象 */
  void onBind(@NonNull CardBasePresenter presenter, @NonNull BizItemListener listener);
}
