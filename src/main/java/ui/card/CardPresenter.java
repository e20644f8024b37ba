package ui.card;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import androidx.annotation.NonNull;
import io.reactivex.Observable;

/**
 * 卡片 Presenter
 *
 * @see ItemListener 监听卡片生命周期
 * @see ItemView 需要渲染的 UI 组件
 */
public abstract class CardPresenter {
  /** 注入的页面标识 */
  public @NonNull String tag;

  /** 注入的宿主 Fragment */
  public @NonNull BaseFragment fragment;

  /** 注入的宿主 Activity */
  public @NonNull GifshowActivity activity;

  /** 顺序索引 */
  public int index;

  /** 当前卡片是否可见 */
  public abstract boolean isVisible();

  /** 获取标题文本 */
  public abstract String getTitle();

  /** 获取优先级 */
  public abstract int getOrder();

  /** 具体业务代码的异步数据获取和预处理 */
  @NonNull
  public abstract Observable<Object> loadData();

  /** 具体业务代码的权限检查 */
  public abstract Observable<Boolean> checkPermission(@NonNull String id);

  /** 具体业务代码的权限请求 */
  @NonNull
  public abstract Observable<Boolean> requestPermission(@NonNull String id);

  /** 具体业务代码于数据层更新状态 */
  public abstract void updateState(@NonNull String id, boolean state);

  /** 具体业务代码于UI层更新状态 */
  public abstract void notifyState(@NonNull String id, boolean state);
}
