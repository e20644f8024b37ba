/*
 * Plain mutable holder for ad popup settings. It has public fields and no constructor logic, so
 * every value keeps its Java default until a caller assigns it.
 */
package ad.feed;

import android.view.View;

import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 封装广告弹窗的参数
 */
public final class AdPopupParams {
  public int durationMs;
  public boolean isForceShow;
  public boolean isAutoDismiss;
  public boolean isShowingClose;
  public boolean isCancelable;
  public boolean dismissOnOutside;
  @NotNull
  public PopupInterface.OnVisibilityListener popupConfig;
  @Nullable
  public GifshowActivity activity;
  @NotNull
  public View.OnClickListener clickListener;
  @Nullable
  public QPhoto photo;
  @NotNull
  public View anchorView;
}
