package ui.card;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import androidx.annotation.NonNull;
import io.reactivex.Observable;

/**
 * 抽象 CardPresenter 基类
 *
 * <p>职责边界：
 * - 负责基础能力注入（fragment/activity）
 * - 定义“异步数据获取”这一最小契约
 */
public abstract class CardBasePresenter {

  /** 注入的宿主 Fragment */
  public @NonNull BaseFragment fragment;

  /** 注入的宿主 Activity */
  public @NonNull GifshowActivity activity;

  /**
   * 异步获取数据并完成预处理
   */
  @NonNull
  public abstract Observable<Object> loadData();
}
