package ad.feed;

import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;

/**
 * Ad exposure, click and close callbacks. The photo is never null and position is where the video
 * sits.
 */
public interface AdPhotoListener {

  /**
   * 广告曝光
   *
   * @param photo 广告视频
   * @param position 视频所在位置
   */
  void onAdExposure(@NotNull QPhoto photo, int position);

  /**
   * 广告点击
   *
   * @param photo 广告视频
   * @param position 视频所在位置
   */
  void onAdClick(@NotNull QPhoto photo, int position);

  /**
   * 广告关闭
   *
   * @param photo 广告视频
   * @param position 视频所在位置
   */
  void onAdClose(@NotNull QPhoto photo, int position);

}
