package ui.card;

import android.view.View;
import android.view.ViewGroup;

import app.base2.DimensionUtils;
import androidx.annotation.NonNull;

/**
 * 卡片 UI 组件接口，描述一个 UI 内部的子界面单元
 */
public interface ItemView {
  /** 获得卡片（同义：卡片 UI） 的默认展开高度 */
  int DEFAULT_HEIGHT = (int) DimensionUtils.getDimension(2131165729);

  /** 生命周期 onCreate */
  void onCreate();

  /** 创建 view */
  @NonNull
  View createView(@NonNull ViewGroup group);

  /** 绑定 view */
  void attachView(@NonNull View view);

  /** 优先级 */
  int getPriority();

  /** 卡片的唯一标示 */
  @NonNull
  String getBizId();

  /** 解绑 view */
  void detachView(@NonNull View view);

  /** 生命周期 onDestroy */
  void onDestroy();

  /** 获得卡片的布局标识 */
  @NonNull
  int getLayoutId();
}
