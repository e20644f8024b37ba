/*
 * Holds padding to neighbouring controls and the player view's size for play view layout.
 */
package live.audience.player;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class PlayViewLayoutModel {
  /**
   * 距离右侧控件的距离
   */
  public int mRightPadding;

  /**
   * 距离底控件的距离
   */
  public int mBottomPadding;

  /**
   * 播放view高度
   */
  public int mPlayerViewHeight;

  /**
   * 播放view宽度
   */
  public int mPlayerViewWidth;

  @Override
  public String toString() {
    Object result = PatchProxy.apply(this, PlayViewLayoutModel.class, "1");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }
    // Unless a patch hook supplies the text, prints all four fields, e.g.
    // LiveAudienceMultiChatPlayViewAdapterModel{mRightPadding=8, mBottomPadding=0,
    // mPlayerViewHeight=720, mPlayerViewWidth=405}.
    return "LiveAudienceMultiChatPlayViewAdapterModel{" +
      "mRightPadding=" + mRightPadding +
      ", mBottomPadding=" + mBottomPadding +
      ", mPlayerViewHeight=" + mPlayerViewHeight +
      ", mPlayerViewWidth=" + mPlayerViewWidth +
      '}';
  }
}
